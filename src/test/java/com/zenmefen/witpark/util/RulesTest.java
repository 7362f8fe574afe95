package com.zenmefen.witpark.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The form rules of the login input (RegUtils) and the time texts of the parking screens (TimeUtil). */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** J5: a malformed phone or password is refused on the screen; a well-formed one goes to the server. */
    @Test
    public void loginChecksPhoneAndPasswordForm() throws InterruptedException {
        StandIn.server();
        String phone = StandIn.login();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("手机号码格式错误", clickLogin(activity, "12800138000", StandIn.PASSWORD));
        assertEquals("密码格式错误", clickLogin(activity, phone, "abc12"));
        assertEquals(App.getInstance().getResultMap().get("709"), clickLogin(activity, phone, "wrong1"));
    }

    /** Types phone and password, taps login and returns the toast it leads to. */
    private static String clickLogin(LoginActivity activity, String phone, String password) throws InterruptedException {
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void parkingTimeTexts() {
        long minute = 60_000;
        assertEquals("2小时30分钟", TimeUtil.formatTime(150 * minute));
        assertEquals("1天0小时5分钟", TimeUtil.formatTime(24 * 60 * minute + 5 * minute));
        assertEquals("0分钟", TimeUtil.formatTime(59_000));
        // 14 min 59 s after paying is still inside the 15-minute leave window
        assertEquals(14, TimeUtil.formatTimeToMinute(15 * minute - 1000));
        assertEquals("周一", TimeUtil.getWeek(1));
        assertEquals("周日", TimeUtil.getWeek(7));
    }
}
