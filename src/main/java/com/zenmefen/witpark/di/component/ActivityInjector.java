/*
 * Declares one inject method per screen activity, each taking that exact activity class, so an
 * implementation can handle each activity type separately. Every overload names a concrete class
 * and none takes a shared supertype. Java therefore picks the overload from the argument's static
 * type.
 */
package com.zenmefen.witpark.di.component;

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
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceDetailActivity;
import com.zenmefen.witpark.ui.activity.invoice.AvailableInvoiceListActivity;
import com.zenmefen.witpark.ui.activity.movecar.ApplyMoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.CallCarOwnerActivity;
import com.zenmefen.witpark.ui.activity.movecar.EditMoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.FindCarOwnerActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarActivity;
import com.zenmefen.witpark.ui.activity.movecar.MoveCarListActivity;

/**
 * A subclass of a listed activity still resolves to its parent's overload unless a more specific
 * one is added. A type that is neither listed nor a subclass of a listed type fails to compile
 * when passed to inject.
 */
public interface ActivityInjector {

    /**
     * To support a new activity, add an overload here taking its exact class.
     */
    void inject(AboutActivity activity);
    void inject(AdviseActivity activity);
    void inject(InfoSettingActivity activity);
    void inject(AccountInfoActivity activity);
    void inject(ChangeMobilePhoneActivity activity);
    void inject(MyInfoActivity activity);
    void inject(SplashActivity activity);
    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(UpdatePasswordActivity activity);
    void inject(SettingPwdActivity activity);
    void inject(HomePageActivity activity);
    void inject(ParkingActivity activity);
    void inject(ParkingDetailActivity activity);
    void inject(InquiryViolationActivity activity);
    void inject(InquiryViolationNextActivity activity);
    void inject(CarManualAuthActivity activity);
    void inject(ProvinceActivity activity);
    void inject(AddCarActivity activity);
    void inject(MyCarActivity activity);
    void inject(BillActivity activity);
    void inject(BillDetailActivity activity);
    void inject(IntegralActivity activity);
    void inject(IntegralTaskActivity activity);
    void inject(IntegralRecordActivity activity);
    void inject(WalletActivity activity);
    void inject(WalletDetailActivity activity);
    void inject(MonthCardActivity activity);
    void inject(MonthCardRenewActivity activity);
    void inject(RechargeActivity activity);
    void inject(FreePayActivity activity);
    void inject(OpenFreePayActivity activity);
    void inject(RemoveFreePaySignActivity activity);
    void inject(OpenBalanceFreePayActivity activity);
    void inject(ProvinceCityActivity activity);
    /**
     * Parameter names play no part in overload selection, so the differing names below have no
     * effect on which method a call reaches.
     */
    void inject(PayActivity payActivity);
    void inject(MoveCarActivity moveCarActivity);
    void inject(MoveCarListActivity moveCarListActivity);
    void inject(FindCarOwnerActivity moveCarActivity);
    void inject(EditMoveCarActivity moveCarActivity);
    void inject(ApplyMoveCarActivity moveCarActivity);
    void inject(CallCarOwnerActivity moveCarActivity);
    /**
     * Classes from the invoice and movecar subpackages share this overload set. Two activities
     * with the same simple name would therefore need fully qualified names here.
     */
    void inject(AvailableInvoiceDetailActivity moveCarActivity);
    void inject(AvailableInvoiceListActivity moveCarActivity);
    void inject(PaySuccessActivity moveCarActivity);

}
