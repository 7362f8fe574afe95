/*
 * Tests of month-card renewal. A card is issued in the Store with an end five days away;
 * MonthCardActivity lists it, and the renew screen loads prices and options from the server.
 * Paying goes through a chosen channel, and the tests check both the screen's message and the
 * card's cardEndTime. The renew helper drives the list-then-renew path that every test shares. A
 * logged-in member pays by balance, while a scan without login offers two external channels only.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/** Month cards, their renewal options and renewing, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MonthCardTest {

    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    /** The card list as Home/Me open it (no plate) or a scan would (a plate); its first card's renew screen. */
    private static Activity renew(String carNumber, String expire) throws Exception {
        // A null carNumber is the Home/Me entry; a plate is the scan entry, which needs no login.
        Activity cards = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MonthCardActivity.class)
                .putExtra("carNumber", carNumber));
        RecyclerView list = cards.findViewById(R.id.rv);
        // Waiting for the exact end date confirms the list has loaded and, later, that it shows
        // the renewed date.
        assertTrue(Screens.until(() -> Screens.texts(list).contains("有效期至" + expire)));
        // Position 1 holds the first card.
        Screens.row(list, 1, R.id.btn_renew).performClick();
        return Screens.next();
    }

    /** A card at park 1001 (1, 3 or 12 months) ending in five days. */
    private Store.MonthCard card(String plate) {
        // Nanoseconds are dropped, so the end time the test compares against has whole-second
        // precision.
        return store.issueMonthCard(plate, "1001", LocalDateTime.now().plusDays(5).withNano(0));
    }

    /**
     * Renewing 3 months by balance pays 850.00 from the wallet and closes the screen with its message; the card list
     * then shows the later end date.
     */
    @Test
    public void renewByBalance() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B30303");
        Store.MonthCard card = card("粤B30303");
        LocalDateTime end = card.cardEndTime;
        // 1000 in the wallet: after the 850.00 three-month renewal, 150 is left, as checked below.
        store.credit(store.users.get(phone).memberId, new BigDecimal("1000"));
        Activity renew = renew(null, end.toLocalDate().toString());
        // 300.0 is the default one-month price in the screen's own number format.
        assertTrue(Screens.until(() -> "300.0".contentEquals(((TextView) renew.findViewById(R.id.tv_pay_money)).getText())));
        assertEquals("余额", ((TextView) renew.findViewById(R.id.tv_pay_mode)).getText());

        renew.findViewById(R.id.ll_month).performClick();
        Activity months = Screens.next();
        // Position 1 of the month picker is the three-month option.
        Screens.row(months.findViewById(R.id.rv), 1, View.NO_ID).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is handed to the renew screen by hand.
        shadowOf(renew).receiveResult(months.getIntent(), shadowOf(months).getResultCode(), shadowOf(months).getResultIntent());
        assertEquals("3个月", ((TextView) renew.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("月卡续费成功", Screens.tap(renew.findViewById(R.id.btn_pay)));
        assertTrue(renew.isFinishing());
        // The Store updates the same card object, so the new end is read straight from card.
        assertEquals(end.plusMonths(3), card.cardEndTime);
        // 1000 − 850 = 150; compareTo ignores scale, so 150 matches 150.00.
        assertEquals(0, new BigDecimal("150").compareTo(store.balance(store.users.get(phone).memberId)));
        // Reopening the list waits until it shows the date three months on; the returned screen is
        // not used.
        renew(null, end.plusMonths(3).toLocalDate().toString());
        // The renewal order is found through store.renewals, whose entry for the order's
        // businessId must point at this very card.
        Store.Order order = store.orders.values().stream().filter(o -> o.businessSources.equals("1")
                && store.renewals.get(o.businessId).card == card).findFirst().get();
        Activity bill = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class)
                .putExtra("businessSources", "1").putExtra("businessId", order.orderId));
        // The bill's list shows the chosen term, taken from the renewal order.
        assertTrue(Screens.until(() -> Screens.texts(bill.findViewById(R.id.rv)).contains("3个月")));
    }

    /** A park that sells no month cards answers the renewal options with 205: paying shows the screen's message. */
    @Test
    public void parkWithoutMonthCards() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B40404");
        // Park 1003 has no month-card prices, so its renewal options request is refused with 205.
        LocalDateTime end = store.issueMonthCard("粤B40404", "1003", LocalDateTime.now().plusDays(5)).cardEndTime;
        Activity renew = renew(null, end.toLocalDate().toString());
        // The loading dialog closes once the options request has answered.
        assertTrue(Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Pay is refused on the screen itself, with its message, because no options were loaded.
        assertEquals("此停车场暂不支持月卡续费", Screens.tap(renew.findViewById(R.id.btn_pay)));
    }

    /** After a scan, without login: the plate's card, WeChat and Alipay only; Alipay leaves the card as it was. */
    @Test
    public void scanRenewStaysUnpaid() throws Exception {
        // No login: the card is found only through the plate passed to the list.
        Store.MonthCard card = card("粤B50505");
        LocalDateTime end = card.cardEndTime;
        Activity renew = renew("粤B50505", end.toLocalDate().toString());
        assertTrue(Screens.until(() -> "300.0".contentEquals(((TextView) renew.findViewById(R.id.tv_pay_money)).getText())));
        renew.findViewById(R.id.ll_pay_mode).performClick();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Two channels: balance is not offered without a member.
        assertEquals(2, channels.getAdapter().getItemCount());
        // Position 1 is Alipay.
        Screens.row(channels, 1, View.NO_ID).performClick();
        assertEquals("支付失败", Screens.tap(renew.findViewById(R.id.btn_pay)));
        // The order exists but has no memberId and stays unpaid (payStatus "0").
        assertTrue(store.orders.values().stream().anyMatch(o -> o.businessSources.equals("1") && o.memberId == null
                && o.payStatus.equals("0") && store.renewals.get(o.businessId).card == card));
        // The end time is unchanged because nothing was paid.
        assertEquals(end, card.cardEndTime);
    }
}
