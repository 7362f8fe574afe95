/*
 * Tests the app's version check against the store fields newestVersion, forceUpdate, updateContent
 * and apk. The check is reached from two places: the dialog Home shows on launch and the check
 * button on About. Each test sets those fields before starting a screen. tearDown puts them back
 * to version 1.0, no forced update, no notes and an empty apk, so the next test starts with no
 * update on offer. Permission prompts are answered by hand through Robolectric's shadows, with
 * onRequestPermissionsResult called directly.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The update check of the home screen and of About, and the download of a newer release. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Application context used for intents and for the shadows that record started activities and
     * granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    @After
    public void tearDown() {
        store.newestVersion = "1.0";
        store.forceUpdate = "0";
        store.updateContent = "";
        store.apk = new byte[0];
    }

    @Test
    public void newerVersionShowsItsNotesAndHandsTheDownloadToTheInstaller() throws Exception {
        store.newestVersion = "1.1";
        // The notes are split on '|' into lines: these two parts become the two lines after the
        // version header in the dialog text asserted below.
        store.updateContent = "修复若干问题|优化体验";
        store.apk = "witpark 1.1".getBytes(StandardCharsets.UTF_8);
        Activity home = Screens.launch(new Intent(app, HomePageActivity.class));
        // Waits until Home's update check has answered and the update dialog is inflated into its
        // views.
        assertTrue(Screens.until(() -> home.findViewById(R.id.btn_cancel) != null));
        assertEquals("检测到新版本(1.1)，推荐下载更新\n修复若干问题\n优化体验",
                ((TextView) home.findViewById(R.id.desc)).getText().toString());

        home.findViewById(R.id.btn_ok).performClick();
        // the system asks; the person allows storage (and, before, installing from this app)
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // A new int[] is all zeros, and zero is PERMISSION_GRANTED, so every requested permission
        // is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // Drains the permission screens the app started while asking, so the next started activity
        // read below is the installer.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the system's permission screens
        }
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // The download finishes after the click, so this waits until an activity start is queued,
        // using peek so the start is not consumed.
        assertTrue(Screens.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The served apk bytes must arrive unchanged in the cache dir as witpark.apk.
        assertArrayEquals(store.apk, Files.readAllBytes(new File(app.getCacheDir(), "witpark.apk").toPath()));
    }

    /**
     * Me → 设置; logged out, 消息设置 goes to Login (target 8); 关于我们 shows the version and checks it: the same
     * one says so, a forced newer one has no cancel, and a refused permission is told.
     */
    @Test
    public void settingsGateMessagesAndAboutChecksTheVersion() throws Exception {
        Activity home = Screens.launch(new Intent(app, HomePageActivity.class));
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        Activity settings = tapRow(((HomePageActivity) home).getSupportFragmentManager().getFragments().get(2).getView(), 7);
        assertTrue(settings instanceof SettingActivity);
        Activity login = tapRow(settings.getWindow().getDecorView(), 0);
        // While logged out, row 0 of settings opens Login with the target extra 8; getIntExtra
        // would give 0 if the extra were missing.
        assertEquals(8, login.getIntent().getIntExtra("target", 0));

        Activity about = tapRow(settings.getWindow().getDecorView(), 1);
        // About shows the app name with version 1.0, and the store also reports 1.0, so the first
        // check gives the same-version message.
        assertEquals("智停车 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("您已是最新版本", Screens.tap(about.findViewById(R.id.btn_check_update)));
        store.newestVersion = "1.1";
        // A newer version with forceUpdate "1" brings up a dialog whose cancel button is not
        // shown.
        store.forceUpdate = "1";
        about.findViewById(R.id.btn_check_update).performClick();
        assertTrue(Screens.until(() -> about.findViewById(R.id.btn_ok) != null));
        assertFalse(about.findViewById(R.id.btn_cancel).isShown());
        // a tap on the background leaves the forced update open
        ((View) about.findViewById(R.id.ad_root_content).getParent().getParent()).performClick();
        assertTrue(about.findViewById(R.id.btn_ok).isShown());
        about.findViewById(R.id.btn_ok).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        // One denied result for each of the two requested permissions makes the screen toast that
        // permission was refused.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals("没有开启相关权限", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the list (R.id.rv) in this view and returns the screen it opens. */
    private static Activity tapRow(View root, int position) throws Exception {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Scrolling and then idling the main looper lays out the row, so
        // findViewHolderForAdapterPosition finds its holder.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item).performClick();
        return Screens.next();
    }
}
