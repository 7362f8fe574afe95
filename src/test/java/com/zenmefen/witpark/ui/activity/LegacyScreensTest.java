/*
 * Robolectric checks that activities which nothing in the app starts still build from a plain
 * intent and fill their views. Each test first brings up the StandIn server, so the screens'
 * requests have something to answer them. The tests then wait on the asynchronous loads before
 * asserting.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.TextureSupportMapFragment;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.ui.fragment.ParkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing in the app starts open from their own intent and do what their live twins do. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * The Robolectric application, used as the context for every launch intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Called only for its effect: the server must be up before the screens send their first
        // requests.
        StandIn.server();
    }

    @Test
    public void homeActivityHostsTheHomeTabAndTheCarParkMap() throws Exception {
        HomeActivity home = (HomeActivity) Screens.launch(new Intent(app, HomeActivity.class));
        // The banner view's first child is the pager that holds its pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Three pages appear once the banner data has loaded.
        assertTrue(Screens.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3));

        ((FragmentTabHost) home.findViewById(R.id.tabHost)).setCurrentTab(1);
        // The wait's result is not asserted; the next lines fail anyway if the fragment never
        // arrives.
        Screens.until(() -> home.getSupportFragmentManager().findFragmentByTag("1") != null);
        // The second tab's fragment is found by the tag "1".
        Fragment park = home.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(park instanceof ParkFragment);
        assertEquals("点击查看更多车场", ((TextView) park.getView().findViewById(R.id.tv_tip)).getText().toString());
        // The map fragment sits in the same fragment manager as ParkFragment and is looked up by
        // its container id.
        assertTrue(park.getFragmentManager().findFragmentById(R.id.navigation_map_fl) instanceof TextureSupportMapFragment);
    }

    @Test
    public void myActivityListsItsFourEntries() throws Exception {
        RecyclerView rv = (RecyclerView) Screens.launch(new Intent(app, MyActivity.class)).findViewById(R.id.rv);
        // Four entries exist straight after launch, with no wait, so this list does not depend on
        // a server reply.
        assertEquals(4, rv.getAdapter().getItemCount());
    }
}
