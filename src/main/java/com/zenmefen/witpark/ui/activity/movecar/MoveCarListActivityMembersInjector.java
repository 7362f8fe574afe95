/*
 * Supplies the MoveCarListActivity presenter through a dependency-injection provider. A factory or
 * caller builds the injector with the provider once, then calls inject or injectMembers for each
 * activity instance, which hands the activity and provider to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.CarCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoveCarListActivityMembersInjector implements MembersInjector {
    private final Provider<CarCodePresenter> presenter;

    public MoveCarListActivityMembersInjector(Provider<CarCodePresenter> presenter) {
        // This check runs only when Java assertions are enabled.
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<MoveCarListActivity> create(Provider<CarCodePresenter> presenter) {
        return new MoveCarListActivityMembersInjector(presenter);
    }

    public void inject(MoveCarListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on, not a presenter it has produced.
            ActivityPresenterInjector.injectPresenter(instance, this.presenter);
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // An instance of any other class throws ClassCastException here.
        inject((MoveCarListActivity) instance);
    }
}
