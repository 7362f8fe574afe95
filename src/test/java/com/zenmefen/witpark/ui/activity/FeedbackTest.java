package com.zenmefen.witpark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.yalantis.ucrop.UCrop;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.Screens;
import com.zenmefen.witpark.StandIn;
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

/** Feedback with photos against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Empty text gets the screen's message; text, two photos picked and cropped, and the contact reach the stand-in. */
    private Store store;

    @Before
    public void setUp() {
        store = StandIn.server().store;
    }

    @Test
    public void feedbackWithTwoPhotos() throws Exception {
        String phone = StandIn.login();
        Activity advise = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AdviseActivity.class));
        // Submitting with no text is refused on the screen.
        assertEquals("请输入反馈内容", Screens.tap(advise.findViewById(R.id.btn_submit)));

        // The permission must be granted before a photo slot will open the album dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(advise, R.id.iv_show);
        pick(advise, R.id.iv_show1);
        ((EditText) advise.findViewById(R.id.edt_input)).setText("出口道闸反应慢");
        ((CheckBox) advise.findViewById(R.id.cb)).setChecked(true);
        assertEquals("感谢您的积极反馈，我们即将处理", Screens.tap(advise.findViewById(R.id.btn_submit)));
        // The newest entry is the last one. The list is shared within this class loader, so
        // earlier feedback may come before it.
        Store.Feedback sent = store.feedback.get(store.feedback.size() - 1);
        assertEquals("出口道闸反应慢", sent.teasingRemark);
        // With the box checked, the logged-in phone is sent as the contact.
        assertEquals(phone, sent.contact);
        assertEquals(store.users.get(phone).memberId, sent.memberId);
        // One photo comes from each slot picked above.
        assertEquals(2, sent.photos.size());
        assertTrue(advise.isFinishing());
    }

    /** Taps the photo slot, picks a picture from the gallery and hands back the square the crop screen writes. */
    private static void pick(Activity advise, int slot) throws Exception {
        // Each slot opens its own album dialog, and the same picked.jpg file is rewritten for it.
        advise.findViewById(slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        ShadowActivity shadow = shadowOf(advise);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(
                picture(new File(advise.getCacheDir(), "picked.jpg")))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        picture(new File(output.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // Lets the app finish handling the crop result before the next slot is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File picture(File file) throws Exception {
        // The crop output directory may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
