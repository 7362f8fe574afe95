/*
 * Builds and holds the dependency graph for the app's activity screens and hands each screen its
 * presenter. A Builder collects an ActivityModule and an AppComponent, and build() refuses to
 * proceed unless both are present. The private constructor then runs initialize() once, which
 * creates every presenter Provider and the MembersInjector that wraps it. Callers later pass an
 * activity to the matching inject overload, which forwards to that screen's injector, and the
 * injector pulls from the Providers stored here. Fields are assigned only while the component is
 * being constructed and are only read afterwards.
 */
package com.zenmefen.witpark.di.component;

import android.app.Activity;

import com.zenmefen.witpark.di.module.ActivityModule;
import com.zenmefen.witpark.di.module.ActivityModule_ProvideActivityFactory;
import com.zenmefen.witpark.di.module.ActivityModule_ProvideCountTimerAFactory;
import com.zenmefen.witpark.ui.activity.AboutActivity;
import com.zenmefen.witpark.ui.activity.AccountInfoActivity;
import com.zenmefen.witpark.ui.activity.AddCarActivity;
import com.zenmefen.witpark.ui.activity.AdviseActivity;
import com.zenmefen.witpark.ui.activity.BillActivity;
import com.zenmefen.witpark.ui.activity.BillDetailActivity;
import com.zenmefen.witpark.ui.activity.CarManualAuthActivity;
import com.zenmefen.witpark.ui.activity.ChangeMobilePhoneActivity;
import com.zenmefen.witpark.ui.activity.FreePayActivity;
import com.zenmefen.witpark.ui.activity.HomePageActivity;
import com.zenmefen.witpark.ui.activity.InfoSettingActivity;
import com.zenmefen.witpark.ui.activity.InquiryViolationActivity;
import com.zenmefen.witpark.ui.activity.InquiryViolationNextActivity;
import com.zenmefen.witpark.ui.activity.IntegralActivity;
import com.zenmefen.witpark.ui.activity.IntegralRecordActivity;
import com.zenmefen.witpark.ui.activity.IntegralTaskActivity;
import com.zenmefen.witpark.ui.activity.LoginActivity;
import com.zenmefen.witpark.ui.activity.MonthCardActivity;
import com.zenmefen.witpark.ui.activity.MonthCardRenewActivity;
import com.zenmefen.witpark.ui.activity.MyCarActivity;
import com.zenmefen.witpark.ui.activity.MyInfoActivity;
import com.zenmefen.witpark.ui.activity.OpenBalanceFreePayActivity;
import com.zenmefen.witpark.ui.activity.OpenFreePayActivity;
import com.zenmefen.witpark.ui.activity.ParkingActivity;
import com.zenmefen.witpark.ui.activity.ParkingDetailActivity;
import com.zenmefen.witpark.ui.activity.PayActivity;
import com.zenmefen.witpark.ui.activity.PaySuccessActivity;
import com.zenmefen.witpark.ui.activity.ProvinceActivity;
import com.zenmefen.witpark.ui.activity.ProvinceCityActivity;
import com.zenmefen.witpark.ui.activity.RechargeActivity;
import com.zenmefen.witpark.ui.activity.RegisterActivity;
import com.zenmefen.witpark.ui.activity.RemoveFreePaySignActivity;
import com.zenmefen.witpark.ui.activity.SettingPwdActivity;
import com.zenmefen.witpark.ui.activity.SplashActivity;
import com.zenmefen.witpark.ui.activity.UpdatePasswordActivity;
import com.zenmefen.witpark.ui.activity.WalletActivity;
import com.zenmefen.witpark.ui.activity.WalletDetailActivity;
import com.zenmefen.witpark.ui.activity.ChangeMobilePhoneActivity_MembersInjector;
import com.zenmefen.witpark.ui.activity.FreePayActivity_MembersInjector;
import com.zenmefen.witpark.ui.activity.HomePageActivityInjector;
import com.zenmefen.witpark.ui.activity.InfoSettingActivityInjector;
import com.zenmefen.witpark.ui.activity.InquiryViolationActivityInjector;
import com.zenmefen.witpark.ui.activity.InquiryViolationNextActivityInjector;
import com.zenmefen.witpark.ui.activity.IntegralActivityInjector;
import com.zenmefen.witpark.ui.activity.IntegralRecordActivityInjector;
import com.zenmefen.witpark.ui.activity.IntegralTaskActivityInjector;
import com.zenmefen.witpark.ui.activity.LoginActivityInjector;
import com.zenmefen.witpark.ui.activity.MonthCardActivityInjector;
import com.zenmefen.witpark.ui.activity.MonthCardRenewActivityInjector;
import com.zenmefen.witpark.ui.activity.MyCarActivityInjector;
import com.zenmefen.witpark.ui.activity.MyInfoActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.OpenBalanceFreePayActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.OpenFreePayActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.ParkingActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.ParkingDetailActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.PayActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.PaySuccessActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.ProvinceActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.ProvinceCityActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.AboutActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.RechargeActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.RegisterActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.RemoveFreePaySignActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.SettingPwdActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.SplashActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.UpdatePasswordActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.WalletActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.WalletDetailActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.AccountInfoActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.AddCarActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.AdviseActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.BillActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.BillDetailActivityMembersInjector;
import com.zenmefen.witpark.ui.activity.CarManualAuthActivity_MembersInjector;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceDetailActivity;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceListActivity;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceDetailActivityInjector;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceListActivityInjector;
import com.zenmefen.witpark.ui.activity.movecar.ApplyMoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.CallCarOwnerActivity;
import com.zenmefen.witpark.ui.activity.movecar.EditMoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.FindCarOwnerActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarListActivity;
import com.zenmefen.witpark.ui.activity.movecar.ApplyMoveCarInjector;
import com.zenmefen.witpark.ui.activity.movecar.CallCarOwnerInjector;
import com.zenmefen.witpark.ui.activity.movecar.EditMoveCarInjector;
import com.zenmefen.witpark.ui.activity.movecar.FindCarOwnerInjector;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarInjector;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarListActivityMembersInjector;
import com.zenmefen.witpark.ui.presenter.VehiclePresenterFactory;
import com.zenmefen.witpark.ui.presenter.OrderListPresenter;
import com.zenmefen.witpark.ui.presenter.OrderListPresenterFactory;
import com.zenmefen.witpark.ui.presenter.BindCarOwnerPresenter;
import com.zenmefen.witpark.ui.presenter.BindCarOwnerPresenterFactory;
import com.zenmefen.witpark.ui.presenter.AuthCarPresenter;
import com.zenmefen.witpark.ui.presenter.AuthCarPresenterFactory;
import com.zenmefen.witpark.ui.presenter.MobilePhonePresenter;
import com.zenmefen.witpark.ui.presenter.MobilePhonePresenterFactory;
import com.zenmefen.witpark.ui.presenter.CardCodePresenter;
import com.zenmefen.witpark.ui.presenter.CardCodePresenterFactory;
import com.zenmefen.witpark.ui.presenter.CarCodeNotifyPresenter;
import com.zenmefen.witpark.ui.presenter.CarCodeNotifyPresenterFactory;
import com.zenmefen.witpark.ui.presenter.SignPresenter;
import com.zenmefen.witpark.ui.presenter.SignPresenterFactory;
import com.zenmefen.witpark.ui.presenter.VersionPresenter2;
import com.zenmefen.witpark.ui.presenter.VersionPresenterFactory;
import com.zenmefen.witpark.ui.presenter.InfoStatusPresenter;
import com.zenmefen.witpark.ui.presenter.InfoStatusPresenterFactory;
import com.zenmefen.witpark.ui.presenter.ViolationPresenter;
import com.zenmefen.witpark.ui.presenter.ViolationPresenterFactory;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter;
import com.zenmefen.witpark.ui.presenter.IntegralPresenterFactory;
import com.zenmefen.witpark.ui.presenter.IntegralRecordPresenter;
import com.zenmefen.witpark.ui.presenter.IntegralRecordPresenterFactory;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter2;
import com.zenmefen.witpark.ui.presenter.IntegralPresenterFactory2;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenterFactory;
import com.zenmefen.witpark.ui.presenter.LoginPresenter;
import com.zenmefen.witpark.ui.presenter.LoginPresenterFactory;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenterFactory;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter2;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenterInjector;
import com.zenmefen.witpark.ui.presenter.CarCodePresenter;
import com.zenmefen.witpark.ui.presenter.CarCodePresenterInjector;
import com.zenmefen.witpark.ui.presenter.PersonalInfoPresenter;
import com.zenmefen.witpark.ui.presenter.PersonalInfoPresenterFactory;
import com.zenmefen.witpark.ui.presenter.BindCarPresenter;
import com.zenmefen.witpark.ui.presenter.BindCarPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InfoPresenter;
import com.zenmefen.witpark.ui.presenter.InfoPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OpenBalanceFreePayPresenter;
import com.zenmefen.witpark.ui.presenter.OpenBalanceFreePayPresenterFactory;
import com.zenmefen.witpark.ui.presenter.OpenFreePayPresenter;
import com.zenmefen.witpark.ui.presenter.OpenFreePayPresenterFactory;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter2;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter2Factory;
import com.zenmefen.witpark.ui.presenter.ParkingDetailPresenter;
import com.zenmefen.witpark.ui.presenter.ParkingDetailPresenterFactory;
import com.zenmefen.witpark.ui.presenter.PayPresenter;
import com.zenmefen.witpark.ui.presenter.PayPresenterFactory;
import com.zenmefen.witpark.ui.presenter.PaySuccessPresenter;
import com.zenmefen.witpark.ui.presenter.PaySuccessPresenterFactory;
import com.zenmefen.witpark.ui.presenter.AreaPresenter;
import com.zenmefen.witpark.ui.presenter.AreaPresenterFactory;
import com.zenmefen.witpark.ui.presenter.RechargePresenter;
import com.zenmefen.witpark.ui.presenter.RechargePresenterFactory;
import com.zenmefen.witpark.ui.presenter.RegisterPresenter;
import com.zenmefen.witpark.ui.presenter.RegisterPresenterFactory;
import com.zenmefen.witpark.ui.presenter.RemoveFreePaySignPresenter;
import com.zenmefen.witpark.ui.presenter.RemoveFreePaySignPresenterFactory;
import com.zenmefen.witpark.ui.presenter.SettingPwdPresenter;
import com.zenmefen.witpark.ui.presenter.SettingPwdPresenterFactory;
import com.zenmefen.witpark.ui.presenter.SplashPresenter;
import com.zenmefen.witpark.ui.presenter.SplashPresenterFactory;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenterFactory;
import com.zenmefen.witpark.ui.presenter.InquiryViolationNextPresenter;
import com.zenmefen.witpark.ui.presenter.InquiryViolationNextPresenterFactory;
import com.zenmefen.witpark.ui.presenter.WalletDetailPresenter;
import com.zenmefen.witpark.ui.presenter.WalletDetailPresenterFactory;
import com.zenmefen.witpark.ui.presenter.WalletPresenter;
import com.zenmefen.witpark.ui.presenter.WalletPresenterFactory;
import com.zenmefen.witpark.ui.presenter.AddCarPresenter;
import com.zenmefen.witpark.ui.presenter.AddCarPresenterFactory;
import com.zenmefen.witpark.ui.presenter.AdvisePresenter;
import com.zenmefen.witpark.ui.presenter.AdvisePresenterFactory;
import com.zenmefen.witpark.ui.presenter.MoveCarPresenter;
import com.zenmefen.witpark.ui.presenter.MoveCarPresenter_Factory;
import com.zenmefen.witpark.ui.presenter.InvoicePresenter;
import com.zenmefen.witpark.ui.presenter.InvoicePresenter_Factory;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter2;
import com.zenmefen.witpark.ui.presenter.VersionPresenter;
import com.zenmefen.witpark.ui.presenter.PresenterMembersFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements ActivityInjector with one inject overload per supported screen. Fields mostly come in
 * pairs: a presenter Provider and the activity MembersInjector built on it. A few injectors reuse
 * another screen's Provider instead of having their own.
 */
public final class DaggerActivityComponent implements ActivityInjector {
  /**
   * Provider of InfoStatusPresenter for the info-setting screen. Like every presenter Provider
   * here, its factory is given a no-op members injector, so the factory gets nothing that would
   * inject into the presenter's own fields.
   */
  private Provider<InfoStatusPresenter> infoSettingProvider;

  /**
   * Captures infoSettingProvider when it is created. Reassigning the Provider field afterwards
   * would not change what this injector uses.
   */
  private MembersInjector<InfoSettingActivity> infoSettingActivityInjector;

  /**
   * Typed to OrderDetailPresenter2 but filled by VehiclePresenterFactory, so the factory name does
   * not match the presenter type. Check the assignment in initialize before changing either one.
   */
  private Provider<OrderDetailPresenter2> billDetailProvider;

  private MembersInjector<BillDetailActivity> billDetailActivityInjector;

  private Provider<ParkingPresenter2> parkingProvider;

  private MembersInjector<ParkingActivity> parkingActivityInjector;

  private Provider<PayPresenter> payProvider;

  private MembersInjector<PayActivity> payActivityInjector;

  private Provider<UpdatePasswordPresenter> updatePasswordProvider;

  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityInjector;

  private Provider<LoginPresenter> loginProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  /**
   * The only Provider wrapped in DoubleCheck. The Activity from the module is therefore obtained
   * once and then returned on every later get() from this component.
   */
  private Provider<Activity> activityProvider;

  private Provider<MobilePhonePresenter> changeMobilePhoneProvider;

  private MembersInjector<ChangeMobilePhoneActivity> changeMobilePhoneActivityInjector;

  private Provider<SplashPresenter> splashProvider;

  private MembersInjector<SplashActivity> splashActivityInjector;

  private Provider<SignPresenter> freePayProvider;

  private MembersInjector<FreePayActivity> freePayActivityInjector;

  private Provider<RegisterPresenter> registerProvider;

  private MembersInjector<RegisterActivity> registerActivityInjector;

  private Provider<OrderListPresenter> billProvider;

  private MembersInjector<BillActivity> billActivityInjector;

  private Provider<SettingPwdPresenter> settingPwdProvider;

  private MembersInjector<SettingPwdActivity> settingPwdActivityInjector;

  private Provider<PersonalInfoPresenter> accountInfoProvider;

  private MembersInjector<AccountInfoActivity> accountInfoActivityInjector;

  private Provider<WalletPresenter> walletProvider;

  private MembersInjector<WalletActivity> walletActivityInjector;

  private Provider<WalletDetailPresenter> walletDetailProvider;

  private MembersInjector<WalletDetailActivity> walletDetailActivityInjector;

  private Provider<AddCarPresenter> addCarProvider;

  private MembersInjector<AddCarActivity> addCarActivityInjector;

  /**
   * BindCarPresenter source for the my-car screen. Its Provider comes from
   * BindCarPresenterInjector rather than a class named Factory.
   */
  private Provider<BindCarPresenter> myCarProvider;

  private MembersInjector<MyCarActivity> myCarActivityInjector;

  /**
   * MonthCardPresenter for the month-card screen. The renew screen below uses the separate
   * MonthCardPresenter2 type.
   */
  private Provider<MonthCardPresenter> monthCardProvider;

  private MembersInjector<MonthCardActivity> monthCardActivityInjector;

  /**
   * MonthCardPresenter2 source for the renew screen, created by MonthCardPresenterInjector rather
   * than MonthCardPresenterFactory.
   */
  private Provider<MonthCardPresenter2> monthCardRenewProvider;

  private MembersInjector<MonthCardRenewActivity> monthCardRenewActivityInjector;

  private Provider<InfoPresenter> myInfoProvider;

  private MembersInjector<MyInfoActivity> myInfoActivityInjector;

  private Provider<ParkingDetailPresenter> parkingDetailProvider;

  private MembersInjector<ParkingDetailActivity> parkingDetailActivityInjector;

  private Provider<RechargePresenter> rechargeProvider;

  private MembersInjector<RechargeActivity> rechargeActivityInjector;

  /**
   * VersionPresenter for the about screen, supplied by PresenterMembersFactory.
   */
  private Provider<VersionPresenter> aboutProvider;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  /**
   * VersionPresenter2 for the home page, supplied by VersionPresenterFactory. This is a different
   * type from the about screen's VersionPresenter.
   */
  private Provider<VersionPresenter2> homePageProvider;

  private MembersInjector<HomePageActivity> homePageActivityInjector;

  private Provider<OpenFreePayPresenter> openFreePayProvider;

  private MembersInjector<OpenFreePayActivity> openFreePayActivityInjector;

  private Provider<OpenBalanceFreePayPresenter> openBalanceFreePayProvider;

  private MembersInjector<OpenBalanceFreePayActivity> openBalanceFreePayActivityInjector;

  private Provider<RemoveFreePaySignPresenter> removeFreePaySignProvider;

  private MembersInjector<RemoveFreePaySignActivity> removeFreePaySignActivityInjector;

  /**
   * CarCodePresenter source shared by two screens. Both the move-car injector and the
   * move-car-list injector are built on this one Provider, so changing it affects both.
   */
  private Provider<CarCodePresenter> moveCarProvider;

  private MembersInjector<MoveCarActivity> moveCarActivityInjector;

  /**
   * MoveCarPresenter source for the apply-move-car screen, whose injector also takes a count timer
   * source.
   */
  private Provider<MoveCarPresenter> applyMoveCarProvider;

  private MembersInjector<ApplyMoveCarActivity> applyMoveCarActivityInjector;

  /**
   * Has no Provider of its own. initialize builds it on moveCarProvider.
   */
  private MembersInjector<MoveCarListActivity> moveCarListActivityInjector;

  private Provider<CardCodePresenter> editMoveCarProvider;

  private MembersInjector<EditMoveCarActivity> editMoveCarActivityInjector;

  private Provider<CarCodeNotifyPresenter> findCarOwnerProvider;

  private MembersInjector<FindCarOwnerActivity> findCarOwnerActivityInjector;

  private Provider<BindCarOwnerPresenter> callCarOwnerProvider;

  private MembersInjector<CallCarOwnerActivity> callCarOwnerActivityInjector;

  private Provider<InvoicePresenter> availableInvoiceListProvider;

  private MembersInjector<AvailableInvoiceListActivity> availableInvoiceListActivityInjector;

  /**
   * OrderDetailPresenter, not the OrderDetailPresenter2 used by billDetailProvider, so the
   * invoice-detail and bill-detail screens receive different presenter types.
   */
  private Provider<OrderDetailPresenter> availableInvoiceDetailProvider;

  private MembersInjector<AvailableInvoiceDetailActivity> availableInvoiceDetailActivityInjector;

  private Provider<PaySuccessPresenter> paySuccessProvider;

  private MembersInjector<PaySuccessActivity> paySuccessActivityInjector;

  private Provider<IntegralPresenter> integralProvider;

  private MembersInjector<IntegralActivity> integralActivityInjector;

  private Provider<IntegralPresenter2> integralTaskProvider;

  private MembersInjector<IntegralTaskActivity> integralTaskActivityInjector;

  private Provider<IntegralRecordPresenter> integralRecordProvider;

  private MembersInjector<IntegralRecordActivity> integralRecordActivityInjector;

  private Provider<AdvisePresenter> adviseProvider;

  private MembersInjector<AdviseActivity> adviseActivityInjector;

  private Provider<AuthCarPresenter> carManualAuthProvider;

  private MembersInjector<CarManualAuthActivity> carManualAuthActivityInjector;

  private Provider<ViolationPresenter> inquiryViolationProvider;

  private MembersInjector<InquiryViolationActivity> inquiryViolationActivityInjector;

  private Provider<InquiryViolationNextPresenter> inquiryViolationNextProvider;

  private MembersInjector<InquiryViolationNextActivity> inquiryViolationNextActivityInjector;

  /**
   * AreaPresenter source shared by the province and province-city injectors.
   */
  private Provider<AreaPresenter> provinceProvider;

  private MembersInjector<ProvinceActivity> provinceActivityInjector;

  /**
   * Built on provinceProvider; no separate city Provider exists.
   */
  private MembersInjector<ProvinceCityActivity> provinceCityActivityInjector;

  /**
   * Reached only through Builder.build(), which has already checked both inputs. The assert fires
   * only when the runtime has assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    // Every Provider and injector field is assigned inside initialize. Once the constructor
    // returns, each inject overload has its injector in place.
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both setDependencies and setModule must be called on it before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each presenter Provider before the injector that takes it. create reads the field's
   * current value, so reversing a pair would pass null. For example, moveCarListActivityInjector
   * near the end depends on moveCarProvider having been set earlier. The final parameter keeps
   * builder readable from one place only.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value that the module's factory returns. Repeated get() calls
    // on this component therefore yield the same Activity object.
    this.activityProvider =
    dagger.internal.DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.module));

    // noOp() hands the factory a members injector that does nothing, so the LoginPresenter it
    // yields gets no extra field injection from this component. The same pattern repeats for every
    // presenter below.
    this.loginProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp());

    // The login injector keeps the loginProvider reference, so it must come after the line above.
    this.loginActivityInjector = LoginActivityInjector.create(loginProvider);

    this.splashProvider = SplashPresenterFactory.create(MembersInjectors.<SplashPresenter>noOp());

    this.splashActivityInjector = SplashActivityMembersInjector.create(splashProvider);

    this.registerProvider =
    RegisterPresenterFactory.create(MembersInjectors.<RegisterPresenter>noOp());

    this.registerActivityInjector = RegisterActivityMembersInjector.create(registerProvider);

    this.settingPwdProvider =
    SettingPwdPresenterFactory.create(MembersInjectors.<SettingPwdPresenter>noOp());

    this.settingPwdActivityInjector = SettingPwdActivityMembersInjector.create(settingPwdProvider);

    this.accountInfoProvider =
    PersonalInfoPresenterFactory.create(MembersInjectors.<PersonalInfoPresenter>noOp());

    this.accountInfoActivityInjector =
    AccountInfoActivityMembersInjector.create(accountInfoProvider);

    this.walletProvider = WalletPresenterFactory.create(MembersInjectors.<WalletPresenter>noOp());

    this.walletActivityInjector = WalletActivityMembersInjector.create(walletProvider);

    this.addCarProvider = AddCarPresenterFactory.create(MembersInjectors.<AddCarPresenter>noOp());

    this.addCarActivityInjector = AddCarActivityMembersInjector.create(addCarProvider);

    // BindCarPresenterInjector acts as the Provider source here despite its name. Its result feeds
    // MyCarActivityInjector.
    this.myCarProvider = BindCarPresenterInjector.create(MembersInjectors.<BindCarPresenter>noOp());

    this.myCarActivityInjector = MyCarActivityInjector.create(myCarProvider);

    this.monthCardProvider =
    MonthCardPresenterFactory.create(MembersInjectors.<MonthCardPresenter>noOp());

    this.monthCardActivityInjector = MonthCardActivityInjector.create(monthCardProvider);

    // MonthCardPresenter2 comes from MonthCardPresenterInjector, a separate source from the
    // MonthCardPresenterFactory used for the month-card screen.
    this.monthCardRenewProvider =
    MonthCardPresenterInjector.create(MembersInjectors.<MonthCardPresenter2>noOp());

    this.monthCardRenewActivityInjector =
    MonthCardRenewActivityInjector.create(monthCardRenewProvider);

    this.parkingDetailProvider =
    ParkingDetailPresenterFactory.create(MembersInjectors.<ParkingDetailPresenter>noOp());

    this.parkingDetailActivityInjector =
    ParkingDetailActivityMembersInjector.create(parkingDetailProvider);

    this.rechargeProvider = RechargePresenterFactory.create(MembersInjectors.<RechargePresenter>noOp());

    this.rechargeActivityInjector = RechargeActivityMembersInjector.create(rechargeProvider);

    // VehiclePresenterFactory yields the OrderDetailPresenter2 that the bill-detail injector on
    // the next statement uses.
    this.billDetailProvider =
    VehiclePresenterFactory.create(MembersInjectors.<OrderDetailPresenter2>noOp());

    this.billDetailActivityInjector = BillDetailActivityMembersInjector.create(billDetailProvider);

    this.parkingProvider =
    ParkingPresenter2Factory.create(MembersInjectors.<ParkingPresenter2>noOp());

    this.parkingActivityInjector = ParkingActivityMembersInjector.create(parkingProvider);

    this.payProvider = PayPresenterFactory.create(MembersInjectors.<PayPresenter>noOp());

    this.payActivityInjector = PayActivityMembersInjector.create(payProvider);

    this.updatePasswordProvider =
    UpdatePasswordPresenterFactory.create(MembersInjectors.<UpdatePasswordPresenter>noOp());

    this.updatePasswordActivityInjector =
    UpdatePasswordActivityMembersInjector.create(updatePasswordProvider);

    this.changeMobilePhoneProvider =
    MobilePhonePresenterFactory.create(MembersInjectors.<MobilePhonePresenter>noOp());

    this.changeMobilePhoneActivityInjector =
    ChangeMobilePhoneActivity_MembersInjector.create(changeMobilePhoneProvider);

    this.billProvider = OrderListPresenterFactory.create(MembersInjectors.<OrderListPresenter>noOp());

    this.billActivityInjector = BillActivityMembersInjector.create(billProvider);

    this.walletDetailProvider =
    WalletDetailPresenterFactory.create(MembersInjectors.<WalletDetailPresenter>noOp());

    this.walletDetailActivityInjector = WalletDetailActivityMembersInjector.create(walletDetailProvider);

    // InfoPresenterInjector supplies the InfoPresenter Provider for the my-info screen.
    this.myInfoProvider = InfoPresenterInjector.create(MembersInjectors.<InfoPresenter>noOp());

    this.myInfoActivityInjector = MyInfoActivityMembersInjector.create(myInfoProvider);

    // PresenterMembersFactory supplies VersionPresenter for the about screen.
    // VersionPresenterFactory below supplies VersionPresenter2 for the home page.
    this.aboutProvider =
    PresenterMembersFactory.create(MembersInjectors.<VersionPresenter>noOp());

    this.aboutActivityInjector = AboutActivityMembersInjector.create(aboutProvider);

    this.infoSettingProvider =
    InfoStatusPresenterFactory.create(MembersInjectors.<InfoStatusPresenter>noOp());

    this.infoSettingActivityInjector = InfoSettingActivityInjector.create(infoSettingProvider);

    this.homePageProvider =
    VersionPresenterFactory.create(MembersInjectors.<VersionPresenter2>noOp());

    this.homePageActivityInjector = HomePageActivityInjector.create(homePageProvider);

    this.freePayProvider =
    SignPresenterFactory.create(MembersInjectors.<SignPresenter>noOp());

    this.freePayActivityInjector = FreePayActivity_MembersInjector.create(freePayProvider);

    this.openFreePayProvider =
        OpenFreePayPresenterFactory.create(MembersInjectors.<OpenFreePayPresenter>noOp());

    this.openFreePayActivityInjector = OpenFreePayActivityMembersInjector.create(openFreePayProvider);

    this.openBalanceFreePayProvider =
        OpenBalanceFreePayPresenterFactory.create(MembersInjectors.<OpenBalanceFreePayPresenter>noOp());

    this.openBalanceFreePayActivityInjector = OpenBalanceFreePayActivityMembersInjector.create(openBalanceFreePayProvider);

    this.removeFreePaySignProvider =
        RemoveFreePaySignPresenterFactory.create(MembersInjectors.<RemoveFreePaySignPresenter>noOp());

    this.removeFreePaySignActivityInjector = RemoveFreePaySignActivityMembersInjector.create(removeFreePaySignProvider);

    // CarCodePresenterInjector creates the Provider that both the move-car and move-car-list
    // screens draw from.
    this.moveCarProvider =
        CarCodePresenterInjector.create(MembersInjectors.<CarCodePresenter>noOp());

    this.moveCarActivityInjector = MoveCarInjector.create(moveCarProvider);

    // MoveCarPresenter_Factory feeds the apply-move-car screen only.
    this.applyMoveCarProvider =
        MoveCarPresenter_Factory.create(MembersInjectors.<MoveCarPresenter>noOp());

    // This is the only injector given a second argument: a count timer source from
    // ActivityModule_ProvideCountTimerAFactory.create(). That call takes no module and is not
    // wrapped in DoubleCheck, so this component caches nothing for it.
    this.applyMoveCarActivityInjector = ApplyMoveCarInjector.create(applyMoveCarProvider, ActivityModule_ProvideCountTimerAFactory.create());

    // Reuses moveCarProvider instead of a dedicated Provider, so MoveCarListActivity gets the same
    // presenter type from the same source as MoveCarActivity.
    this.moveCarListActivityInjector = MoveCarListActivityMembersInjector.create(moveCarProvider);

    this.editMoveCarProvider =
        CardCodePresenterFactory.create(MembersInjectors.<CardCodePresenter>noOp());

    this.editMoveCarActivityInjector = EditMoveCarInjector.create(editMoveCarProvider);

    this.findCarOwnerProvider =
        CarCodeNotifyPresenterFactory.create(MembersInjectors.<CarCodeNotifyPresenter>noOp());

    this.findCarOwnerActivityInjector = FindCarOwnerInjector.create(findCarOwnerProvider);

    this.callCarOwnerProvider =
        BindCarOwnerPresenterFactory.create(MembersInjectors.<BindCarOwnerPresenter>noOp());

    this.callCarOwnerActivityInjector = CallCarOwnerInjector.create(callCarOwnerProvider);

    // InvoicePresenter_Factory feeds the invoice-list screen.
    this.availableInvoiceListProvider =
        InvoicePresenter_Factory.create(MembersInjectors.<InvoicePresenter>noOp());

    this.availableInvoiceListActivityInjector = AvailableInvoiceListActivityInjector.create(availableInvoiceListProvider);

    // OrderDetailPresenterFactory yields OrderDetailPresenter for the invoice-detail screen.
    this.availableInvoiceDetailProvider =
        OrderDetailPresenterFactory.create(MembersInjectors.<OrderDetailPresenter>noOp());

    this.availableInvoiceDetailActivityInjector = AvailableInvoiceDetailActivityInjector.create(availableInvoiceDetailProvider);

    this.paySuccessProvider =
        PaySuccessPresenterFactory.create(MembersInjectors.<PaySuccessPresenter>noOp());

    this.paySuccessActivityInjector = PaySuccessActivityMembersInjector.create(paySuccessProvider);

    this.integralProvider =
        IntegralPresenterFactory.create(MembersInjectors.<IntegralPresenter>noOp());

    this.integralActivityInjector = IntegralActivityInjector.create(integralProvider);

    // IntegralPresenterFactory2 yields IntegralPresenter2 for the integral-task screen, separate
    // from the IntegralPresenter used by the integral screen.
    this.integralTaskProvider =
        IntegralPresenterFactory2.create(MembersInjectors.<IntegralPresenter2>noOp());

    this.integralTaskActivityInjector = IntegralTaskActivityInjector.create(integralTaskProvider);

    this.integralRecordProvider =
        IntegralRecordPresenterFactory.create(MembersInjectors.<IntegralRecordPresenter>noOp());

    this.integralRecordActivityInjector = IntegralRecordActivityInjector.create(integralRecordProvider);

    this.adviseProvider =
        AdvisePresenterFactory.create(MembersInjectors.<AdvisePresenter>noOp());

    this.adviseActivityInjector = AdviseActivityMembersInjector.create(adviseProvider);

    this.carManualAuthProvider =
        AuthCarPresenterFactory.create(MembersInjectors.<AuthCarPresenter>noOp());

    this.carManualAuthActivityInjector = CarManualAuthActivity_MembersInjector.create(carManualAuthProvider);

    this.inquiryViolationProvider =
        ViolationPresenterFactory.create(MembersInjectors.<ViolationPresenter>noOp());

    this.inquiryViolationActivityInjector = InquiryViolationActivityInjector.create(inquiryViolationProvider);

    this.inquiryViolationNextProvider =
        InquiryViolationNextPresenterFactory.create(MembersInjectors.<InquiryViolationNextPresenter>noOp());

    this.inquiryViolationNextActivityInjector = InquiryViolationNextActivityInjector.create(inquiryViolationNextProvider);

    // AreaPresenterFactory creates the one Provider that the province and province-city screens
    // share.
    this.provinceProvider =
        AreaPresenterFactory.create(MembersInjectors.<AreaPresenter>noOp());

    this.provinceActivityInjector = ProvinceActivityMembersInjector.create(provinceProvider);

    // Built on provinceProvider, which must already be assigned at this point.
    this.provinceCityActivityInjector = ProvinceCityActivityMembersInjector.create(provinceProvider);
  }

  /**
   * Forwards to aboutActivityInjector, which pulls a VersionPresenter from aboutProvider.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityInjector.injectMembers(aboutActivity);
  }

  /**
   * Forwards to the account-info injector, whose source is PersonalInfoPresenterFactory.
   */
  @Override
  public void inject(AccountInfoActivity accountInfo) {
    accountInfoActivityInjector.injectMembers(accountInfo);
  }

  /**
   * Injects from addCarProvider, an AddCarPresenter source.
   */
  @Override
  public void inject(AddCarActivity addCarActivity) {
    addCarActivityInjector.injectMembers(addCarActivity);
  }

  /**
   * Injects from adviseProvider, an AdvisePresenter source.
   */
  @Override
  public void inject(AdviseActivity adviseActivity) {
    adviseActivityInjector.injectMembers(adviseActivity);
  }

  /**
   * Injects from billProvider, which yields OrderListPresenter.
   */
  @Override
  public void inject(BillActivity billActivity) {
    billActivityInjector.injectMembers(billActivity);
  }

  /**
   * Injects from billDetailProvider, which yields OrderDetailPresenter2 through
   * VehiclePresenterFactory.
   */
  @Override
  public void inject(BillDetailActivity billDetailActivity) {
    billDetailActivityInjector.injectMembers(billDetailActivity);
  }

  /**
   * Injects from carManualAuthProvider, an AuthCarPresenter source.
   */
  @Override
  public void inject(CarManualAuthActivity carManualAuthActivity) {
    carManualAuthActivityInjector.injectMembers(carManualAuthActivity);
  }

  /**
   * Injects from changeMobilePhoneProvider, which yields MobilePhonePresenter.
   */
  @Override
  public void inject(ChangeMobilePhoneActivity changeMobilePhoneActivity) {
    changeMobilePhoneActivityInjector.injectMembers(changeMobilePhoneActivity);
  }

  /**
   * Injects from freePayProvider, which yields SignPresenter.
   */
  @Override
  public void inject(FreePayActivity freePayActivity) {
    freePayActivityInjector.injectMembers(freePayActivity);
  }

  /**
   * Injects from homePageProvider, which yields VersionPresenter2.
   */
  @Override
  public void inject(HomePageActivity homePageActivity) {
    homePageActivityInjector.injectMembers(homePageActivity);
  }

  /**
   * Injects from infoSettingProvider, which yields InfoStatusPresenter.
   */
  @Override
  public void inject(InfoSettingActivity infoSettingActivity) {
    infoSettingActivityInjector.injectMembers(infoSettingActivity);
  }

  /**
   * Injects from inquiryViolationProvider, which yields ViolationPresenter.
   */
  @Override
  public void inject(InquiryViolationActivity inquiryViolationActivity) {
    inquiryViolationActivityInjector.injectMembers(inquiryViolationActivity);
  }

  /**
   * Injects from inquiryViolationNextProvider, which yields InquiryViolationNextPresenter.
   */
  @Override
  public void inject(InquiryViolationNextActivity inquiryViolationNextActivity) {
    inquiryViolationNextActivityInjector.injectMembers(inquiryViolationNextActivity);
  }

  /**
   * Injects from integralProvider, which yields IntegralPresenter.
   */
  @Override
  public void inject(IntegralActivity integralActivity) {
    integralActivityInjector.injectMembers(integralActivity);
  }

  /**
   * Injects from integralRecordProvider, which yields IntegralRecordPresenter.
   */
  @Override
  public void inject(IntegralRecordActivity integralRecordActivity) {
    integralRecordActivityInjector.injectMembers(integralRecordActivity);
  }

  /**
   * Injects from integralTaskProvider, which yields IntegralPresenter2.
   */
  @Override
  public void inject(IntegralTaskActivity integralTaskActivity) {
    integralTaskActivityInjector.injectMembers(integralTaskActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityInjector.injectMembers(loginActivity);
  }

  /**
   * Injects from monthCardProvider, which yields MonthCardPresenter.
   */
  @Override
  public void inject(MonthCardActivity monthCardActivity) {
    monthCardActivityInjector.injectMembers(monthCardActivity);
  }

  /**
   * Injects from monthCardRenewProvider, which yields MonthCardPresenter2.
   */
  @Override
  public void inject(MonthCardRenewActivity monthCardRenewActivity) {
    monthCardRenewActivityInjector.injectMembers(monthCardRenewActivity);
  }

  /**
   * Injects from myCarProvider, which yields BindCarPresenter.
   */
  @Override
  public void inject(MyCarActivity myCarActivity) {
    myCarActivityInjector.injectMembers(myCarActivity);
  }

  /**
   * Injects from myInfoProvider, which yields InfoPresenter.
   */
  @Override
  public void inject(MyInfoActivity myInfoActivity) {
    myInfoActivityInjector.injectMembers(myInfoActivity);
  }

  @Override
  public void inject(OpenBalanceFreePayActivity openBalanceFreePayActivity) {
    openBalanceFreePayActivityInjector.injectMembers(openBalanceFreePayActivity);
  }

  @Override
  public void inject(OpenFreePayActivity openFreePayActivity) {
    openFreePayActivityInjector.injectMembers(openFreePayActivity);
  }

  /**
   * Injects from parkingProvider, which yields ParkingPresenter2.
   */
  @Override
  public void inject(ParkingActivity parkingActivity) {
    parkingActivityInjector.injectMembers(parkingActivity);
  }

  @Override
  public void inject(ParkingDetailActivity parkingDetailActivity) {
    parkingDetailActivityInjector.injectMembers(parkingDetailActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {
    payActivityInjector.injectMembers(payActivity);
  }

  @Override
  public void inject(PaySuccessActivity paySuccessActivity) {
    paySuccessActivityInjector.injectMembers(paySuccessActivity);
  }

  /**
   * Draws from provinceProvider, the same AreaPresenter source used by the province-city overload
   * below.
   */
  @Override
  public void inject(ProvinceActivity viewActivity) {
    provinceActivityInjector.injectMembers(viewActivity);
  }

  /**
   * Shares provinceProvider with ProvinceActivity, so both screens get AreaPresenter from one
   * Provider.
   */
  @Override
  public void inject(ProvinceCityActivity viewActivity) {
    provinceCityActivityInjector.injectMembers(viewActivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    rechargeActivityInjector.injectMembers(rechargeActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(RemoveFreePaySignActivity removeFreePaySignActivity) {
    removeFreePaySignActivityInjector.injectMembers(removeFreePaySignActivity);
  }

  @Override
  public void inject(SettingPwdActivity settingPwdActivity) {
    settingPwdActivityInjector.injectMembers(settingPwdActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityInjector.injectMembers(updatePasswordActivity);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    walletActivityInjector.injectMembers(walletActivity);
  }

  @Override
  public void inject(WalletDetailActivity walletDetailActivity) {
    walletDetailActivityInjector.injectMembers(walletDetailActivity);
  }

  /**
   * Injects OrderDetailPresenter, the type produced by OrderDetailPresenterFactory, not the
   * bill-detail OrderDetailPresenter2.
   */
  @Override
  public void inject(AvailableInvoiceDetailActivity availableInvoiceDetailActivity) {
    availableInvoiceDetailActivityInjector.injectMembers(availableInvoiceDetailActivity);
  }

  /**
   * Injects from availableInvoiceListProvider, which yields InvoicePresenter.
   */
  @Override
  public void inject(AvailableInvoiceListActivity availableInvoiceListActivity) {
    availableInvoiceListActivityInjector.injectMembers(availableInvoiceListActivity);
  }

  /**
   * Its injector takes both the MoveCarPresenter Provider and the count timer source.
   */
  @Override
  public void inject(ApplyMoveCarActivity applyMoveCarActivity) {
    applyMoveCarActivityInjector.injectMembers(applyMoveCarActivity);
  }

  /**
   * Injects from callCarOwnerProvider, which yields BindCarOwnerPresenter.
   */
  @Override
  public void inject(CallCarOwnerActivity callCarOwnerActivity) {
    callCarOwnerActivityInjector.injectMembers(callCarOwnerActivity);
  }

  /**
   * Injects from editMoveCarProvider, which yields CardCodePresenter.
   */
  @Override
  public void inject(EditMoveCarActivity editMoveCarActivity) {
    editMoveCarActivityInjector.injectMembers(editMoveCarActivity);
  }

  /**
   * Injects from findCarOwnerProvider, which yields CarCodeNotifyPresenter.
   */
  @Override
  public void inject(FindCarOwnerActivity findCarOwnerActivity) {
    findCarOwnerActivityInjector.injectMembers(findCarOwnerActivity);
  }

  /**
   * Draws from moveCarProvider, which MoveCarListActivity also uses.
   */
  @Override
  public void inject(MoveCarActivity moveCarActivity) {
    moveCarActivityInjector.injectMembers(moveCarActivity);
  }

  /**
   * Uses an injector built on moveCarProvider, so it gets the same CarCodePresenter source as
   * MoveCarActivity.
   */
  @Override
  public void inject(MoveCarListActivity moveCarListActivity) {
    moveCarListActivityInjector.injectMembers(moveCarListActivity);
  }

  /**
   * Collects the two inputs that build() requires. Both fields stay null until their setters run.
   */
  public static final class Builder {
    /**
     * Read by initialize to create activityProvider. build() fails while it is null.
     */
    private ActivityModule module;
    /**
     * build() fails while this is null, so every component built here has been given an
     * AppComponent.
     */
    private AppComponent dependencies;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks module first, then dependencies. If both are missing, the message names
     * ActivityModule, as in "com.zenmefen.witpark.di.module.ActivityModule must be set". Each call
     * creates a new component with freshly created Providers, because nothing is cached on the
     * Builder.
     */
    public ActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null AppComponent fails here rather
     * than in build(). A second call replaces the earlier value, and returning this allows
     * chaining.
     */
    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Rejects null the same way. The module set here is the one initialize reads when building
     * activityProvider, and a later call overwrites it.
     */
    public Builder setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
