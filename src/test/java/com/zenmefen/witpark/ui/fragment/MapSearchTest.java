/*
 * Exercises the map tab of HomePageActivity. It waits for nearby car parks, opens SearchActivity
 * for a result, searches, picks the first result, and hands that result back to the home screen to
 * check that the map camera moved. It then opens a new search screen to find the pick in its
 * history and clears that history. SearchActivity is launched by hand from the intent that
 * HomePageActivity asked to start, and its result is passed back with receiveResult, because
 * Robolectric does not run the started screen on its own. fragment() and text() are the lookups
 * the test polls and inspects.
 */
package com.zenmefen.witpark.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.ui.activity.HomePageActivity;
import com.zenmefen.witpark.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The map tab's nearby car parks, a search whose pick moves the map and is kept in the search history. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    @Test
    public void pickedResultMovesMapAndShowsInHistory() throws Exception {
        // The return value is not kept; only what the call sets up before the home screen starts
        // matters here.
        StandIn.server();
        // Granted before launch, so the permission is already held when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomePageActivity home = (HomePageActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
        ((RadioGroup) home.findViewById(R.id.radiogroup)).getChildAt(1).performClick();
        Fragment map = fragment(home, PFragment.class);
        RecyclerView nearby = map.getView().findViewById(R.id.rv);
        // Nearby car parks are filled in after the tab opens, so wait for at least one row.
        assertTrue(Screens.until(() -> nearby.getAdapter().getItemCount() > 0));

        map.getView().findViewById(R.id.ll_search).performClick();
        // ll_search starts SearchActivity for a result. The request is taken and launched by hand
        // so its result can be passed back later.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity search = Screens.launch(request.intent);
        EditText query = search.findViewById(R.id.edt_query);
        query.setText("图书馆");
        // Only an Enter ACTION_DOWN is sent, and that alone is expected to run the search.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView results = search.findViewById(R.id.rv);
        assertTrue(Screens.until(() -> text(results).equals("深圳图书馆停车场")));
        results.getChildAt(0).performClick();
        assertEquals(SearchActivity.SUCCESS_CODE, shadowOf(search).getResultCode());
        // Hand the search screen's result code and intent back to home for the same request, as
        // the system would on return.
        shadowOf(home).receiveResult(request.intent, SearchActivity.SUCCESS_CODE, shadowOf(search).getResultIntent());
        LatLng target = ((TextureSupportMapFragment) fragment(home, TextureSupportMapFragment.class)).getMap()
                .getCameraPosition().target;
        // The picked car park must now be the camera target, to within 1e-6 degrees of latitude.
        assertEquals(22.54621, target.latitude, 1e-6);

        // A new search screen with an empty query is expected to list the history, and that
        // history must already hold the pick.
        Activity next = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        RecyclerView history = next.findViewById(R.id.rv);
        assertTrue(Screens.until(() -> text(history).equals("深圳图书馆停车场")));
        next.findViewById(R.id.tv_clear).performClick();
        // tv_clear must leave the SearchBeanDao table empty.
        assertEquals(0, App.getInstance().getDaoSession().getSearchBeanDao().count());
    }

    /**
     * Returns the first fragment whose class is exactly type, so subclasses do not match. get()
     * throws when none matches, which fails the test.
     */
    private static Fragment fragment(HomePageActivity home, Class<?> type) {
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == type)
                .findFirst().get();
    }

    /**
     * Gives "" while the list has no rows or its first row has no tv_name, so until() can poll it
     * before the results arrive without throwing.
     */
    private static String text(RecyclerView rv) {
        return rv.getChildCount() == 0 || rv.getChildAt(0).findViewById(R.id.tv_name) == null ? ""
                : ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }
}
