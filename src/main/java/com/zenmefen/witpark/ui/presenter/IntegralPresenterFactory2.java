/*
 * Dagger factory for IntegralPresenter2. get delegates to createInstance, which builds the
 * presenter with its no-argument constructor and runs the stored MembersInjector on it, so every
 * get returns a new instance with its members injected.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntegralPresenterFactory2 implements Factory<IntegralPresenter2> {

    private final MembersInjector<IntegralPresenter2> membersInjector;

    public IntegralPresenterFactory2(MembersInjector<IntegralPresenter2> membersInjector) {
        // The assert only runs when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<IntegralPresenter2> create(MembersInjector<IntegralPresenter2> membersInjector) {
        return new IntegralPresenterFactory2(membersInjector);
    }

    @Override
    public IntegralPresenter2 get() {
        return createInstance();
    }

    public IntegralPresenter2 createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new IntegralPresenter2());
    }
}
