/*
 * Runs a traffic-violation query from start to finish. The store is given one vehicle and one
 * recorded violation. The plate is typed on InquiryViolationActivity, and the next screen asks
 * only for an engine number. A wrong number must give the message App maps to 998, and the right
 * one opens the result screen with a count of 1.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/** Querying traffic violations against the backend stand-in's traffic authority. */
@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    /**
     * A plate of Shenzhen asks for the engine number's last 6 digits and no frame number; a wrong one answers 998,
     * the right one shows the violation the authority recorded.
     */
    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    @Test
    public void recordedViolationShows() throws Exception {
        StandIn.login();
        // The engine number E0123456 ends in 123456, the six digits typed later; 999999 matches
        // nothing.
        store.vehicle("粤B20001", "E0123456", "LSQEW5SR7YI273883");
        store.recordViolation("粤B20001", "深南大道华富路口", "闯红灯", 6, new BigDecimal("200"));
        Activity query = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), InquiryViolationActivity.class));
        ((EditText) query.findViewById(R.id.cet_car_number)).setText("粤B20001");
        query.findViewById(R.id.btn_inquiry).performClick();
        Activity next = Screens.next();
        assertEquals("请输入发动机号码最后6位", ((EditText) next.findViewById(R.id.cet_engine_num)).getHint().toString());
        // This plate needs no frame number, so its row is hidden and only the engine number is
        // sent.
        assertEquals(View.GONE, next.findViewById(R.id.rly_frame).getVisibility());

        ((EditText) next.findViewById(R.id.cet_engine_num)).setText("999999");
        assertEquals(App.getInstance().getResultMap().get("998"), Screens.tap(next.findViewById(R.id.btn_inquiry)));
        ((EditText) next.findViewById(R.id.cet_engine_num)).setText("123456");
        next.findViewById(R.id.btn_inquiry).performClick();
        Activity result = Screens.next();
        assertTrue(result instanceof InquiryViolationResultActivity);
        assertEquals("1", ((TextView) result.findViewById(R.id.tv_count)).getText().toString());
        // Row 1 of the result list must hold the description recorded for the violation.
        assertTrue(Screens.texts(Screens.row(result.findViewById(R.id.rv), 1, View.NO_ID)).contains("闯红灯"));
    }
}
