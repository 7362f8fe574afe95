/*
 * Robolectric tests that drive the move-car screens by clicking real views, then check both the
 * screens and the in-memory Store returned by StandIn.server(). Screens.launch starts an activity,
 * Screens.next returns the activity started after it, and Screens.until polls a condition so
 * asynchronous server replies can land before asserting. The scan tests go through pick, which
 * puts a PNG of a QR code into the shadow content resolver and answers the album request with its
 * URI. A test can reach into store maps mid-flow to read SMS codes or to seed data.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.ui.activity.AddCarActivity;
import com.zenmefen.witpark.ui.activity.ScanActivity;
import com.zenmefen.witpark.util.ImageUtil;
import com.zenmefen.witpark.util.QRCodeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/** Move-car codes, scanning one, and asking its owner to move. */
@RunWith(RobolectricTestRunner.class)
public class MoveCarTest {

    /**
     * Shared by every step and lambda of a test; both the assertions and the seeding of data go
     * through it.
     */
    private Store store;

    @Before
    public void setUp() {
        // Fetched before each test, so each test works against the Store its own setup sees.
        store = StandIn.server().store;
    }

    /** Apply for a code (the bound car's plate filled in) with its SMS code, save its QR to the gallery, see it listed, edit it, delete it. */
    @Test
    public void applySaveListEditDelete() throws Exception {
        // A car must be bound to the logged-in user first, so the apply form can prefill the
        // plate, which it shows without its first character.
        StandIn.car(StandIn.login(), "粤B12345");
        Activity moveCar = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MoveCarActivity.class));
        Screens.pace();
        moveCar.findViewById(R.id.btn_apply).performClick();
        Activity apply = Screens.next();
        assertEquals("B12345", ((EditText) apply.findViewById(R.id.ct_carNo)).getText().toString());
        ((EditText) apply.findViewById(R.id.ct_phone)).setText("13800138000");
        apply.findViewById(R.id.tv_getcode).performClick();
        // The SMS code arrives asynchronously, so the test polls until the phone key appears, then
        // types the stored code back in.
        assertTrue(Screens.until(() -> store.smsCodes.containsKey("13800138000")));
        ((EditText) apply.findViewById(R.id.ct_smsCode)).setText(store.smsCodes.get("13800138000"));
        Screens.pace();
        apply.findViewById(R.id.ok).performClick();
        Activity qr = Screens.next();
        // The test takes the first code in the map and expects it to be the one just applied for.
        Store.MoveCarCode code = store.moveCarCodes.values().iterator().next();
        assertEquals("粤B12345", code.carNo);
        // The QR payload is "moveCar-" plus the id, so id 5 gives "moveCar-5".
        assertEquals("moveCar-" + code.moveCarCodeId, qr.getIntent().getStringExtra("qrCodeInfo"));
        assertEquals("粤B12345", ((TextView) qr.findViewById(R.id.tv_carNo)).getText().toString());

        // The save is exercised with storage mounted and both storage permissions granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals("已保存到相册", Screens.tap(qr.findViewById(R.id.btn_save)));
        // The saved image is named after the plate under ImageUtil.DCIM and must be non-empty.
        assertTrue(new File(ImageUtil.DCIM + "粤B12345.jpg").length() > 0);

        Screens.pace();
        qr.findViewById(R.id.toolbar_leftback).performClick();
        Activity list = Screens.next();
        LinearLayout rows = list.findViewById(R.id.contentyLayout);
        // The list loads asynchronously, so the test waits for exactly one row.
        assertTrue(Screens.until(() -> rows.getChildCount() == 1));
        assertEquals("粤B12345", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_carNo)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.lly_card_edit).performClick();
        Activity edit = Screens.next();
        ((EditText) edit.findViewById(R.id.ct_carNo)).setText("粤B67890");
        assertEquals("保存成功", Screens.tap(edit.findViewById(R.id.ok)));
        // The edit updates the same Store object, so the code fetched earlier shows the new plate.
        assertEquals("粤B67890", code.carNo);
        rows.getChildAt(0).findViewById(R.id.lly_card_delete).performClick();
        // Clicking this dialog button carries out the delete; the map is empty afterward.
        ShadowDialog.getLatestDialog().findViewById(R.id.btShow_cancle).performClick();
        assertTrue(Screens.until(() -> list.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        assertTrue(store.moveCarCodes.isEmpty());
    }

    /**
     * Logged out, a picked image of someone's code asks to log in; after login (target 19) scanning it again
     * finds the plate, and notifying the owner sends the owner an SMS.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanCodeAndNotifyOwner() throws Exception {
        // This code belongs to another member with their own mobile, so the SMS can be checked
        // under that number.
        Store.MoveCarCode code = new Store.MoveCarCode();
        code.moveCarCodeId = store.nextId();
        code.memberId = "owner";
        code.carNo = "粤B54321";
        code.mobileNo = "13700137000";
        store.moveCarCodes.put(code.moveCarCodeId, code);
        // register gives the phone of a new user who is not logged in, which is why the first scan
        // asks for login.
        String phone = StandIn.register();

        Activity scan = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        // The URL carries the code's id in the moveCarQrCode parameter.
        pick(scan, "https://member.parking.example/movecarok.html?moveCarQrCode=" + code.moveCarCodeId);
        ShadowDialog.getLatestDialog().findViewById(R.id.btShow_sure).performClick();
        Activity login = Screens.next();
        assertEquals(19, login.getIntent().getIntExtra("target", 0));
        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(StandIn.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        scan = Screens.next();
        assertTrue(scan instanceof ScanActivity);

        pick(scan, "https://member.parking.example/movecarok.html?moveCarQrCode=" + code.moveCarCodeId);
        Activity find = Screens.next();
        TextView tip = find.findViewById(R.id.tv_tip);
        // The tip text fills in once the lookup returns, so the test polls until the plate
        // appears.
        assertTrue(Screens.until(() -> tip.getText().toString().contains("粤B54321")));
        find.findViewById(R.id.btn_ok).performClick();
        Activity call = Screens.next();
        assertTrue(call instanceof CallCarOwnerActivity);
        // Texts are keyed by the owner's mobile, not by the scanning user's phone.
        assertTrue(store.smsTexts.get("13700137000").contains("粤B54321"));
    }

    /** A parking ticket's code hands its tn to plate entry. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanParkingCode() throws Exception {
        Activity scan = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        // The ticket number and park id ride in the tn and parkId query parameters.
        pick(scan, "https://member.parking.example/scan?tn=T0001&parkId=7");
        // Only the started intent is checked, so the test reads it straight from the application
        // shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AddCarActivity.SCAN, next.getIntExtra("type", 0));
        assertEquals("T0001", next.getStringExtra("tn"));
    }

    /** Picks, as the gallery result, a PNG of a QR code holding text. */
    private static void pick(Activity scan, String text) throws Exception {
        // The album button starts an ACTION_GET_CONTENT request for a result, which is answered
        // below.
        scan.findViewById(R.id.btn_album).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        QRCodeUtil.createQRCodeBitmap(text, 400).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The text's hash makes the URI differ between texts, and repeat the same URI for the same
        // text.
        Uri uri = Uri.parse("content://media/external/images/media/" + text.hashCode());
        // Registering the bytes lets the activity read the PNG when it opens this URI.
        shadowOf(scan.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // This takes the request that the album click left pending.
        Intent request = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
