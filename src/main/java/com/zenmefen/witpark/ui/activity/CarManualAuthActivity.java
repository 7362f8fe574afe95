/*
 * Collects the details needed to authenticate a vehicle by hand (name, frame number, engine
 * number, brand number and a photo) and submits them through AuthCarPresenter.authCar2. The photo
 * comes from the camera or the gallery through TakePhoto with a square crop, chosen in a bottom
 * sheet built by initBsd. Permissions are checked first with EasyPermissions, while TakePhoto's
 * own permission checks run through invoke and are resumed in onRequestPermissionsResult. A UCrop
 * crop result is compressed into cropFile, which is the file uploaded. On success a dialog
 * appears, and its callback posts DataSynEvent2 so that CarAuthActivity finishes along with this
 * screen.
 */
package com.zenmefen.witpark.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.yalantis.ucrop.UCrop;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.CarManualAuth;
import com.zenmefen.witpark.ui.presenter.AuthCarPresenter;
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.util.FileUtil;
import com.zenmefen.witpark.util.PermissionUtil;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.ClearEditText;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CarManualAuthActivity extends BaseActivity<AuthCarPresenter> implements View.OnClickListener ,
        TakePhoto.TakeResultListener, InvokeListener, CarManualAuth.CarManualAuthView, EasyPermissions.PermissionCallbacks{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_carNo)
    TextView tv_carNumber;
    @BindView(R.id.btn_auth)
    Button btnAuth;
    @BindView(R.id.btn_load)
    Button btnLoad;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.cet_name)
    ClearEditText ctName;

    @BindView(R.id.cet_frame_num)
    ClearEditText ctFrameNum;

    @BindView(R.id.cet_engine_num)
    ClearEditText ctengineNum;

    @BindView(R.id.cet_brand_num)
    ClearEditText ctBrandNum;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * Built once in initBsd and reused for every tap on btn_load; it is dismissed and set to null
     * in onDestroy.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Holds only CAMERA. PermissionUtil.hasPermission checks it as a second camera test after
     * EasyPermissions has already checked camera and storage.
     */
    private List<String> permissions;

    private String carNumber;

    private String carId;

    /**
     * Request codes given to EasyPermissions and matched again in onPermissionsGranted and
     * onPermissionsDenied, so the two values must stay different.
     */
    private static  final  int PERMISSION_TAKE_PHOTO = 255;
    private static  final  int PERMISSION_ALBUM = 256;

    /**
     * Created lazily by getTakePhoto and null until the first call, so code should use that getter
     * rather than this field.
     */
    private TakePhoto takePhoto;

    /**
     * Set only while TakePhoto is waiting for a runtime permission, then handed back to
     * PermissionManager in onRequestPermissionsResult so the pending pick can continue.
     */
    private InvokeParam invokeParam;

    /**
     * The compressed crop result that authCar2 uploads. It stays null until a UCrop result has
     * been processed, so tapping btn_auth before then passes null.
     */
    private File cropFile;

    public static void launch(Context context, String carNumber, String carId) {
        Intent intent = new Intent(context, CarManualAuthActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_manual_auth;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        carNumber = getIntent().getStringExtra("carNumber");
        carId = getIntent().getStringExtra("carId");
        tv_carNumber.setText(carNumber);
        btnAuth.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        // Must run before any btn_load tap, because onClick shows bottomSheetDialog directly.
        initBsd();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("认证车辆");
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
     * Inflates the three-button photo sheet and wires each button to a static handler that
     * receives this activity. The sheet container's background is set to transparent so the
     * inflated layout's own background shows through. Its BottomSheetBehavior is kept for the
     * dismiss listener.
     */
    private void initBsd() {
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        View view = View.inflate(this, R.layout.bottom_head_photo_dialog, null);
        Button btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        Button btnAlbum = view.findViewById(R.id.btn_album);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnTakePhoto.setOnClickListener(v -> takePhotoClicked(this, v));
        btnAlbum.setOnClickListener(v -> albumClicked(this, v));
        btnCancel.setOnClickListener(v -> cancelClicked(this, v));

        bottomSheetDialog = new MyBottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet));

        // Every dismissal puts the behavior back to collapsed, so the next show() of this reused
        // dialog does not start in whatever state the user last dragged it to.
        bottomSheetDialog.setOnDismissListener(dialog -> bottomSheetDismissed(bottomSheetBehavior, dialog));
    }

    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler, so each call on the returned proxy first
     * passes through invoke(), which checks the permissions that the TakePhoto method needs.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is still pending, and the call is kept for later. Any
        // other type is returned without storing anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load:
                bottomSheetDialog.show();
                break;
                case R.id.btn_auth:
                    // The four texts are trimmed but not otherwise checked here, so empty strings
                    // reach the presenter as they are, together with the current cropFile.
                    mPresenter.authCar2(carId, ctName.getText().toString().trim(), ctFrameNum.getText().toString().trim(), ctengineNum.getText().toString().trim(), ctBrandNum.getText().toString().trim(), cropFile);
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first so it can finish its capture or gallery step. The crop
        // result is handled afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            final Uri resultUri = UCrop.getOutput(data);
            showLoading();
            try {
                // The UCrop output Uri is turned into a java.net.URI and then a File, which works
                // only for file: URIs. A malformed string lands in the catch below.
                cropFile = new File(new URI(resultUri.toString()));
                // cropFile is replaced with the compressed copy from FileUtil.compressImage, so
                // the upload uses the compressed image rather than the raw crop output.
                cropFile = FileUtil.compressImage(BitmapFactory.decodeFile(cropFile.getPath()));
                btnLoad.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
                // Memory and disk caching are both off, so every load reads the file's current
                // contents.
                Glide.with(this)
                        .load(cropFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .crossFade(800)
                        .skipMemoryCache(true)
                        .into(ivPic);
                hideLoading();
            } catch (URISyntaxException e) {
                e.printStackTrace();
                hideLoading();
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Reached for UCrop.RESULT_ERROR with any requestCode. The crop error's message is
            // shown as a short toast.
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.showShort(App.getInstance(),cropError.getMessage());
        }
        // The superclass still receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the picked image's original path in the preview. It does not set cropFile, which is
     * filled only by the UCrop branch of onActivityResult.
     */
    @Override
    public void takeSuccess(TResult result) {
        btnLoad.setVisibility(View.GONE);
        ivPic.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(result.getImage().getOriginalPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用缓存
                .crossFade(800)
                .skipMemoryCache(true)
                .into(ivPic);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShort(App.getInstance(),msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Runs when the success dialog reports back, whatever isOk is. It posts DataSynEvent2, which
     * makes CarAuthActivity finish, and then finishes this activity.
     */
    static void handleSuccessDialog(CarManualAuthActivity activity, boolean isOk) {
        EventBus.getDefault().post(new DataSynEvent2());
        activity.finish();
    }

    /**
     * Dismisses the sheet and opens the camera only when EasyPermissions reports both camera and
     * storage permissions and PermissionUtil also reports the camera permission. Otherwise it asks
     * EasyPermissions, and a later grant reaches onPermissionsGranted with PERMISSION_TAKE_PHOTO,
     * which repeats the same steps.
     */
    static void takePhotoClicked(CarManualAuthActivity activity, View v) {
        activity.bottomSheetDialog.dismiss();
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Have permission, do the thing!
            if (PermissionUtil.hasPermission(activity.mContext, activity.permissions)) {
                // AspectX and AspectY are both 1, which asks for a square crop.
                CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                Uri uri = Uri.fromFile(FileUtil.getHeadPhotoSaveFile(activity.mContext));
                // The app's files directory is created if it is missing, before the capture
                // starts.
                if (!activity.getFilesDir().exists()){
                    activity.getFilesDir().mkdirs();
                }
                activity.getTakePhoto().onPickFromCaptureWithCrop(uri, options);
            } else {
                activity.showErrorMsg("请检查摄像头权限是否开启");
            }
        } else {
            EasyPermissions.requestPermissions(activity, "拍照需要摄像头和文件存储权限",
                    PERMISSION_TAKE_PHOTO, perms);
        }
    }

    /**
     * Follows the same pattern as takePhotoClicked, but needs only storage permission and makes no
     * extra PermissionUtil check before opening the gallery.
     */
    static void albumClicked(CarManualAuthActivity activity, View v) {
        activity.bottomSheetDialog.dismiss();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Have permission, do the thing!
            CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            Uri uri = Uri.fromFile(FileUtil.getHeadPhotoSaveFile(activity.mContext));
            activity.getTakePhoto().onPickFromGalleryWithCrop(uri, options);
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(activity, "相册需要文件存储权限",
                    PERMISSION_ALBUM, perms);
        }
    }

    static void cancelClicked(CarManualAuthActivity activity, View v) {
        activity.bottomSheetDialog.dismiss();
    }

    static void bottomSheetDismissed(BottomSheetBehavior bottomSheetBehavior, DialogInterface dialog) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * EasyPermissions calls this from onRequestPermissionsResult. It repeats the capture or
     * gallery steps of the matching click handler for that request code and ignores any other
     * code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            if (PermissionUtil.hasPermission(mContext, permissions)) {
                CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                Uri uri = Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext));
                if (!getFilesDir().exists()){
                    getFilesDir().mkdirs();
                }
                getTakePhoto().onPickFromCaptureWithCrop(uri, options);
            } else {
                showErrorMsg("请检查摄像头权限是否开启");
            }
        } else if (requestCode == PERMISSION_ALBUM) {
            CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            Uri uri = Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext));
            getTakePhoto().onPickFromGalleryWithCrop(uri, options);
        }
    }

    /**
     * Only shows an error message for the matching code; the pick is not retried.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            showErrorMsg("请检查摄像头和存储权限是否开启");
        } else if (requestCode == PERMISSION_ALBUM) {
            showErrorMsg("请检查存储权限是否开启");
        }
    }

    @Override
    public void carManualAuthSuccess() {
        // The message says the details were submitted and will be processed within a few working
        // days. The dialog's callback closes both authentication screens through
        // handleSuccessDialog.
        Utils.showDialogs(mContext, "温馨提示", "认证信息已提交，工作人员会在2-3个工作日内进行处理，请耐心等待", "", "我知道了", null, isOk -> handleSuccessDialog(this, isOk));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permission layers receive the same result. PermissionManager resumes a TakePhoto
        // call held in invokeParam, and EasyPermissions then dispatches to onPermissionsGranted or
        // onPermissionsDenied.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        bottomSheetDialog.dismiss();
        bottomSheetDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into outState, and the onCreate call below restores it
        // after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that TakePhoto restores from savedInstanceState before
        // the superclass's creation steps run.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
}
