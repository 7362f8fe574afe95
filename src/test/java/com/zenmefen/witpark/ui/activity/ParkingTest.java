/*
 * Tests of parking records and fee payment. Records are created in the Store with carEnters,
 * back-dated so that a fee is owed. The tests then reach PayActivity from the home card, from a
 * recordId extra or from a scanned plate. After each payment attempt they check the screen and the
 * record's payDate and realMoney. Payments by balance need a login and enough credit; a visitor
 * without login gets only the two external channels, which leave the record unpaid.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Parking records and paying a parking fee against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest {

    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    /** The car came into park 1001 (15 minutes free, 5.00 an hour begun) two hours ago: it owes 10.00. */
    private Store.ParkingRecord parked(String plate) {
        // Park 1001 is used because the fee rule in the doc comment belongs to it.
        Store.ParkingRecord record = store.carEnters(plate, "1001");
        // Moving the entry back 120 minutes makes two started hours at 5.00 each, which is 10.00,
        // the fee every test expects.
        record.inTime = record.inTime.minusHours(2);
        return record;
    }

    private static Activity pay(String recordId) throws Exception {
        Activity pay = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("recordId", recordId));
        // The pay button shows only once the fee has loaded, so later taps act on a loaded screen.
        assertTrue(Screens.until(() -> pay.findViewById(R.id.btn_pay).isShown()));
        return pay;
    }

    /** The home card of a parked car opens the pay screen; the wallet pays and the success screen shows. */
    @Test
    public void memberPaysByBalanceFromHomeCard() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B44444");
        Store.ParkingRecord record = parked("粤B44444");
        String memberId = store.users.get(phone).memberId;
        // 50.00 minus the 10.00 fee leaves the 40.00 checked after paying.
        store.credit(memberId, new BigDecimal("50.00"));

        Activity home = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
        ViewPager cards = home.findViewById(R.id.vp);
        // One page per parked car of the member; here there is exactly one.
        assertTrue(Screens.until(() -> cards.getChildCount() == 1));
        assertTrue(Screens.texts(cards).contains("市民中心停车场"));
        cards.getChildAt(0).performClick();
        Activity pay = Screens.next();
        assertTrue(pay instanceof PayActivity);
        // Payment is tapped only once the fee has loaded.
        assertTrue(Screens.until(() -> pay.findViewById(R.id.btn_pay).isShown()));
        assertTrue(Screens.texts(pay.findViewById(R.id.rv)).contains("10.00元"));

        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Screens.next() instanceof PaySuccessActivity);
        // realMoney is set on the same record object the test holds.
        assertEquals(0, new BigDecimal("10.00").compareTo(record.realMoney));
        assertEquals(0, new BigDecimal("40.00").compareTo(store.balance(memberId)));

        // paid: the pay screen counts down the minutes to leave, and its menu lists the order
        Activity paid = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("recordId", record.recordId));
        // The toolbar menu shows only for a paid record, so waiting on it confirms the screen
        // loaded the paid state.
        assertTrue(Screens.until(() -> paid.findViewById(R.id.toolbar_menu).isShown()));
        // A paid record shows the countdown state rather than the pay form.
        assertEquals("离场倒计时", ((TextView) paid.findViewById(R.id.tv_status)).getText());
        paid.findViewById(R.id.toolbar_menu).performClick();
        // The menu opens a screen that lists the paid order and its amount.
        assertTrue(Screens.texts(Screens.next().findViewById(R.id.rv)).contains("10.00"));
    }

    /** A balance below the fee answers 953, whose message shows; nothing is paid. */
    @Test
    public void tooLittleBalance() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B55555");
        Store.ParkingRecord record = parked("粤B55555");
        // 5.00 is below the 10.00 fee, so the server answers code 953.
        store.credit(store.users.get(phone).memberId, new BigDecimal("5.00"));
        Activity pay = pay(record.recordId);
        // The expected text is looked up in the app's result map under "953", the same place the
        // screen takes it from.
        assertEquals(App.getInstance().getResultMap().get("953"), Screens.tap(pay.findViewById(R.id.btn_pay)));
        // A null payDate means the record was not paid.
        assertNull(record.payDate);
    }

    /** For a visitor: WeChat and Alipay are offered; Alipay answers unpaid and the record stays unpaid. */
    @Test
    public void visitorAlipayStaysUnpaid() throws Exception {
        // No login, so the payer is a visitor.
        Store.ParkingRecord record = parked("粤B66666");
        Activity pay = pay(record.recordId);
        pay.findViewById(R.id.ll_pay_mode).performClick();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Balance is not offered to a visitor.
        assertEquals(2, channels.getAdapter().getItemCount());
        // Position 1 is Alipay.
        Screens.row(channels, 1, View.NO_ID).performClick();
        assertEquals("支付失败", Screens.tap(pay.findViewById(R.id.btn_pay)));
        // The Alipay order is recorded against the record's id but stays at payStatus "0".
        assertTrue(store.orders.values().stream().anyMatch(o -> record.recordId.equals(o.businessId)
                && o.channel.bankCode.equals("alipay") && o.payStatus.equals("0")));
        assertNull(record.payDate);
    }

    /** The in-park tab lists the car in the park, the finished tab the one that left. */
    @Test
    public void recordTabs() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B77777");
        StandIn.car(phone, "粤B88888");
        // This car stays in the park.
        parked("粤B77777");
        // This car enters and then leaves, so it belongs only in the finished tab.
        store.carLeaves(parked("粤B88888").recordId);
        Activity records = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ParkingRecordActivity.class));
        ViewPager tabs = records.findViewById(R.id.vp);
        assertTrue(Screens.until(() -> Screens.texts(tabs).contains("粤B77777")));
        // The in-park tab must not list the car that left.
        assertFalse(Screens.texts(tabs).contains("粤B88888"));
        tabs.setCurrentItem(1);
        assertTrue(Screens.until(() -> Screens.texts(tabs).contains("粤B88888")));
        // The fragment at index 1 is taken to be the finished tab, so this relies on fragments
        // being added in tab order.
        RecyclerView finished = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.rv);
        // Position 1 holds the first finished record.
        Screens.row(finished, 1, View.NO_ID).performClick();
        Activity detail = Screens.next();
        // The detail screen fills its status only after loading.
        assertTrue(Screens.until(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_status)).getText())));
    }

    /** After a parking scan the plate finds its record at that park and opens its pay screen; none shows the hint. */
    @Test
    public void plateAfterParkingScan() throws Exception {
        Store.ParkingRecord record = parked("粤B99999");
        // Park 1002 has no record for this plate, so the scan screen stays open and shows its
        // hint.
        Activity elsewhere = scan("1002", "粤B99999");
        assertTrue(Screens.until(() -> elsewhere.findViewById(R.id.ll_hint).isShown()));
        // At park 1001 the record exists, so confirming the plate moves on to the pay screen.
        scan("1001", "粤B99999");
        Activity pay = Screens.next();
        assertTrue(pay instanceof PayActivity);
        // The pay screen was opened for the record that was found, identified by its recordId
        // extra.
        assertEquals(record.recordId, pay.getIntent().getStringExtra("recordId"));
    }

    /** AddCarActivity as the scan screen starts it for a park's code; the plate typed and confirmed. */
    private static Activity scan(String tn, String plate) throws Exception {
        // SCAN puts AddCarActivity into its scan mode, and tn names the park whose code was
        // scanned.
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class)
                .putExtra("type", AddCarActivity.SCAN).putExtra("tn", tn));
        // Screens.typeKeys enters the plate through the screen's key input.
        Screens.typeKeys(screen, plate);
        screen.findViewById(R.id.btn_bind).performClick();
        return screen;
    }
}
