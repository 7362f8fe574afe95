/*
 * Runs a QR scan screen that turns decoded text into navigation. initEventAndData wires the album
 * button and asks for camera permission when the device reports a camera. Once permission is
 * granted, doPermissionOnClick adds a SurfaceView whose surfaceCreated opens the camera and starts
 * a decode loop that handles one frame at a time. The camera field is shared by the surface
 * callbacks and that loop: it is set on creation and cleared on destruction, and the loop re-arms
 * only while it is non-null. Camera frames and album pictures both end in onScanResult, which
 * separates move-car codes from parking tickets and closes the screen.
 */
package com.zenmefen.witpark.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.scan.ScanResultListener;
import com.zenmefen.witpark.ui.activity.movecar.FindCarOwnerActivity;
import com.zenmefen.witpark.util.Utils;

/**
 * 扫一扫: reads a QR code from the camera's preview (on a device that has a camera) or from a
 * chosen image. A move-car code ("...moveCarQrCode=<id>" or
 * "moveCar-<id>") opens the owner search, which needs a login; any other code is a parking ticket
 * whose tn ("tn=" parameter, else the whole text) goes to plate entry.
 */
public class ScanActivity extends BaseActivity implements ScanResultListener {

    private static final int REQUEST_IMAGE = 101;

    /**
     * The open camera while the preview surface exists. It is null before surfaceCreated succeeds
     * and after surfaceDestroyed, and that null is what stops decodeNextFrame from re-arming.
     */
    private Camera camera;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // An optional "title" extra overrides the toolbar title; launch() sends none, so that path
        // shows 扫一扫.
        String title = getIntent().getStringExtra("title");
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_leftback).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText(TextUtils.isEmpty(title) ? "扫一扫" : title);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.btn_album).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE));
        // 没有摄像头时只能从相册选图
        if (Camera.getNumberOfCameras() > 0) {
            // Type 0 is passed along, but doPermissionOnClick does not read it.
            checkPermission(0);
        }
    }

    @Override
    protected String[] getPermissionGroup() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /**
     * 相机权限已有：预览显示在 fl_preview 里，预览帧逐帧解码，直到认出二维码
     */
    @Override
    protected void doPermissionOnClick(int type) {
        SurfaceView preview = new SurfaceView(mContext);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // Any exception from opening or starting the camera lands in the catch, which
                    // only shows a message; no decoding starts then.
                    camera = Camera.open();
                    // Rotates only what is drawn on screen; the frame bytes given to the decoder
                    // keep the sensor's orientation.
                    camera.setDisplayOrientation(90);
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                    decodeNextFrame();
                } catch (Exception e) {
                    showErrorMsg("无法打开相机");
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    // Clearing the callback and nulling camera together end the loop: a pending
                    // frame is dropped, and a decode already running sees null and does not
                    // re-arm.
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        });
        ((FrameLayout) findViewById(R.id.fl_preview)).addView(preview);
    }

    private void decodeNextFrame() {
        // A one-shot callback delivers a single frame, so every failed decode must re-arm it. The
        // loop therefore runs one frame at a time and ends by itself after a success, because
        // nothing re-arms it then.
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            try {
                // Preview frames default to NV21, whose first width×height bytes are the luminance
                // plane that PlanarYUVLuminanceSource reads. The crop covers the whole frame, for
                // example 1280×720, and false keeps it unmirrored.
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height,
                                false))));
                // Success does not re-arm the callback, so the preview keeps showing but no more
                // frames are decoded while onScanResult navigates.
                onScanResult("0", result);
            } catch (Exception e) {
                // MultiFormatReader throws when a frame holds no code, which is the usual case.
                // Retrying only while camera is set keeps the loop off a camera that
                // surfaceDestroyed has released.
                if (camera != null) {
                    decodeNextFrame();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                // Reads the picked picture at full size and copies its ARGB pixels into one array
                // of width×height ints for RGBLuminanceSource; 1080×1920, for example, gives
                // 2,073,600 entries.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                onScanResult("0", result);
            } catch (Exception e) {
                // Every failure, from an unreadable stream to no code in the picture, ends in the
                // same "1" result, which only shows the message.
                onScanResult("1", "未识别到二维码");
            }
        }
    }

    /**
     * 未登录时先弹框，选择登录后带着 requestCode 去登录界面
     */
    @Override
    public boolean isLogin(int requestCode) {
        if (App.getAppComponent().getPreferencesHelper().getIsLogin()) {
            return true;
        }
        Utils.showDialogs(mContext, null, "您还未登录，请先登录", "取消", getString(R.string.login),
                null, ScanLoginCallback.create(this, requestCode));
        return false;
    }

    /**
     * Receives the dialog's outcome. Only the confirm button acts: it opens login with the given
     * index and closes the scanner, while cancel leaves the user here.
     */
    static void onLoginDialogButton(ScanActivity activity, int index, boolean isSure) {
        if (isSure) {
            LoginActivity.launch(activity.mContext, index);
            activity.finish();
        }
    }

    @Override
    public void onScanResult(String errorCode, String errorMsg) {
        showErrorMsg(errorMsg);
    }

    @Override
    public void onScanResult(String errorCode, Result result) {
        String text = result.getText();
        String moveCarCodeId = null;
        // moveCarQrCode= is searched for anywhere in the text, and the id is everything after it,
        // so "a=1&moveCarQrCode=123" gives "123". The moveCar- form must start the text:
        // "moveCar-88" gives "88".
        if (text.contains("moveCarQrCode=")) {
            moveCarCodeId = text.substring(text.indexOf("moveCarQrCode=") + "moveCarQrCode=".length());
        } else if (text.startsWith("moveCar-")) {
            moveCarCodeId = text.substring("moveCar-".length());
        }
        // Without a login the scanner stays open behind the dialog, but the camera loop was not
        // re-armed after this result.
        if (moveCarCodeId != null) {
            // Target 19 brings the user back to scanning after login.
            if (isLogin(19)) {
                Intent intent = new Intent(mContext, FindCarOwnerActivity.class);
                intent.putExtra("id", moveCarCodeId);
                startActivity(intent);
                finish();
            }
        } else {
            // A ticket's tn is the text after "tn=" up to the next "&", so "x=1&tn=ABC&y=2" gives
            // "ABC". Without "tn=", the whole text is used.
            int index = text.indexOf("tn=");
            AddCarActivity.launch(mContext, AddCarActivity.SCAN, index < 0 ? text : text.substring(index + 3).split("&")[0]);
            finish();
        }
    }
}
