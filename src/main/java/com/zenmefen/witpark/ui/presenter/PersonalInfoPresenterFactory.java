/*
 * Creates PersonalInfoPresenter objects, the presenter whose view LogoutLoadingConsumer drives,
 * injecting each through the one MembersInjector it keeps.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new PersonalInfoPresenter per get(), members injected after construction.
 */
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {

    private final MembersInjector<PersonalInfoPresenter> membersInjector;

    public PersonalInfoPresenterFactory(MembersInjector<PersonalInfoPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PersonalInfoPresenter> create(MembersInjector<PersonalInfoPresenter> membersInjector) {
        return new PersonalInfoPresenterFactory(membersInjector);
    }

    @Override
    public PersonalInfoPresenter get() {
        return createInstance();
    }

    public PersonalInfoPresenter createInstance() {
        // The constructor takes no arguments, so all dependencies arrive through the injector
        // before injectMembers returns the instance.
        return MembersInjectors.injectMembers(membersInjector, new PersonalInfoPresenter());
    }
}
