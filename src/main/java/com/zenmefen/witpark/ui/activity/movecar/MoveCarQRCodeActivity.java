/*
 * Shows one move-car QR code at full size with its car number, and can save the framed code as a
 * gallery image. The code text and car number arrive as intent extras and are drawn once in
 * initEventAndData. Both the toolbar arrow and system back call App.finishActivity with
 * MoveCarListActivity. Saving calls checkPermission, where getPermissionGroup names the storage
 * permissions and doPermissionOnClick writes the file.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.util.ImageUtil;
import com.zenmefen.witpark.util.QRCodeUtil;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;

/**
 * 显示挪车码并可保存到相册的界面
 */
public class MoveCarQRCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.movecar_qrCode)
    ImageView movecarqrCode;
    @BindView(R.id.carcodeLayout)
    LinearLayout carcodeLayout;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_carNo)
    TextView tv_carNo;
    private String qrCodeInfo;
    private String carNumber;
    /**
     * This scale is passed to createViewBitmap when saving, and it is never changed here.
     */
    float scale = 1.0f;//图片在控件显示缩放的尺寸

    @Override
    protected int getLayout() {
        return R.layout.activity_movecar_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(MoveCarQRCodeToolBarClickListener.create(this));
        setTextValues(toolbarTitle, "生成挪车码");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    /**
     * No presenter is used, so nothing is injected.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initEventAndData() {
        qrCodeInfo = getIntent().getStringExtra("qrCodeInfo");
        carNumber = getIntent().getStringExtra("carNumber");
        btn_save.setOnClickListener(MoveCarQRCodeFirstClickListener.create(this));
        setTextValues(tv_carNo, carNumber);
        // Sets the frame height. When the width exceeds 720, the height is the width minus 20 dp:
        // at 1080 with dip2px(20) = 60, that gives 1020. Otherwise the height is a fixed 700.
        int width = Utils.getWidth();
        if (width > 720) {
            carcodeLayout.getLayoutParams().height = width - Utils.dip2px(20);
        } else
            carcodeLayout.getLayoutParams().height = 700;
        // Encoded at 200 dp in pixels with a fixed foreground color on white; the last argument
        // goes to QRCodeUtil unchanged.
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(qrCodeInfo, Utils.dip2px(200), Color.parseColor("#03349E"), Color.WHITE, "2");
        movecarqrCode.setImageBitmap(qrCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // System back is consumed here and routed like the toolbar arrow, so
                // super.onKeyDown is never reached for this key.
                App.getInstance().finishActivity(MoveCarQRCodeKeyDownCallback.create(this), MoveCarListActivity.class);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both static input handlers open MoveCarListActivity and then finish this screen. Neither
     * reads the isInput argument.
     */
    static void onScanInput(MoveCarQRCodeActivity activity, String isInput) {
        activity.toActivity(MoveCarListActivity.class);
        activity.finish();
    }

    static void onKeyBackInput(MoveCarQRCodeActivity activity, String isInput) {
        activity.toActivity(MoveCarListActivity.class);
        activity.finish();
    }

    static void onBackClick(MoveCarQRCodeActivity activity, View view) {
        App.getInstance().finishActivity(MoveCarQRCodeScanCallback.create(activity), MoveCarListActivity.class);
    }

    static void onSaveClick(MoveCarQRCodeActivity activity, View view) {
        // Saving waits on the permission check, which uses request code 0; doPermissionOnClick
        // does not read that code.
        activity.checkPermission(0);
    }
    @Override
    protected String[] getPermissionGroup() {
        // Sets the rationale text as a side effect, before returning the write and read storage
        // permissions.
        setPremissionInfo(getString(R.string.permission5));
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
    @Override
    protected void doPermissionOnClick(int requestCode) {
        // The file name is the car number plus .jpg, so a missing carNumber extra gives null.jpg.
        String filePath = ImageUtil.saveImageToGallery(ImageUtil.createViewBitmap(carcodeLayout,scale), carNumber + ".jpg", this);
        // The toast appears only when a non-empty path comes back; a failure shows nothing.
        if (StringUtils.isNoEmpty(filePath)) {
            ToastUtil.showToast(R.string.save_gallery);
        }
    }
}
