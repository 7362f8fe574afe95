/*
 * Exercises the car list and the screens it leads to: adding a plate, unbinding, certifying with a
 * licence photo, and opening and closing password-free pay. Each test logs in a fresh account. All
 * tests except the adding one put a car straight into the store with StandIn.car() before opening
 * the list, so the list loads that car. Outcomes are checked in the store, and Screens.until waits
 * for work that finishes after a tap returns.
 */
package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The car screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {

    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    private static Activity myCars() throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyCarActivity.class));
    }

    /** My cars "添加" opens the plate keyboard; a new-energy plate is bound, the same plate again gets 714. */
    @Test
    public void addCarAndRepeat() throws Exception {
        String phone = StandIn.login();
        Activity cars = myCars();
        // The toolbar menu opens the plate keyboard screen.
        cars.findViewById(R.id.toolbar_menu).performClick();
        Activity add = Screens.next();
        add.findViewById(R.id.tv_licence_toggle).performClick();
        Screens.typeKeys(add, "粤BD12345");
        add.findViewById(R.id.btn_bind).performClick();
        assertTrue(Screens.until(add::isFinishing));
        Store.Car car = store.carsOf(store.users.get(phone)).get(0);
        assertEquals("粤BD12345", car.carNumber);
        assertEquals("1", car.carNumberType);
        // The app counts bound cars in its preferences, and here that count is one.
        assertEquals(1, App.getAppComponent().getPreferencesHelper().getBindCarCount());

        // The same list screen again, still open behind the finished add screen.
        cars.findViewById(R.id.toolbar_menu).performClick();
        Activity again = Screens.next();
        again.findViewById(R.id.tv_licence_toggle).performClick();
        Screens.typeKeys(again, "粤BD12345");
        assertEquals(App.getInstance().getResultMap().get("714"), Screens.tap(again.findViewById(R.id.btn_bind)));
        // The refused repeat leaves the user with only the car bound before.
        assertEquals(1, store.carsOf(store.users.get(phone)).size());
    }

    /** The unbind sheet and its confirmation unbind the car; the list reloads to its empty state. */
    @Test
    public void unbind() throws Exception {
        String phone = StandIn.login();
        // Put in before the list opens, so the list's first load includes this car.
        StandIn.car(phone, "粤B11111");
        Activity cars = myCars();
        RecyclerView list = cars.findViewById(R.id.rv);
        Screens.row(list, 1, R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_unbind).performClick();
        // The confirmation's button is looked up in the list screen's own window, not in the
        // sheet.
        assertEquals("解绑成功", Screens.tap(cars.getWindow().getDecorView().findViewById(R.id.btn_ok)));
        assertTrue(store.carsOf(store.users.get(phone)).isEmpty());
        // The add-car button may not exist until the reloaded list comes back empty, hence the
        // null check inside the wait.
        assertTrue(Screens.until(() -> cars.findViewById(R.id.btn_add_car) != null && cars.findViewById(R.id.btn_add_car).isShown()));
        assertEquals(0, App.getAppComponent().getPreferencesHelper().getBindCarCount());
    }

    /** Certify with the owner's details and a licence photo picked from the gallery and cropped. */
    @Test
    public void certify() throws Exception {
        String phone = StandIn.login();
        Store.Car car = StandIn.car(phone, "粤B22222");
        Activity cars = myCars();
        Screens.row(cars.findViewById(R.id.rv), 1, R.id.tv_card_auth).performClick();
        Screens.next().findViewById(R.id.btn_auto).performClick();
        Activity auth = Screens.next();
        ((EditText) auth.findViewById(R.id.cet_name)).setText("张三");
        // With only a name filled in, the form stops at the missing frame number.
        assertEquals("车架号码不能为空", Screens.tap(auth.findViewById(R.id.btn_auth)));
        ((EditText) auth.findViewById(R.id.cet_frame_num)).setText("LSVAB2BR0FN000001");
        ((EditText) auth.findViewById(R.id.cet_engine_num)).setText("E12345");
        ((EditText) auth.findViewById(R.id.cet_brand_num)).setText("大众");
        // With all the text filled in, the form still needs a licence photo before it sends.
        assertEquals("请先上传行驶证照片", Screens.tap(auth.findViewById(R.id.btn_auth)));

        // the gallery gives a picture, the crop screen writes its square into the output the app named
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        auth.findViewById(R.id.btn_load).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        ShadowActivity shadow = shadowOf(auth);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery's answer is a 64 by 64 JPEG written to the cache directory.
        File picture = picture(new File(auth.getCacheDir(), "picked.jpg"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After the pick, the app starts the crop screen and names the output the crop must be
        // written to.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The picture is written at that path before the crop result is delivered, because the app
        // reads it from there.
        picture(new File(output.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        auth.findViewById(R.id.btn_auth).performClick();
        assertTrue(Screens.until(() -> "3".equals(car.carIdcardStatus)));
        assertEquals("张三", car.carOwnerRealname);
        assertEquals("LSVAB2BR0FN000001", car.carVinNumber);
        assertEquals("大众", car.carBrandName);
        try (InputStream photo = new URL(car.carIdcardPhotoImg).openStream()) {
            assertTrue(photo.readAllBytes().length > 0);
        }
        // The result dialog appears asynchronously, and its sure button closes the form.
        Screens.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btShow_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btShow_sure).performClick();
        assertTrue(auth.isFinishing());
        assertEquals("认证中", ((TextView) Screens.row(myCars().findViewById(R.id.rv), 1, R.id.tv_card_auth)).getText());
    }

    /**
     * Shared by the pick and crop steps. mkdirs is needed because the crop output directory may
     * not exist yet.
     */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The car's item opens password-free pay; balance is opened with its SMS code, then switched off. */
    @Test
    public void balanceFreePay() throws Exception {
        String phone = StandIn.login();
        StandIn.car(phone, "粤B33333");
        Activity cars = myCars();
        Screens.row(cars.findViewById(R.id.rv), 1, View.NO_ID).performClick();
        Activity freePay = Screens.next();
        Screens.row(freePay.findViewById(R.id.rv), 1, R.id.tv_status).performClick();
        Activity open = Screens.next();
        // Tapping the status in the pay screen's list opens this screen.
        assertTrue(open instanceof OpenBalanceFreePayActivity);
        assertEquals("验证码已发送", Screens.tap(open.findViewById(R.id.btn_send_code)));
        ((EditText) open.findViewById(R.id.edt_verify)).setText(store.smsCodes.get(phone));
        assertEquals("开通成功", Screens.tap(open.findViewById(R.id.btn_ok)));
        // Found by plate because paySigns is shared across tests in this class loader.
        Store.PaySign sign = store.paySigns.values().stream().filter(s -> s.carNumber.equals("粤B33333")).findFirst().get();
        assertEquals("balance", sign.channel.bankCode);
        assertEquals("0", sign.status);

        // Launched directly with the plate as carNumber, so the list loads the sign just made.
        Activity reloaded = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FreePayActivity.class)
                .putExtra("carNumber", "粤B33333"));
        Screens.row(reloaded.findViewById(R.id.rv), 1, R.id.sb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Switching off changes this same PaySign object, so the wait watches its status turn to
        // 1.
        assertTrue(Screens.until(() -> "1".equals(sign.status)));
    }
}
