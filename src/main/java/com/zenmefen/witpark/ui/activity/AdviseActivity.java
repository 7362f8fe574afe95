/*
 * Runs a feedback screen where the user types a message, attaches up to five square photos taken
 * with the camera or picked from the gallery, and sends them through the injected presenter,
 * optionally with the stored mobile number. Tapping one of the five image slots sets that slot's
 * isShow flag and opens a shared bottom sheet. The sheet checks permissions and starts a TakePhoto
 * capture or gallery pick with a 1:1 crop. A returned image goes into whichever slot's flag is
 * set, through onActivityResult for a UCrop result or through takeSuccess. That slot is then
 * disabled, the next slot is revealed and the flag is cleared. Lifecycle and permission callbacks
 * are forwarded to TakePhoto and EasyPermissions, so their pending state survives activity
 * recreation.
 */
package com.zenmefen.witpark.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.zenmefen.witpark.ui.contract.Submit;
import com.zenmefen.witpark.ui.presenter.AdvisePresenter;
import com.zenmefen.witpark.util.FileUtil;
import com.zenmefen.witpark.util.PermissionUtil;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description: App用户反馈Activity
 */
public class AdviseActivity extends BaseActivity<AdvisePresenter> implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, Submit.SubmitView, EasyPermissions.PermissionCallbacks {

    /**
     * View fields stay package-private because AdviseActivity_ViewBinding assigns them directly
     * from the inflated layout and nulls them again on unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.edt_input)
    EditText mInput;
    @BindView(R.id.iv_show)
    ImageView mShow;
    @BindView(R.id.iv_show1)
    ImageView mShow1;
    @BindView(R.id.iv_show2)
    ImageView mShow2;
    @BindView(R.id.iv_show3)
    ImageView mShow3;
    @BindView(R.id.iv_show4)
    ImageView mShow4;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    // 拍照权限
    private static final int PERMISSION_TAKE_PHOTO = 255;
    // 相册权限
    private static final int PERMISSION_ALBUM = 256;

    // 拍照或从相册选择
    private BottomSheetDialog mBsdHeadPhoto;
    /**
     * Holds only CAMERA. PermissionUtil checks it as a second test after EasyPermissions has
     * confirmed camera and storage.
     */
    private List<String> permissions;
    /**
     * Kept when TakePhoto's permission check answers WAIT, so onRequestPermissionsResult can hand
     * it back to PermissionManager and resume the interrupted call.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; always read it through that method, never directly.
     */
    private TakePhoto takePhoto;
    /**
     * Compressed images for slots 0 to 4, handed to the presenter in slot order on submit. Each
     * stays null until the UCrop branch of onActivityResult assigns it, and a null is passed on as
     * is.
     */
    private File cropFile = null;
    private File cropFile1 = null;
    private File cropFile2 = null;
    private File cropFile3 = null;
    private File cropFile4 = null;
    /**
     * One flag per slot. onClick sets the flag for the tapped slot, and the result handlers fill
     * every slot whose flag is true, then clear it.
     */
    private boolean isShow = false;
    private boolean isShow1 = false;
    private boolean isShow2 = false;
    private boolean isShow3 = false;
    private boolean isShow4 = false;

    /**
     * Builds the camera/album/cancel bottom sheet once. It is reused for all five slots, which is
     * why the chosen slot travels in the isShow flags rather than in the dialog.
     */
    private void initHeadPhotoBsd() {
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        View view = View.inflate(this, R.layout.bottom_head_photo_dialog, null);
        Button banLian = view.findViewById(R.id.btn_take_photo);
        Button jieTu = view.findViewById(R.id.btn_album);
        Button quxiao = view.findViewById(R.id.btn_cancel);
        // Dismisses the sheet before any permission prompt or camera intent, so the sheet never
        // stays open behind them.
        banLian.setOnClickListener(v -> {
            mBsdHeadPhoto.dismiss();
            // 进行拍照授权
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // EasyPermissions must report camera and storage together. PermissionUtil then
            // re-checks the camera alone, and only when both pass is the capture started.
            if (EasyPermissions.hasPermissions(this, perms)) {
                if (PermissionUtil.hasPermission(mContext, permissions)) {
                    // A square crop: aspect X 1 and Y 1.
                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                    // The captured and cropped image is written to the file
                    // FileUtil.getAdvisePhotoSaveFile returns.
                    Uri uritempFile = Uri.fromFile(FileUtil.getAdvisePhotoSaveFile(mContext));
                    // 判断文件夹是否存在,如果不存在则创建文件夹
                    if (!getFilesDir().exists()) {
                        getFilesDir().mkdirs();
                    }
                    getTakePhoto().onPickFromCaptureWithCrop(uritempFile, cropOptions);
                } else {
                    showErrorMsg("请检查摄像头权限是否开启");
                }
            } else {
                // Requests the missing permissions under PERMISSION_TAKE_PHOTO.
                // onPermissionsGranted then restarts the capture and onPermissionsDenied shows a
                // hint.
                EasyPermissions.requestPermissions(this,
                        "拍照需要摄像头和文件存储权限",
                        PERMISSION_TAKE_PHOTO, perms);
            }

        });
        // The gallery path needs only storage permission, so only that one is checked and
        // requested, under PERMISSION_ALBUM.
        jieTu.setOnClickListener(v -> {
            mBsdHeadPhoto.dismiss();

            // 进行相册授权
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(FileUtil.getAdvisePhotoSaveFile(mContext)), cropOptions);
            } else {
                EasyPermissions.requestPermissions(this,
                        "相册需要文件存储权限",
                        PERMISSION_ALBUM, perms);
            }
        });
        quxiao.setOnClickListener((v -> mBsdHeadPhoto.dismiss()));
        // A MyBottomSheetDialog is assigned to the BottomSheetDialog field and shown through its
        // show() and dismiss().
        mBsdHeadPhoto = new MyBottomSheetDialog(this);
        mBsdHeadPhoto.setContentView(view);
        // Clears the design_bottom_sheet container's background so only the inflated layout's own
        // background is drawn.
        mBsdHeadPhoto.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBsdHeadPhoto.getDelegate()
                .findViewById(R.id.design_bottom_sheet));
        // Returns the sheet to STATE_COLLAPSED on every dismiss, so the next show() starts from
        // that state and not from where it was dragged.
        mBsdHeadPhoto.setOnDismissListener(dialog -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
    }

    /**
     * Plain startActivity; this screen returns no result to the caller.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AdviseActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advise;
    }

    /*为TakePhoto注册Activity，以获取回调。*/
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void initEventAndData() {
        mShow.setVisibility(View.VISIBLE);
        mShow.setOnClickListener(this);
        mShow1.setOnClickListener(this);
        mShow2.setOnClickListener(this);
        mShow3.setOnClickListener(this);
        mShow4.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        initHeadPhotoBsd();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; onClick's submit depends on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("用户反馈");
        if (toolbar != null) {
            // Installs the bound toolbar as the action bar; the block below then hides its default
            // title and up arrow so only toolbarTitle shows.
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            /*去除默认Title显示*/
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first, so TakePhoto handles its own capture, pick and crop results, which can
        // end in takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only a UCrop crop result is handled here; any other request code passes straight to
            // super.
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // showLoading is paired with hideLoading on both the normal path and the
                    // URISyntaxException path.
                    showLoading();
                    try {
                        // The crop output Uri is turned into a File through java.net.URI, decoded
                        // to a Bitmap and replaced by the file FileUtil.compressImage returns,
                        // which is what gets uploaded. For example, tapping slot 2 sets isShow2,
                        // so cropFile2 is filled, mShow2 is disabled and mShow3 appears.
                        if (isShow) {
                            Uri resultUri = UCrop.getOutput(data);
                            cropFile = new File(new URI(resultUri.toString()));
                            Bitmap bp = BitmapFactory.decodeFile(cropFile.getPath());
                            cropFile = FileUtil.compressImage(bp);
                            // Glide skips both the disk cache and the memory cache, so a slot
                            // shows the image just written even if a file path is reused.
                            Glide.with(this)
                                    .load(cropFile)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .crossFade(800)
                                    .skipMemoryCache(true)
                                    .into(mShow);
                            // Disables the filled slot so it cannot be tapped again, then reveals
                            // the next slot.
                            mShow.setEnabled(false);
                            mShow1.setVisibility(View.VISIBLE);
                            isShow = false;

                            JLog.e(cropFile.getName());
                        }
                        if (isShow1) {

                            Uri resultUri = UCrop.getOutput(data);
                            cropFile1 = new File(new URI(resultUri.toString()));
                            Bitmap bp = BitmapFactory.decodeFile(cropFile1.getPath());
                            cropFile1 = FileUtil.compressImage(bp);
                            mShow1.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load(cropFile1)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .crossFade(800)
                                    .skipMemoryCache(true)
                                    .into(mShow1);
                            mShow1.setEnabled(false);
                            mShow2.setVisibility(View.VISIBLE);
                            isShow1 = false;
                            JLog.e(cropFile1.getName());
                        }
                        // Slots 2 and 3 log nothing, and slot 4 reveals nothing after it because
                        // it is the last slot.
                        if (isShow2) {
                            Uri resultUri = UCrop.getOutput(data);
                            cropFile2 = new File(new URI(resultUri.toString()));
                            Bitmap bp = BitmapFactory.decodeFile(cropFile2.getPath());
                            cropFile2 = FileUtil.compressImage(bp);
                            mShow2.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load(cropFile2)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .crossFade(800)
                                    .skipMemoryCache(true)
                                    .into(mShow2);
                            mShow2.setEnabled(false);
                            isShow2 = false;
                            mShow3.setVisibility(View.VISIBLE);
                        }
                        if (isShow3) {
                            Uri resultUri = UCrop.getOutput(data);
                            cropFile3 = new File(new URI(resultUri.toString()));
                            Bitmap bp = BitmapFactory.decodeFile(cropFile3.getPath());
                            cropFile3 = FileUtil.compressImage(bp);
                            mShow3.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load(cropFile3)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .crossFade(800)
                                    .skipMemoryCache(true)
                                    .into(mShow3);
                            mShow3.setEnabled(false);
                            isShow3 = false;
                            mShow4.setVisibility(View.VISIBLE);
                        }
                        if (isShow4) {
                            Uri resultUri = UCrop.getOutput(data);
                            cropFile4 = new File(new URI(resultUri.toString()));
                            Bitmap bp = BitmapFactory.decodeFile(cropFile4.getPath());
                            cropFile4 = FileUtil.compressImage(bp);
                            mShow4.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .load(cropFile4)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .crossFade(800)
                                    .skipMemoryCache(true)
                                    .into(mShow4);
                            mShow4.setEnabled(false);
                            isShow4 = false;
                        }
                        hideLoading();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports a failed crop as RESULT_ERROR and puts the Throwable in the result
            // intent; its message is shown as a toast.
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.showShort(App.getInstance(), cropError.getMessage());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show:
                mBsdHeadPhoto.show();
                isShow = true;
                break;
            case R.id.iv_show1:
                mBsdHeadPhoto.show();
                isShow1 = true;
                break;
            case R.id.iv_show2:
                mBsdHeadPhoto.show();
                isShow2 = true;
                break;
            case R.id.iv_show3:
                mBsdHeadPhoto.show();
                isShow3 = true;
                break;
            case R.id.iv_show4:
                mBsdHeadPhoto.show();
                isShow4 = true;
                break;
            case R.id.btn_submit:
                // When the checkbox is ticked, the stored mobile number is sent with the feedback;
                // otherwise null is passed in its place. The text is trimmed first.
                if (mCb.isChecked())
                    mPresenter.submit(mInput.getText().toString().trim(),
                            cropFile, cropFile1, cropFile2, cropFile3,cropFile4, App.getAppComponent().getPreferencesHelper().getMobileNumber());
                else
                    mPresenter.submit(mInput.getText().toString().trim(),
                            cropFile, cropFile1, cropFile2, cropFile3,cropFile4, null);
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate runs the activity's own setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            showErrorMsg("请检查摄像头和存储权限是否开启");
        } else if (requestCode == PERMISSION_ALBUM) {
            showErrorMsg("请检查存储权限是否开启");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            if (PermissionUtil.hasPermission(mContext, permissions)) {
                CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                Uri uritempFile = Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext));
                // 判断文件夹是否存在,如果不存在则创建文件夹
                if (!getFilesDir().exists()) {
                    getFilesDir().mkdirs();
                }
                getTakePhoto().onPickFromCaptureWithCrop(uritempFile, cropOptions);
            } else {
                showErrorMsg("请检查摄像头权限是否开启");
            }
        } else if (requestCode == PERMISSION_ALBUM) {
            CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext)), cropOptions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state (such as an in-progress capture) so it survives
        // recreation, as restored in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void submitSuccess() {
        ToastUtil.showShort(mContext, "感谢您的积极反馈，我们即将处理");
        finish();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShort(App.getInstance(), msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (isShow) {
            Glide.with(this)
                    .load(result.getImage().getOriginalPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mShow);
            mShow.setEnabled(false);
            mShow1.setVisibility(View.VISIBLE);
            isShow = false;
        }
        if (isShow1) {
            mShow1.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(result.getImage().getOriginalPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mShow1);
            mShow1.setEnabled(false);
            mShow2.setVisibility(View.VISIBLE);
            isShow1 = false;
        }
        if (isShow2) {
            mShow2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(result.getImage().getOriginalPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mShow2);
            mShow2.setEnabled(false);
            mShow3.setVisibility(View.VISIBLE);
            isShow2 = false;
        }
        if (isShow3) {
            mShow3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(result.getImage().getOriginalPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mShow3);
            mShow3.setEnabled(false);
            mShow4.setVisibility(View.VISIBLE);
            isShow3 = false;
        }
        if (isShow4) {
            mShow4.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(result.getImage().getOriginalPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .crossFade(800)
                    .skipMemoryCache(true)
                    .into(mShow4);
            mShow4.setEnabled(false);
            isShow4 = false;
        }
    }

}
