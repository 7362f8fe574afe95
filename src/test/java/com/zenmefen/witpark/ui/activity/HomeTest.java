/*
 * Exercises the home tab while no one is logged in. It covers a shortcut that goes through login
 * to its own screen, the nearest car parks with their navigation sheet, and the advert banner.
 * homeTab() relaunches HomePageActivity and returns the first fragment's view, so each call gets a
 * freshly loaded tab.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/** The home tab, logged out: its gated shortcuts and the nearest car parks. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.server();
    }

    private View homeTab() throws Exception {
        HomePageActivity home = (HomePageActivity) Screens.launch(new Intent(app, HomePageActivity.class));
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void gatedShortcutGoesThroughLoginToItsTarget() throws Exception {
        // The phone is registered but not logged in, so the tab shows its login prompt.
        String phone = StandIn.register();
        View tab = homeTab();
        assertTrue(tab.findViewById(R.id.ll_login).isShown());
        tab.findViewById(R.id.tv_month_card).performClick();
        Activity login = Screens.next();
        // The month card shortcut sends target 2, unlike the 0 the account tests pass.
        assertEquals(2, login.getIntent().getIntExtra("target", 0));

        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(StandIn.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // With target 2, the finished login goes on to MonthCardActivity instead of the home page.
        assertTrue(Screens.next() instanceof MonthCardActivity);
    }

    @Test
    public void nearestCarParkOpensTheNavigateSheet() throws Exception {
        // The location permission lets the tab look up nearby parks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView parks = homeTab().findViewById(R.id.rv);
        // The parks arrive asynchronously, and the wait ends once the list holds three.
        assertTrue(Screens.until(() -> parks.getAdapter().getItemCount() == 3));

        parks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The map package is not installed yet, so the sheet reports that and leaves the app in
        // place.
        assertEquals("您尚未安装高德地图", Screens.tap(sheet.findViewById(R.id.btn_gaode)));

        // with the map app installed, its route screen opens
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        // Once this package is installed in Robolectric's package manager, the same button starts
        // an activity.
        shadowOf(app.getPackageManager()).installPackage(map);
        parks.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gaode).performClick();
        assertEquals("androidamap", shadowOf(app).getNextStartedActivity().getScheme());
    }

    /** The banner shows the adverts the stand-in holds, their images fetched from it; with none, the bundled three. */
    @Test
    public void bannerShowsTheHeldAdvertsOrTheBundledImages() throws Exception {
        ViewPager bundled = (ViewPager) ((ViewGroup) homeTab().findViewById(R.id.banner)).getChildAt(0);
        // With no adverts held, the banner falls back to the three images packed with the app.
        assertTrue(Screens.until(() -> bundled.getAdapter() != null && bundled.getAdapter().getCount() == 3));

        StandInServer server = StandIn.server();
        CountDownLatch fetched = new CountDownLatch(1);
        // A handler for the image path counts the latch down when the app fetches the image, and
        // answers with a few bytes.
        server.on("GET", "advert/1.png", r -> {
            fetched.countDown();
            return new byte[] {(byte) 0x89, 'P', 'N', 'G'};
        });
        // One advert whose image is served by the handler above.
        server.store.adverts.add(Collections.singletonMap("photoUrl", server.url() + "advert/1.png"));
        try {
            // A new home tab makes the app request the adverts again.
            ViewPager banner = (ViewPager) ((ViewGroup) homeTab().findViewById(R.id.banner)).getChildAt(0);
            assertTrue(Screens.until(() -> fetched.getCount() == 0));
            assertEquals(1, banner.getAdapter().getCount());
        } finally {
            server.store.adverts.clear();
        }
    }
}
