/*
 * Tests the wallet screens, with balances, orders and payments kept in the StandIn server's store.
 * The screens are RechargeActivity, the statement, bill and bill-detail lists, and WalletActivity.
 * Money is added with store.credit, and a payment is completed only with store.markPaid, so a test
 * sees both the unpaid state the app leaves and the state after payment. Balances are compared
 * with BigDecimal.compareTo, so a difference in scale such as 20 against 20.00 still counts as
 * equal.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Wallet, recharge, statement and bills against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    private static Activity wallet() throws Exception {
        // RechargeActivity opened with the title 钱包 serves as the wallet; its toolbar menu leads
        // to the statement.
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("title", "钱包"));
    }

    /** The wallet shows the balance; no amount gets the screen's message; an Alipay recharge stays unpaid. */
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        String memberId = store.users.get(StandIn.login()).memberId;
        store.credit(memberId, new BigDecimal("20"));
        Activity wallet = wallet();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // Waits for the balance answer; the 20 credited shows as 20.00.
        assertTrue(Screens.until(() -> "20.00".contentEquals(balance.getText())));
        // Clicking the amount field picks no preset, so the amount stays empty and recharge is
        // refused with the screen's message.
        wallet.findViewById(R.id.edt_money).performClick();
        assertEquals("金额不能为空", Screens.tap(wallet.findViewById(R.id.btn_recharge)));

        wallet.findViewById(R.id.tv_money_50).performClick();
        wallet.findViewById(R.id.ll_pay_mode).performClick();
        // Row 1 of the pay-mode dialog's list is Alipay, as the label check below shows.
        Screens.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 1, View.NO_ID).performClick();
        assertEquals("支付宝", ((TextView) wallet.findViewById(R.id.tv_pay_mode)).getText());
        wallet.findViewById(R.id.btn_recharge).performClick();
        // Nothing completes the payment here, so the confirm dialog's button reports failure while
        // the order stays on the server.
        assertEquals("支付失败", Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_recharge)));
        Store.Order order = store.orders.values().stream().filter(o -> memberId.equals(o.memberId)).findFirst().get();
        // The order carries source 0, amount 50 and pay status 0, and the balance stays at 20
        // until the order is marked paid.
        assertEquals("0|50|0", order.businessSources + "|" + order.orderMoney + "|" + order.payStatus);
        assertEquals(0, new BigDecimal("20").compareTo(store.balance(memberId)));

        // paid by the channel (a test's own call): the wallet grows, and the bill detail (as a message opens it) shows it
        store.markPaid(order.orderId);
        // markPaid adds the order's 50 to the 20 already there, giving 70.
        assertEquals(0, new BigDecimal("70").compareTo(store.balance(memberId)));
        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class)
                .putExtra("businessSources", "0").putExtra("businessId", order.orderId));
        assertTrue(Screens.until(() -> Screens.texts(detail.findViewById(R.id.rv)).contains("支付宝")));
        // The detail screen shows the amount as 50.0, not with two decimals as the wallet does.
        assertEquals("50.0", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
    }

    /** A parking fee paid from the wallet is on the statement, in the bills and the wallet. */
    @Test
    public void balancePaymentListed() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B20202");
        Store.ParkingRecord record = store.carEnters("粤B20202", "1001");
        // Moving the entry back two hours gives a fee, which the statement later shows as -10.00元;
        // 50 credited minus 10 leaves the 40.00 checked at the end.
        record.inTime = record.inTime.minusHours(2);
        store.credit(store.users.get(phone).memberId, new BigDecimal("50"));
        Activity pay = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("recordId", record.recordId));
        assertTrue(Screens.until(() -> pay.findViewById(R.id.btn_pay).isShown()));
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Screens.next() instanceof PaySuccessActivity);

        wallet().findViewById(R.id.toolbar_menu).performClick();
        // The statement lists both the fee and the 50.00 credit; until waits for the list to load.
        RecyclerView statement = Screens.next().findViewById(R.id.rv);
        assertTrue(Screens.until(() -> Screens.texts(statement).contains("-10.00元")));
        assertTrue(Screens.texts(statement).contains("停车费用") && Screens.texts(statement).contains("+50.00元"));

        RecyclerView bills = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), BillActivity.class))
                .findViewById(R.id.rv);
        assertTrue(Screens.until(() -> Screens.texts(bills).contains("-10.00元")));
        // Row 1 of the bills list is the parking bill, and its detail shows the plate, the lot of
        // 1001 and the entry time label.
        Screens.row(bills, 1, View.NO_ID).performClick();
        RecyclerView detail = Screens.next().findViewById(R.id.rv);
        assertTrue(Screens.until(() -> Screens.texts(detail).contains("粤B20202")));
        assertTrue(Screens.texts(detail).contains("市民中心停车场"));
        assertTrue(Screens.texts(detail).contains("入场时间"));

        Activity legacy = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // WalletActivity must show the same 40.00 balance and the parking line in its own list.
        assertTrue(Screens.until(() -> "40.00".contentEquals(((TextView) legacy.findViewById(R.id.tv_balance)).getText())
                && Screens.texts(legacy.findViewById(R.id.rv)).contains("停车费用")));
    }
}
