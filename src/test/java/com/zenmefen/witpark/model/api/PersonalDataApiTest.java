package com.zenmefen.witpark.model.api;

import static com.zenmefen.witpark.StandIn.PASSWORD;
import static com.zenmefen.witpark.StandIn.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The network path (api class, OkGo, JsonConvert, reqData crypto) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataApiTest {

    private PersonalDataApi api;

    @Before
    public void setUp() {
        StandIn.server();
        api = PersonalDataApi.getInstance(App.getInstance());
    }

    /** J5: log in, then the user info call of the same session, as LoginActivity does. */
    @Test
    public void loginGivesDkeyAndUserInfo() {
        String phone = StandIn.login();
        String dkey = App.getAppComponent().getPreferencesHelper().getDkey();
        assertFalse(dkey.isEmpty());
        LoginBean info = body(api.getUserInfo());
        assertEquals(phone, info.getAccount());
        assertEquals(dkey, info.getDkey());
    }

    /** J31: the reqData of a member call arrives readable and takes effect. */
    @Test
    public void changePasswordThroughReqData() {
        String phone = StandIn.login();
        body(api.updatePassword(PASSWORD, "xyz789"));
        assertEquals(Utils.md5("xyz789"), StandIn.server().store.users.get(phone).loginPwd);
    }

    /** J5: a wrong password reaches the subscriber as ApiException 709 with App's message. */
    @Test
    public void wrongPasswordIs709() {
        String phone = StandIn.login();
        api.login(phone, "wrong1").test().awaitDone(10, TimeUnit.SECONDS).assertError(e -> e instanceof ApiException
                && ((ApiException) e).getResponseCode() == 709
                && e.getMessage().equals(App.getInstance().getResultMap().get("709")));
    }
}
