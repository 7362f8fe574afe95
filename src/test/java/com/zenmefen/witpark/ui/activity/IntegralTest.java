/*
 * Robolectric tests of the points screens, run against the in-process server that StandIn.server()
 * returns. Each test logs in with StandIn.login() before launching anything and opens screens
 * through Screens.launch. It waits with Screens.until for the asynchronous loads, then clicks.
 * Assertions check both the views and the Store's own records, so the UI and the server state must
 * agree. Screens.next() picks up the activity a click started, and ShadowDialog.getLatestDialog()
 * picks up the dialog it showed.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Points (sign-in, tasks and sharing, history) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    /**
     * Server-side state, read directly by the tests for users, points and memberIds; it is set
     * again before every test.
     */
    private Store store;

    @Before
    public void setUp() {
        // signInOncePerDay expects a zero total at the start, so this store must not hold points
        // for the new login.
        store = StandIn.server().store;
    }

    private static Activity launch(Class<? extends Activity> screen) throws Exception {
        // The intent carries no extras, so each screen opens in whatever mode it takes by default.
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The task list, once loaded (the seven tasks 100-106). */
    private static RecyclerView tasks(Activity screen) throws InterruptedException {
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Row lookups by position are only valid once all seven rows exist; returning earlier
        // would let Screens.row read a half-filled list.
        assertTrue(Screens.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 7));
        return rv;
    }

    /** Signing in adds the task's points and shows them; a second screen's sign-in the same day shows 738's message. */
    @Test
    public void signInOncePerDay() throws Exception {
        // Login comes first because the screens read the session when they start; memberId is the
        // key the Store keeps points under.
        String memberId = store.users.get(StandIn.login()).memberId;
        Activity first = launch(IntegralActivity.class);
        // Both screens load before either one signs in. The second still shows an enabled button,
        // so its tap reaches the server's once-per-day check rather than a disabled view.
        Activity second = launch(IntegralActivity.class);
        TextView total = first.findViewById(R.id.tv_my_integral);
        assertTrue(Screens.until(() -> "0".contentEquals(total.getText())
                && "0".contentEquals(((TextView) second.findViewById(R.id.tv_my_integral)).getText())));

        // Sign-in is asynchronous: the total goes from 0 to 5 only after the reply, hence the wait
        // on the next line.
        first.findViewById(R.id.rl_sign_in).performClick();
        assertTrue(Screens.until(() -> "5".contentEquals(total.getText())));
        // The dialog shows the amount added, which matches the new total only because the start
        // was zero.
        assertEquals("5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_integral)).getText().toString());
        assertFalse(first.findViewById(R.id.rl_sign_in).isEnabled());
        // Screens.tap returns the message text the tap produced; the server refuses the second
        // sign-in on the same day.
        assertEquals("您当天已经领取过积分！", Screens.tap(second.findViewById(R.id.rl_sign_in)));
        // Still 5, not 10: the refused sign-in credited nothing.
        assertEquals(5, store.pointsOf(memberId));
    }

    /** A bound car marks task 101 done and earns its points; sharing shares nothing; feedback's task opens it. */
    @Test
    public void boundCarDoneShareFailsFeedbackOpens() throws Exception {
        String phone = StandIn.login();
        // The car is bound before the task list loads, so task 101 is already complete when the
        // rows are built.
        StandIn.car(phone, "粤B30001");
        RecyclerView rv = tasks(launch(IntegralTaskActivity.class));
        // Rows follow task order, 100 at position 0, so position 1 is task 101.
        assertEquals(View.VISIBLE, Screens.row(rv, 1, R.id.iv_complete).getVisibility());
        // INVISIBLE rather than GONE: the done task hides its button.
        assertEquals(View.INVISIBLE, Screens.row(rv, 1, R.id.btn_task).getVisibility());
        // Task 100 (sign-in) is not done yet, so its button still shows.
        assertEquals(View.VISIBLE, Screens.row(rv, 0, R.id.btn_task).getVisibility());
        // The 20 points come from the completed car task alone, since no sign-in has happened.
        assertEquals(20, store.pointsOf(store.users.get(phone).memberId));

        // Position 3 opens the share dialog; its lly_wx option is the one tapped.
        Screens.row(rv, 3, R.id.btn_task).performClick();
        assertEquals("分享失败", Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lly_wx)));
        // Position 4 is the feedback task, which starts AdviseActivity.
        Screens.row(rv, 4, R.id.btn_task).performClick();
        assertTrue(Screens.next() instanceof AdviseActivity);
    }

    /** A sign-in from the task list shows in the history, opened from the points screen, with the balance. */
    @Test
    public void historyListsSignIn() throws Exception {
        String memberId = store.users.get(StandIn.login()).memberId;
        // Signing in from row 0 of the task list must credit the same 5 points as the points
        // screen does.
        Screens.row(tasks(launch(IntegralTaskActivity.class)), 0, R.id.btn_task).performClick();
        // The click's request is asynchronous, so the test polls the store before opening the next
        // screen.
        assertTrue(Screens.until(() -> store.pointsOf(memberId) == 5));

        Activity integral = launch(IntegralActivity.class);
        // Position 1 of the points screen's list opens the history; ll_item is the clickable area
        // of that row.
        Screens.row(integral.findViewById(R.id.rv), 1, R.id.ll_item).performClick();
        Activity record = Screens.next();
        TextView total = record.findViewById(R.id.tv_integral_total);
        assertTrue(Screens.until(() -> "5".contentEquals(total.getText())));
        // View.NO_ID selects the whole row view, and Screens.texts gathers every text in it.
        String row = Screens.texts(Screens.row(record.findViewById(R.id.rv), 0, View.NO_ID));
        // The row text is passed as the failure message so a mismatch shows what the row held.
        assertTrue(row, row.contains("每日签到") && row.contains("+5"));
    }

    /** The coupon screens and the points shop, which nothing starts, open from their intents; a coupon opens its detail. */
    @Test
    public void discountAndShopScreens() throws Exception {
        Activity discounts = launch(MyDiscountActivity.class);
        RecyclerView rv = discounts.findViewById(R.id.rv);
        // The count is read without waiting, so this list is filled as soon as the screen is
        // created.
        assertEquals(3, rv.getAdapter().getItemCount());
        Screens.row(rv, 0, R.id.rl).performClick();
        assertTrue(Screens.next() instanceof MyDiscountDetailActivity);
        RecyclerView shop = launch(IntegralShopActivity.class).findViewById(R.id.rv);
        assertEquals(3, shop.getAdapter().getItemCount());
        // A shop item opens the same detail screen as a coupon does.
        Screens.row(shop, 1, R.id.cv).performClick();
        assertTrue(Screens.next() instanceof MyDiscountDetailActivity);
    }
}
