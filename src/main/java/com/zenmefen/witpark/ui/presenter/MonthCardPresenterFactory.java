/*
 * Dagger factory for MonthCardPresenter. Each get creates a new presenter through createInstance
 * and runs the stored MembersInjector on it before handing it out.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonthCardPresenterFactory implements Factory<MonthCardPresenter> {

    private final MembersInjector<MonthCardPresenter> membersInjector;

    public MonthCardPresenterFactory(MembersInjector<MonthCardPresenter> membersInjector) {
        // This guard is an assert, so it only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MonthCardPresenter> create(MembersInjector<MonthCardPresenter> membersInjector) {
        return new MonthCardPresenterFactory(membersInjector);
    }

    @Override
    public MonthCardPresenter get() {
        return createInstance();
    }

    public MonthCardPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new MonthCardPresenter());
    }
}
