/*
 * Tests of member messages. Store events such as a car entering, an order being paid or a car
 * leaving append to store.messages. The app lists those messages, honours per-type mute settings
 * kept in store.mutedTypes, and routes an opened push notification to the screen that
 * businessSources selects. Each test logs in first; the message list and the settings are read
 * from the server when their screens open.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.weight.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The messages the stand-in writes, their settings, and opening a push notification. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Holds messages, mute settings, users and orders; taken afresh in setUp before every test.
     */
    private Store store;

    @Before
    public void setUp() {
        // Every test reads messages from this store, so it must be the one the screens' server
        // writes to.
        store = StandIn.server().store;
    }

    /** The member's car enters park 1001 and its parking fee is paid (by a pay channel: the test's own call). */
    private Store.Order parkAndPay(String phone, String plate) {
        // Binding the car to the member is what makes the park entry below produce a message for
        // that member.
        StandIn.car(phone, plate);
        Store.ParkingRecord record = store.carEnters(plate, "1001");
        // The order is billed to the record's stay as businessSources "2", for 5.00, on pay
        // channel "2".
        Store.Order order = store.order(store.users.get(phone).memberId, "2", record.recordId, new BigDecimal("5.00"),
                store.channel("2"));
        // Marking the order paid is what appends the consume message; this bypasses any payment
        // UI.
        store.markPaid(order.orderId);
        return order;
    }

    /** A paid order makes a consume message, listed newest first, whose detail opens the order's bill. */
    @Test
    public void paidOrderMessageOpensBill() throws Exception {
        String phone = StandIn.login();
        Store.Order order = parkAndPay(phone, "粤B10001");
        Activity info = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        RecyclerView rv = info.findViewById(R.id.rv);
        // the header, the two messages and the load-more row
        assertTrue(Screens.until(() -> rv.getAdapter().getItemCount() == 4));
        // Newest first: the payment message sits at position 1, above the earlier entry message at
        // position 2.
        assertEquals("停车缴费成功", ((TextView) Screens.row(rv, 1, R.id.tv_title)).getText().toString());
        assertEquals("车辆入场", ((TextView) Screens.row(rv, 2, R.id.tv_title)).getText().toString());
        Screens.row(rv, 1, R.id.ll_detail).performClick();
        // The started intent is read without running the activity, so only its target and extras
        // are checked.
        Intent bill = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("2", bill.getStringExtra("businessSources"));
        // The bill is keyed by the order's id, and the businessSources value selects the bill
        // type.
        assertEquals(order.orderId, bill.getStringExtra("businessId"));
    }

    /** From the message screen's gear: switching consume messages off stops the next one; the screen shows it off. */
    @Test
    public void mutedConsumeTypeGetsNoMessage() throws Exception {
        String phone = StandIn.login();
        String memberId = store.users.get(phone).memberId;
        Activity info = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        // The toolbar's right icon opens the settings screen.
        info.findViewById(R.id.toolbar_right_icon).performClick();
        Activity settings = Screens.next();
        SwitchButton consume = settings.findViewById(R.id.sb_consume);
        // The switch sends its change to the server, which is why the checked state is polled
        // afterwards.
        consume.performClick();
        assertTrue(Screens.until(() -> !consume.isChecked()));
        // Only "0" is muted, and it is stored per memberId, so the consume switch maps to type
        // "0".
        assertEquals(Set.of("0"), store.mutedTypes.get(memberId));

        parkAndPay(phone, "粤B10002");
        // Entering and paying would give two messages; only the entry's type "1" is left, because
        // "0" is muted.
        assertEquals(List.of("1"), store.messages.stream().filter(m -> m.memberId.equals(memberId))
                .map(m -> m.messageType).collect(Collectors.toList()));
        // A fresh settings screen shows the switch states as read back from the server, not from
        // the earlier screen.
        Activity again = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), InfoSettingActivity.class));
        assertTrue(Screens.until(() -> !((SwitchButton) again.findViewById(R.id.sb_consume)).isChecked()));
        // Muting one type leaves the park switch on.
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_park)).isChecked());
    }

    /** The notification of a car that left, opened, shows the finished stay (businessSources 5). */
    @Test
    public void openedNotificationShowsParkingDetail() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B10003");
        // Entering and then leaving at once still appends a departure message as the newest entry.
        store.carLeaves(store.carEnters("粤B10003", "1001").recordId);
        Store.Message left = store.messages.get(store.messages.size() - 1);
        assertEquals("5", left.businessSources);
        // The broadcast copies a JPush notification-opened intent aimed at this package; its extra
        // is a JSON object carrying businessId and businessSources.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"businessId\":\"" + left.businessId + "\",\"businessSources\":\"5\"}"));
        Activity detail = Screens.next();
        assertTrue(detail instanceof ParkingDetailActivity);
        // The status text appears only after the record loads from the server.
        assertTrue(Screens.until(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText())));
        // The whole content view is searched, because the plate is not in a single known view.
        assertTrue(Screens.texts(detail.findViewById(android.R.id.content)).contains("粤B10003"));
    }
}
