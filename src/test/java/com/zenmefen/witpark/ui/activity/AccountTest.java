package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

    /** J5: malformed input stays on the screen, a wrong password shows App's 709 message, the right one logs in. */
    @Test
    public void login() throws Exception {
        String phone = StandIn.register();
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("target", 0));
        assertEquals("手机号码格式错误", Screens.tap(type(login, "12800138000", StandIn.PASSWORD)));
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
        return login.findViewById(R.id.btn_login);
    }

    /** J31: the passwords go out in reqData, which the stand-in reads and applies. */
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
}
