/*
 * Tests of the account profile screen and the screens it opens. Most tests build HomePageActivity
 * through an ActivityController, so that after a profile change the home screen can be restarted
 * and its Me tab checked. openProfile reaches the profile through the Me tab and stops home,
 * keeping its lifecycle valid for that restart. Changes are checked three ways: by the message a
 * screen shows, by the Store's user record, and by the preferences helper.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.ui.fragment.MyFragment;
import com.zenmefen.witpark.ui.fragment.VerifyPasswordFragment;
import com.zenmefen.witpark.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The profile screen (账号资料) and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Users, sessions and uploaded files, read directly by the assertions; set again before each
     * test.
     */
    private Store store;

    @Before
    public void setUp() {
        // Each test logs in through the server behind this store, so the users it holds are the
        // ones the screens change.
        store = StandIn.server().store;
    }

    /** A nickname and a province and city chosen on the profile reach the stand-in; the Me tab shows the name. */
    @Test
    public void nicknameAndCity() throws Exception {
        String phone = StandIn.login();
        // setup() runs the home screen through create, start and resume; the controller is kept so
        // it can be restarted later.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        Activity info = openProfile(home);

        // a quote in the name reaches the stand-in as typed
        info.findViewById(R.id.ll_alias).performClick();
        // The rename screen opens from the profile row.
        Activity quoted = Screens.next();
        ((EditText) quoted.findViewById(R.id.edt_alias)).setText("老王\"二\"");
        // The typed name, quotes included, must reach the server unchanged.
        quoted.findViewById(R.id.btn_ok).performClick();
        // Screens.result takes the profile and the rename screen and yields the message text that
        // is compared.
        assertEquals("修改昵称成功", Screens.result(info, quoted));
        // The stored name keeps the quotes, so they were not stripped or escaped on the way.
        assertEquals("老王\"二\"", store.users.get(phone).nickName);

        // Screens.pace is called between the two renames.
        Screens.pace();
        info.findViewById(R.id.ll_alias).performClick();
        Activity alias = Screens.next();
        ((EditText) alias.findViewById(R.id.edt_alias)).setText("老王");
        alias.findViewById(R.id.btn_ok).performClick();
        assertEquals("修改昵称成功", Screens.result(info, alias));

        info.findViewById(R.id.ll_province_city).performClick();
        Activity provinces = Screens.next();
        // The province list loads from the server, so item waits for the row to appear.
        item(provinces, "广东省").performClick();
        Activity cities = Screens.next();
        // Choosing the city sends the change and shows its message.
        assertEquals("修改省份城市成功", Screens.tap(item(cities, "深圳市")));
        // After the choice both pickers close, so the user lands back on the profile.
        assertTrue(provinces.isFinishing() && cities.isFinishing());
        // The profile shows province and city joined together.
        assertEquals("广东省深圳市", ((TextView) info.findViewById(R.id.tv_province_city)).getText().toString());
        Store.User user = store.users.get(phone);
        assertEquals("老王", user.nickName);
        // The city is stored by its code, not its name.
        assertEquals("440300", user.cityCode);

        info.findViewById(R.id.toolbar_leftback).performClick();
        // Restarting and resuming home makes the Me tab refresh from the server's changed user.
        home.restart().resume();
        assertEquals("老王", ((TextView) me(home).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Avatar: picked, cropped square by uCrop, uploaded; the Me tab loads it from the URL the stand-in serves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatar() throws Exception {
        // Native graphics mode is needed because the test encodes, crops and decodes real bitmaps.
        String phone = StandIn.login();
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        Activity info = openProfile(home);
        // The permission is granted before the tap, so the album option starts the picker rather
        // than asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.ll_head_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        // The pick intent is captured rather than run, so the test can answer it with its own
        // file.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 200 × 100 PNG is used: its uneven sides show whether the crop made it square.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is returned as the picker's result, which starts the crop screen.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity crop = Screens.next();
        // Tapping the crop menu item starts the crop; the screen finishes only once that work is
        // done.
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // Polls up to 200 times, 50 ms apart (10 s in all), idling the main looper each round so
        // posted callbacks can run, until the crop screen finishes.
        for (int i = 0; i < 200 && !crop.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("头像修改成功", Screens.result(info, crop));
        String url = store.users.get(phone).headImg;
        // The server's URL and the one kept in the preferences must be the same string.
        assertEquals(url, App.getAppComponent().getPreferencesHelper().getHeadImage());
        // Removing the server's base URL from the stored URL leaves the key under which
        // store.files keeps the upload.
        byte[] kept = store.files.get(url.substring(StandIn.server().url().length())).bytes;
        Bitmap uploaded = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        // Equal sides show the 200 × 100 picture was cropped square before upload.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());

        info.findViewById(R.id.toolbar_leftback).performClick();
        // After restarting, the Me tab loads the avatar from the server's URL through Glide.
        home.restart().resume();
        ImageView civ = me(home).findViewById(R.id.civ);
        // Polls the same way, up to 10 s, until Glide has set a bitmap drawable.
        for (int i = 0; i < 200 && !(civ.getDrawable() instanceof GlideBitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loaded width matches the uploaded file, so the Me tab shows the new picture.
        assertEquals(uploaded.getWidth(), ((GlideBitmapDrawable) civ.getDrawable()).getBitmap().getWidth());
    }

    /** Log out ends the stand-in's session, the preferences are cleared, login opens; the Me tab asks to log in. */
    @Test
    public void logout() throws Exception {
        StandIn.login();
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        Activity info = openProfile(home);
        // The session count before logout; it must drop by exactly one.
        int sessions = store.sessions.size();
        info.findViewById(R.id.btn_exit).performClick();
        // The confirm dialog's button is found through the profile window's decor view; the test
        // checks its label before tapping it.
        TextView quit = info.getWindow().getDecorView().findViewById(R.id.btn_cancel);
        assertEquals("退出", quit.getText().toString());
        quit.performClick();
        assertTrue(Screens.next() instanceof LoginActivity);
        assertEquals(sessions - 1, store.sessions.size());
        // Logout clears the login flag in the preferences as well as ending the session on the
        // server.
        assertFalse(App.getAppComponent().getPreferencesHelper().getIsLogin());
        // The stored key is emptied along with the login flag.
        assertEquals("", App.getAppComponent().getPreferencesHelper().getDkey());
        home.restart().resume();
        // After restarting, the Me tab shows its logged-out label.
        assertEquals("点击登录", ((TextView) me(home).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The code goes to the new phone, and the account (and the preferences) move to it from the old one. */
    @Test
    public void changeMobile() throws Exception {
        String old = StandIn.login();
        Activity info = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class));
        info.findViewById(R.id.ll_changer_mobile_phone).performClick();
        Activity change = Screens.next();
        ((EditText) change.findViewById(R.id.edt_phone)).setText("13600000001");
        // The code must be sent first, because StandIn.sms returns the code sent to that number.
        change.findViewById(R.id.btn_send_code).performClick();
        ((EditText) change.findViewById(R.id.edt_verify)).setText(StandIn.sms("13600000001"));
        // The new number and the code are sent together; the server then moves the account.
        assertEquals("更换手机号成功", Screens.tap(change.findViewById(R.id.btn_ok)));
        // The user is stored under the phone number, so the old key is gone once the account
        // moves.
        assertNull(store.users.get(old));
        assertEquals("13600000001", store.users.get("13600000001").account);
        // The app's preferences follow the change to the new number.
        assertEquals("13600000001", App.getAppComponent().getPreferencesHelper().getMobileNumber());
    }

    /** The two password fragments, hosted in UpdatePasswordActivity: a wrong old password goes back, the right one changes it. */
    @Test
    public void passwordFragments() throws Exception {
        String phone = StandIn.login();
        // UpdatePasswordActivity serves only as the host; the fragments are added by hand below.
        UpdatePasswordActivity host = (UpdatePasswordActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class));
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VerifyPasswordFragment.newInstance("")).commitNow();
        // Index 0 is the verify fragment just added.
        View verify = host.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) verify.findViewById(R.id.edt_old_password)).setText("wrong1");
        // The next button adds the update fragment as index 1; the looper must idle for that to
        // happen.
        verify.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View update = host.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) update.findViewById(R.id.edt_new_password)).setText("xyz789");
        // A wrong old password passes the first step and is refused only on the final submit.
        assertEquals("原密码不正确", Screens.tap(update.findViewById(R.id.btn_ok)));

        ((EditText) verify.findViewById(R.id.edt_old_password)).setText(StandIn.PASSWORD);
        // A second tap on next, this time with the right password, brings up the update step
        // again.
        verify.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view at index 1 is looked up again rather than reusing the one held from the first
        // try.
        update = host.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) update.findViewById(R.id.edt_new_password)).setText("xyz789");
        assertEquals("修改密码成功", Screens.tap(update.findViewById(R.id.btn_ok)));
        // The server stores the MD5 of the new password.
        assertEquals(Utils.md5("xyz789"), store.users.get(phone).loginPwd);
        // The host closes after a successful change.
        assertTrue(host.isFinishing());
    }

    /** Opens the Me tab of the home screen and taps its header, as a logged-in user; the home screen is then stopped. */
    private static Activity openProfile(ActivityController<HomePageActivity> home) throws Exception {
        ((ViewGroup) home.get().findViewById(R.id.radiogroup)).getChildAt(2).performClick();
        // Idling lets the tab switch attach the Me fragment before its header is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        me(home).findViewById(R.id.rl_info).performClick();
        Activity info = Screens.next();
        // Stopping home mirrors it being covered by the profile, so the later restart().resume()
        // is a valid lifecycle step.
        home.pause().stop();
        return info;
    }

    /**
     * Finds the MyFragment among the home screen's fragments and returns its view.
     */
    private static View me(ActivityController<HomePageActivity> home) {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        // Returns null when no MyFragment is attached; callers would then fail with a
        // NullPointerException.
        return null;
    }

    /** The list row showing the text, once the list has loaded (within 10 s). */
    private static View item(Activity screen, String text) throws InterruptedException {
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Polls up to 200 times, 50 ms apart, idling the main looper between passes.
        for (int i = 0; i < 200; i++) {
            for (int j = 0; j < rv.getChildCount(); j++) {
                // Each visible row is matched on the text of its tv_province_city view.
                if (text.equals(((TextView) rv.getChildAt(j).findViewById(R.id.tv_province_city)).getText().toString())) {
                    return rv.getChildAt(j);
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No matching row within the time limit fails the test, naming the text it looked for.
        throw new AssertionError("no row " + text);
    }
}
