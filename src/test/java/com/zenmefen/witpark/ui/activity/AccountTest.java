package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /** Malformed input stays on the screen, a wrong password shows App's 709 message, the right one logs in. */
    @Test
    public void login() throws Exception {
        String phone = StandIn.register();
        // With target 0, a successful login goes on to HomePageActivity, as the asserts below
        // check.
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("target", 0));
        // The number starts with 128 and comes with the right password, so only the phone format
        // is at fault.
        assertEquals("手机号码格式错误", Screens.tap(type(login, "12800138000", StandIn.PASSWORD)));
        // abc12 is one character shorter than PASSWORD and is refused before any request.
        assertEquals("密码格式错误", Screens.tap(type(login, phone, "abc12")));
        assertEquals(App.getInstance().getResultMap().get("709"), Screens.tap(type(login, phone, "wrong1")));

        type(login, phone, StandIn.PASSWORD).performClick();
        assertTrue(Screens.next() instanceof HomePageActivity);
        String dkey = App.getAppComponent().getPreferencesHelper().getDkey();
        assertTrue(StandIn.server().store.sessions.values().stream()
                .anyMatch(s -> s.user.account.equals(phone) && s.dkey.equals(dkey)));
    }

    /** Types phone and password; returns the login button. */
    private static View type(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        // Returned rather than clicked, so a caller can either performClick it or pass it to
        // Screens.tap.
        return login.findViewById(R.id.btn_login);
    }

    /** The passwords go out in reqData, which the stand-in reads and applies. */
    @Test
    public void changePassword() throws Exception {
        String phone = StandIn.login();
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class));
        ((EditText) screen.findViewById(R.id.edt_old_password)).setText(StandIn.PASSWORD);
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText("xyz789");
        ((EditText) screen.findViewById(R.id.edt_new_password_confirm)).setText("xyz789");
        assertEquals("修改密码成功", Screens.tap(screen.findViewById(R.id.btn_ok)));
        assertEquals(Utils.md5("xyz789"), StandIn.server().store.users.get(phone).loginPwd);
    }

    /** A taken phone gets 700's message; a new one gets a code, and registers (after the agreement) and logs in. */
    @Test
    public void register() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("target", 0));
        login.findViewById(R.id.tv_register).performClick();
        Activity register = Screens.next();
        EditText phone = register.findViewById(R.id.edt_username);
        // A phone from StandIn.register() is already taken, so the code request is answered with
        // 700.
        phone.setText(StandIn.register());
        assertEquals(App.getInstance().getResultMap().get("700"), Screens.tap(register.findViewById(R.id.btn_register_code)));

        // This number lies outside the 1390000 series that StandIn.register() hands out, so it is
        // never taken.
        phone.setText("13700000001");
        register.findViewById(R.id.btn_register_code).performClick();
        ((EditText) register.findViewById(R.id.edt_verify)).setText(StandIn.sms("13700000001"));
        ((EditText) register.findViewById(R.id.edt_password)).setText("new123");
        // The agreement box is still unchecked, so the screen stops before registering.
        assertEquals("请先阅读并同意用户协议", Screens.tap(register.findViewById(R.id.btn_register)));
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        assertEquals("注册成功", Screens.tap(register.findViewById(R.id.btn_register)));
        // Registering finishes the screen and returns to the login activity launched above.
        assertTrue(register.isFinishing());

        type(login, "13700000001", "new123").performClick();
        assertTrue(Screens.next() instanceof HomePageActivity);
    }

    /** The phone typed at login is carried over; a wrong code gets 701's message, the right one sets the password. */
    @Test
    public void resetPassword() throws Exception {
        String phone = StandIn.register();
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("target", 0));
        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        // No phone is typed on the reset screen, so the code it sends can only go to the phone
        // carried over from login.
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Activity reset = Screens.next();
        reset.findViewById(R.id.btn_send_code).performClick();
        String code = StandIn.sms(phone);
        ((EditText) reset.findViewById(R.id.edt_pwd)).setText("new456");
        ((EditText) reset.findViewById(R.id.edt_pwd_confirm)).setText("new456");
        ((EditText) reset.findViewById(R.id.edt_verify)).setText(code.equals("000000") ? "000001" : "000000");
        assertEquals(App.getInstance().getResultMap().get("701"), Screens.tap(reset.findViewById(R.id.btn_ok)));
        ((EditText) reset.findViewById(R.id.edt_verify)).setText(code);
        assertEquals("密码重置成功，请重新登录", Screens.tap(reset.findViewById(R.id.btn_ok)));

        type(login, phone, "new456").performClick();
        assertTrue(Screens.next() instanceof HomePageActivity);
    }
}
