/*
 * Dagger factory for IntegralRecordPresenter. Every get() call creates a new presenter and runs
 * the stored MembersInjector on it before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntegralRecordPresenterFactory implements Factory<IntegralRecordPresenter> {

    private final MembersInjector<IntegralRecordPresenter> membersInjector;

    public IntegralRecordPresenterFactory(MembersInjector<IntegralRecordPresenter> membersInjector) {
        // The null check runs only when assertions are enabled. Otherwise a null injector passes
        // through to the field.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public IntegralRecordPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new IntegralRecordPresenter());
    }

    /**
     * Static factory method that wraps the injector in a new IntegralRecordPresenterFactory.
     */
    public static Factory<IntegralRecordPresenter> create(MembersInjector<IntegralRecordPresenter> membersInjector){
        return new IntegralRecordPresenterFactory(membersInjector);
    }

}
