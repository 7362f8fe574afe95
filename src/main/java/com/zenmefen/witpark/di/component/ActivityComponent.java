/*
 * Puts presenters into six fragment types through one injection component.
 * ActivityComponentBuilder collects an AppComponent and a FragmentModule, and build() checks that
 * both are present before calling the private constructor. The constructor runs initialize() once,
 * which creates every presenter provider and the fragment members injector that takes it. The
 * person and company invoice injectors share one InvoiceApplyPresenter provider. Each inject
 * overload only delegates to its stored injector, so it depends on initialize() having already
 * filled the fields, which the constructor ensures.
 */
package com.zenmefen.witpark.di.component;

import android.app.Activity;

import com.zenmefen.witpark.di.module.FragmentModule;
import com.zenmefen.witpark.di.module.FragmentModule_ProvideActivityFactory;
import com.zenmefen.witpark.ui.activity.invoice.CompanyInvoiceFragment;
import com.zenmefen.witpark.ui.activity.invoice.CompanyInvoiceFragmentInjector;
import com.zenmefen.witpark.ui.activity.invoice.PersonInvoiceFragment;
import com.zenmefen.witpark.ui.activity.invoice.PersonInvoiceFragmentInjector;
import com.zenmefen.witpark.ui.fragment.FirstPageFragment;
import com.zenmefen.witpark.ui.fragment.FirstPageFragmentMembersInjector;
import com.zenmefen.witpark.ui.fragment.ParkingFinishFragment;
import com.zenmefen.witpark.ui.fragment.ParkingFinishFragmentMembersInjector;
import com.zenmefen.witpark.ui.fragment.ParkingFragment;
import com.zenmefen.witpark.ui.fragment.ParkingFragmentMembersInjector;
import com.zenmefen.witpark.ui.fragment.UpdatePasswordFragment;
import com.zenmefen.witpark.ui.fragment.UpdatePasswordFragmentMembersInjector;
import com.zenmefen.witpark.ui.presenter.InvoiceApplyPresenter;
import com.zenmefen.witpark.ui.presenter.InvoiceApplyPresenterFactory;
import com.zenmefen.witpark.ui.presenter.ParkingFinishPresenter;
import com.zenmefen.witpark.ui.presenter.ParkingFinishPresenterFactory;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter3;
import com.zenmefen.witpark.ui.presenter.ParkingPresenterFactory;
import com.zenmefen.witpark.ui.presenter.ParkingPresenterFactory2;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class ActivityComponent implements ActivityInjector2{
    /**
     * Wrapped in DoubleCheck, so the activity is asked of FragmentModule at most once per
     * component and then cached.
     */
    private Provider<Activity> activityProvider;

    private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
    private MembersInjector<UpdatePasswordFragment> updatePasswordInjector;
    private Provider<ParkingFinishPresenter> parkingFinishPresenterProvider;
    private MembersInjector<ParkingFinishFragment> parkingFinishInjector;
    private Provider<ParkingPresenter3> parkingPresenterProvider;
    private MembersInjector<ParkingFragment> parkingInjector;
    private Provider<ParkingPresenter> firstPagePresenterProvider;
    private MembersInjector<FirstPageFragment> firstPageInjector;
    /**
     * Shared by personInvoiceInjector and companyInvoiceInjector. This factory is not wrapped in
     * DoubleCheck, so nothing in this class caches the presenter between injections.
     */
    private Provider<InvoiceApplyPresenter> invoicePresenterProvider;
    private MembersInjector<PersonInvoiceFragment> personInvoiceInjector;
    private MembersInjector<CompanyInvoiceFragment> companyInvoiceInjector;

    /**
     * Private, so instances come only from ActivityComponentBuilder.build(), which has already
     * checked both modules.
     */
    private ActivityComponent(ActivityComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }


    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Order matters here: each presenter provider field is assigned before the fragment injector
     * that takes it. create() receives the field's current value, so an injector built earlier
     * would hold null.
     */
    private void initialize(final ActivityComponentBuilder builder) {
        this.activityProvider = dagger.internal.DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        // The no-op members injector means this component injects nothing into the presenter
        // itself.
        this.updatePasswordPresenterProvider =
                UpdatePasswordPresenterFactory.create(
                        MembersInjectors.<UpdatePasswordPresenter>noOp());
        this.updatePasswordInjector =
                UpdatePasswordFragmentMembersInjector.create(updatePasswordPresenterProvider);
        this.parkingFinishPresenterProvider =
                ParkingFinishPresenterFactory.create(MembersInjectors.<ParkingFinishPresenter>noOp());
        this.parkingFinishInjector =
                ParkingFinishFragmentMembersInjector.create(parkingFinishPresenterProvider);
        this.parkingPresenterProvider =
                ParkingPresenterFactory2.create(
                        MembersInjectors.<ParkingPresenter3>noOp());
        this.parkingInjector = ParkingFragmentMembersInjector.create(parkingPresenterProvider);
        this.firstPagePresenterProvider =
                ParkingPresenterFactory.create(MembersInjectors.<ParkingPresenter>noOp());
        this.firstPageInjector = FirstPageFragmentMembersInjector.create(firstPagePresenterProvider);
        this.invoicePresenterProvider =
                InvoiceApplyPresenterFactory.create(
                        MembersInjectors.<InvoiceApplyPresenter>noOp());
        this.personInvoiceInjector =
                PersonInvoiceFragmentInjector.create(invoicePresenterProvider);
        this.companyInvoiceInjector =
                CompanyInvoiceFragmentInjector.create(invoicePresenterProvider);
    }

    @Override
    public void inject(CompanyInvoiceFragment fragment) {
        companyInvoiceInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PersonInvoiceFragment fragment) {
        personInvoiceInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FirstPageFragment fragment) {
        firstPageInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ParkingFinishFragment fragment) {
        parkingFinishInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ParkingFragment fragment) {
        parkingInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UpdatePasswordFragment fragment) {
        updatePasswordInjector.injectMembers(fragment);
    }


    /**
     * Fluent builder: each setter returns this so calls can chain, and calling a setter twice
     * keeps the last value.
     */
    public static final class ActivityComponentBuilder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private ActivityComponentBuilder(){}

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so a
            // null appComponent is rejected here rather than in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        public ActivityComponentBuilder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }



        /**
         * Checks fragmentModule before appComponent, so with neither set the exception names
         * FragmentModule. The result is typed as ActivityInjector2, so callers see only the inject
         * overloads.
         */
        public ActivityInjector2 build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent(this);
        }
    }


}
