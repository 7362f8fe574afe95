/*
 * Drives the app's start from a launcher intent through SplashActivity to the screens that follow.
 * Screens launches the intent and then hands back, in order, each activity the app starts. Each
 * test first sets PreferencesHelper state: the first-open flag, a stored login or an advert
 * address. Splash reads that state to choose Guide on a first run and the advert screen on later
 * runs. The session tests compare the dkey, token and authCode the app stored with the session
 * held in the StandIn server's store, reading both only after the renewal has landed.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.prefs.PreferencesHelper;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.ui.fragment.FirstPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** From the launcher to the home screen, on a first run and on a later one (with or without a session). */
@RunWith(RobolectricTestRunner.class)
public class StartPathsTest {

    @Before
    public void setUp() {
        // Runs before every test, so the server is set up before any screen is launched; the tests
        // later reach its store through the same call.
        StandIn.server();
    }

    private static Activity launchSplash() throws Exception {
        // A MAIN/LAUNCHER intent aimed at SplashActivity by class name, the same kind of start the
        // launcher icon sends.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Screens.launch(main);
    }

    @Test
    public void firstRunGoesThroughGuideToHomeTab() throws Exception {
        launchSplash();
        // Screens.next() returns the next activity the app started; with the first-open flag not
        // cleared, Splash goes to Guide.
        Activity guide = Screens.next();
        assertTrue(guide instanceof GuideActivity);

        guide.findViewById(R.id.btn_start).performClick();
        Activity home = Screens.next();
        assertTrue(home instanceof HomePageActivity);
        // Tapping start in Guide clears the first-open flag, so a later start skips Guide.
        assertFalse(App.getAppComponent().getPreferencesHelper().getFirstOpen());
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Home opens on page 0, whose fragment is FirstPageFragment, with the first of the three
        // tab buttons checked.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((HomePageActivity) home).getSupportFragmentManager().getFragments().get(0) instanceof FirstPageFragment);
        RadioGroup tabs = home.findViewById(R.id.radiogroup);
        assertEquals(3, tabs.getChildCount());
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
    }

    @Test
    public void laterRunWithoutAdvertGoesHome() throws Exception {
        // With first-open cleared, Splash goes to the advert screen; no advert image file is
        // written here, so that screen passes straight on to Home.
        App.getAppComponent().getPreferencesHelper().setFirstOpen(false);
        launchSplash();
        assertTrue(Screens.next() instanceof AdvertisingActivity);
        assertTrue(Screens.next() instanceof HomePageActivity);
    }

    /** A later run with a stored session renews it and keeps the new token and dkey. */
    @Test
    public void laterRunRenewsTheStoredSession() throws Exception {
        String phone = StandIn.login();
        PreferencesHelper prefs = App.getAppComponent().getPreferencesHelper();
        String oldDkey = prefs.getDkey();
        prefs.setFirstOpen(false);
        launchSplash();
        assertTrue(Screens.next() instanceof AdvertisingActivity);
        // Waits until the dkey in preferences differs from the one saved before launch, the sign
        // that the app has written the renewed session.
        assertTrue(Screens.until(() -> !oldDkey.equals(prefs.getDkey())));
        // The server session is found by the account from StandIn.login(); its dkey must have
        // changed, and the app must hold the same dkey, token and authCode.
        Store.Session session = StandIn.server().store.sessions.values().stream()
                .filter(s -> s.user.account.equals(phone)).findFirst().get();
        assertNotEquals(oldDkey, session.dkey);
        assertEquals(session.dkey, prefs.getDkey());
        assertEquals(session.token, prefs.getToken());
        assertEquals(session.authCode, prefs.getAuthCode());
    }

    /** A session the stand-in no longer knows answers 729: the app clears it and asks for a login. */
    @Test
    public void laterRunWithAnUnknownSessionLogsOut() throws Exception {
        String phone = StandIn.login();
        // Drops the session on the server while the app keeps its stored copy, so the renewal gets
        // the 729 answer.
        StandIn.server().store.sessions.values().removeIf(s -> s.user.account.equals(phone));
        PreferencesHelper prefs = App.getAppComponent().getPreferencesHelper();
        prefs.setFirstOpen(false);
        launchSplash();
        // Splash's two-second wait takes no time here, so its next screen may come before the 729 answer's Login
        Activity screen = Screens.next();
        while (screen != null && !(screen instanceof LoginActivity)) screen = Screens.next();
        assertTrue(screen instanceof LoginActivity);
        assertTrue(ShadowToast.showedToast("授权失效，请重新登陆"));
        // Handling the 729 answer empties dkey and token and clears the login flag, besides
        // showing the toast.
        assertEquals("", prefs.getDkey());
        assertEquals("", prefs.getToken());
        assertFalse(prefs.getIsLogin());
    }

    /** A later run with an advert image shows it; a tap opens the advert's stored address. */
    @Test
    public void advertTapOpensItsStoredAddress() throws Exception {
        // The address points at the test server, and the opened screen's WebView must have loaded
        // exactly this stored value.
        String address = StandIn.server().url() + "advert.html";
        App.getAppComponent().getPreferencesHelper().setAdverAddress(address);
        Activity advert = launchAdvert();
        advert.findViewById(R.id.iv_advertising).performClick();
        Activity h5 = Screens.next();
        assertEquals(address, shadowOf((WebView) h5.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    /** Untouched, the advert counts down and goes on, to Login without a session. */
    @Test
    public void advertCountdownGoesOnToLogin() throws Exception {
        launchAdvert();
        // No tap is made, so only the countdown moves the app on; with no login done, the next
        // screen is Login.
        assertTrue(Screens.next() instanceof LoginActivity);
    }

    /**
     * Shared start for the advert tests. It clears first-open and writes a two-byte
     * advertising.jpg into the app's files dir. With that file present the advert screen stays up
     * to be tapped or to count down. It returns that screen.
     */
    private static Activity launchAdvert() throws Exception {
        App.getAppComponent().getPreferencesHelper().setFirstOpen(false);
        Files.write(new File(App.getInstance().getFilesDir(), "advertising.jpg").toPath(), new byte[] {(byte) 0xff, (byte) 0xd8});
        launchSplash();
        Activity advert = Screens.next();
        assertTrue(advert instanceof AdvertisingActivity);
        return advert;
    }
}
