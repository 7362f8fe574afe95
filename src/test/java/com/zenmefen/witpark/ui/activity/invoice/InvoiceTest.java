/*
 * Tests e-invoices for paid orders. An order is created and marked paid directly in the store,
 * then listed on AvailableInvoiceListActivity. An invoice is applied for through the person and
 * company pages of ApplyInvoiceActivity. The invoice is then found again in the records, where its
 * PDF can be downloaded. field() reaches views inside the apply screen's fragment pages by index.
 * The tests check both the on-screen messages and store.invoices, which is keyed by order id, so a
 * failure shows whether the request reached the server.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.util.ImageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

/** E-invoices for paid orders, their records, and the invoice PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    /** A parking order of the phone's member for 10.00, paid (a test's own call standing for a pay channel). */
    private Store.Order paidParking(String phone) {
        // Every call opens a new parking record for 粤B20202 at lot 1001; the order tied to it is
        // what the invoice list later shows as -10.00元.
        Store.ParkingRecord record = store.carEnters("粤B20202", "1001");
        Store.Order order = store.order(store.users.get(phone).memberId, "2", record.recordId, new BigDecimal("10.00"),
                store.channel("2"));
        store.markPaid(order.orderId);
        return order;
    }

    /**
     * The tag extra chooses which list is shown; both tests use "1", the list of bills that can
     * still be invoiced.
     */
    private static Activity list(String tag) throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AvailableInvoiceListActivity.class)
                .putExtra("tag", tag));
    }

    /**
     * The fragment index follows the pager order: page 0 holds the person form and page 1 the
     * company form.
     */
    private static View field(Activity apply, int page, int id) {
        return ((FragmentActivity) apply).getSupportFragmentManager().getFragments().get(page).getView().findViewById(id);
    }

    /**
     * A paid parking order is listed; a person's invoice for it moves it to the records; the record's PDF downloads to
     * the invoice folder, shows, and saves to the gallery.
     */
    @Test
    public void personInvoice() throws Exception {
        String phone = StandIn.login();
        Store.Order order = paidParking(phone);
        Activity available = list("1");
        assertTrue(Screens.until(() -> Screens.texts(available.findViewById(R.id.rv)).contains("-10.00元")));
        Screens.row(available.findViewById(R.id.rv), 1, View.NO_ID).performClick();
        Activity detail = Screens.next();
        assertTrue(Screens.until(() -> Screens.texts(detail.findViewById(android.R.id.content)).contains("粤B20202")));
        Screens.pace();
        detail.findViewById(R.id.btn_apply_check).performClick();
        Activity apply = Screens.next();
        ((EditText) field(apply, 0, R.id.cet_name)).setText("张三");
        assertEquals("开票处理中！请稍后前往开票记录中查询", Screens.tap(field(apply, 0, R.id.btn_finish)));
        // A successful apply finishes the form, the detail screen and the list together.
        assertTrue(apply.isFinishing() && available.isFinishing() && detail.isFinishing());
        // The store keeps the invoice under the order id, with the typed name and the logged-in
        // phone as tel.
        assertEquals("张三", store.invoices.get(order.orderId).billingName);
        assertEquals(phone, store.invoices.get(order.orderId).tel);

        Activity empty = list("1");
        // With its only paid order invoiced, the list shows its empty message.
        assertTrue(Screens.until(() -> Screens.texts(empty.findViewById(R.id.rv)).contains("暂无可开电子发票的账单")));
        empty.findViewById(R.id.toolbar_menu).performClick();
        Activity records = Screens.next();
        assertTrue(Screens.until(() -> Screens.texts(records.findViewById(R.id.rv)).contains("-10.00元")));

        Screens.row(records.findViewById(R.id.rv), 1, View.NO_ID).performClick();
        Activity recordDetail = Screens.next();
        assertTrue(Screens.until(() -> Screens.texts(recordDetail.findViewById(android.R.id.content)).contains("粤B20202")));
        // External storage must read as mounted, because the PDF folder lives under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens.pace();
        recordDetail.findViewById(R.id.btn_apply_check).performClick();
        Activity check = Screens.next();
        assertTrue(check instanceof CheckInvoiceActivity);
        // the person allows file access when asked
        ShadowActivity.PermissionsRequest asked = shadowOf(check).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Both requested permissions are granted and reported as granted, so the download goes
        // ahead.
        check.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        File folder = new File(Environment.getExternalStorageDirectory(), "invoice/pdf");
        // Waits until exactly one file is in invoice/pdf under external storage.
        assertTrue(Screens.until(() -> folder.list() != null && folder.list().length == 1));
        File pdf = folder.listFiles()[0];
        assertTrue(Screens.until(() -> Screens.texts(check.findViewById(R.id.pdfView)).contains(pdf.getName())));
        // The invoice URL with the server's base URL removed is the key into store.files, giving
        // the bytes the server sent.
        byte[] served = store.files.get(store.invoices.get(order.orderId).invoiceUrl.substring(StandIn.server().url().length())).bytes;
        assertArrayEquals(served, Files.readAllBytes(pdf.toPath()));
        // The served bytes must begin with %PDF-.
        assertTrue(new String(served, "US-ASCII").startsWith("%PDF-"));

        assertEquals("发票图片已保存至相册", Screens.tap(check.findViewById(R.id.toolbar_menu)));
        // Saving writes a .jpg with the PDF's base name under ImageUtil.DCIM; a non-zero length
        // shows that image data was written.
        assertTrue(new File(ImageUtil.DCIM + pdf.getName().replace(".pdf", ".jpg")).length() > 0);
    }

    /** A company invoice without a tax number shows the fragment's message and opens none; with one it opens. */
    @Test
    public void companyInvoiceNeedsTaxNumber() throws Exception {
        Store.Order order = paidParking(StandIn.login());
        // Fetches the InvoiceInfo straight from the API so the apply screen can be opened directly
        // with it as the serializable extra.
        InvoiceInfo info = PersonalDataApi.getInstance(App.getInstance()).getInvoiceInfo(order.orderId).blockingFirst().body();
        Activity apply = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceActivity.class)
                .putExtra("serializable", info));
        ((ViewPager) apply.findViewById(R.id.vp)).setCurrentItem(1);
        ((EditText) field(apply, 1, R.id.cet_company)).setText("深圳某某科技有限公司");
        // A missing tax number is refused before any invoice reaches the store, which the null
        // check below confirms.
        assertEquals("税号不能为空", Screens.tap(field(apply, 1, R.id.btn_finish)));
        assertNull(store.invoices.get(order.orderId));

        ((EditText) field(apply, 1, R.id.cet_taxNo)).setText("91440300MA5DXXXX1X");
        // The company page answers with a shorter message than the person page, and the store
        // keeps the tax number under the order id.
        assertEquals("开票处理中！", Screens.tap(field(apply, 1, R.id.btn_finish)));
        assertEquals("91440300MA5DXXXX1X", store.invoices.get(order.orderId).tax);
    }
}
