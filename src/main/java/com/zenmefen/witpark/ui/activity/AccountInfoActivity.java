/*
 * Shows the signed-in user's profile and lets them change the head photo, nickname, gender,
 * birthday and province/city, open the phone and password screens, or log out. onResume reloads
 * every displayed value from the preferences helper into the mCurrent* fields. Each edit puts its
 * candidate value in a matching temp* field and asks PersonalInfoPresenter to send it. Only the
 * matching ...Success callback copies temp into current, saves it to preferences and updates the
 * text. Head photos go through TakePhoto capture or gallery with a square crop, then are
 * compressed and uploaded from onActivityResult. EventBus registration in initEventAndData
 * delivers area-change and close events until onDestroy unregisters.
 */
package com.zenmefen.witpark.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.zenmefen.witpark.event.AreaChangeEvent;
import com.zenmefen.witpark.event.CloseEvent;
import com.zenmefen.witpark.event.DataSynEvent5;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.UploadHeadPhotoBean;
import com.zenmefen.witpark.ui.contract.ProfileUpdate;
import com.zenmefen.witpark.ui.presenter.PersonalInfoPresenter;
import com.zenmefen.witpark.util.FileUtil;
import com.zenmefen.witpark.util.PermissionUtil;
import com.zenmefen.witpark.util.TagAliasOperatorHelper;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.AdDialog;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class AccountInfoActivity extends BaseActivity<PersonalInfoPresenter>
        implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, ProfileUpdate.ProfileUpdateView, EasyPermissions.PermissionCallbacks {
    /**
     * Request codes for EasyPermissions (255 and 256); onPermissionsGranted and
     * onPermissionsDenied tell the camera and album flows apart by these values.
     */
    private static final int PERMISSION_TAKE_PHOTO = 0xff;
    private static final int PERMISSION_ALBUM = 0x100;
    @BindView(R.id.iv_head_photo)
    ImageView mIvHeadPhoto;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.btn_exit)
    Button mBtnExit;
    @BindView(R.id.ll_changer_mobile_phone)
    LinearLayout mLlChangeMobilePhone;
    @BindView(R.id.ll_gender)
    LinearLayout mLlGender;
    @BindView(R.id.ll_head_photo)
    LinearLayout mLlHeadPhoto;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_update_password)
    LinearLayout mLlUpdatePassword;
    @BindView(R.id.ll_alias)
    LinearLayout mLlAlias;
    @BindView(R.id.tv_alias)
    TextView mTvAlias;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout mLlBirthday;
    @BindView(R.id.ll_province_city)
    LinearLayout mllProvinceCity;
    @BindView(R.id.tv_province_city)
    TextView mTvProvinceCity;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Both bottom sheets are built once in initEventAndData and reused on every tap; onDestroy
     * dismisses them and clears the references.
     */
    private BottomSheetDialog mBsdHeadPhoto;
    private BottomSheetDialog mBsdGender;
    /**
     * Each temp/current pair works the same way: temp holds the value sent to the presenter, and
     * current is overwritten only after the server confirms the change.
     */
    private String tempAlias;
    private String mCurrentAlias;
    private String tempGender;
    private String mCurrentGender;
    private String tempArea;
    private String mCurrentArea;
    private String tempBirthday;
    private String mCurrentBirthday;
    /**
     * Stored gender codes. updateGenderSuccess and onResume show any other value, such as an empty
     * string, as the "not set" label.
     */
    private static final String MALE = "1";
    private static final String FEMALE = "0";
    private TimePickerView pvTime;
    private AdDialog manager;
    /**
     * Holds only CAMERA and is filled in initHeadPhotoBsd. Both capture paths pass it to
     * PermissionUtil.hasPermission as a second check after EasyPermissions has already reported
     * the permissions granted.
     */
    private List<String> permissions;
    /**
     * Province and city names are kept apart here so updateAreaSuccess can save them as separate
     * preferences, while tempArea holds their joined display form.
     */
    private String tempProvince;
    private String tempCity;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AccountInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initEventAndData() {
        // Loads the cached head image URL into the avatar. The placeholder and error images cover
        // a missing or failed load, and the drawable is set by hand through a SimpleTarget.
        Glide.with(this).load(App.getAppComponent().getPreferencesHelper().getHeadImage())
                .crossFade(800)
                .placeholder(R.mipmap.head_photo_normal)
                .error(R.mipmap.head_photo_normal)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        mIvHeadPhoto.setImageDrawable(resource);
                    }
                });

        // Registration is needed before AreaChangeEvent or CloseEvent can reach the @Subscribe
        // methods below; onDestroy undoes it.
        EventBus.getDefault().register(this);
        manager = new AdDialog(mContext);
        mLlHeadPhoto.setOnClickListener(this);
        mLlChangeMobilePhone.setOnClickListener(this);
        mLlUpdatePassword.setOnClickListener(this);
        mLlAlias.setOnClickListener(this);
        mLlGender.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
        mllProvinceCity.setOnClickListener(this);
        mBtnExit.setOnClickListener(this);

        initHeadPhotoBsd();
        initGenderBsd();

    }

    private void initGenderBsd() {
        View view = View.inflate(this, R.layout.bottom_gender_dialog, null);
        Button btnMale = view.findViewById(R.id.btn_male);
        Button btnFemale = view.findViewById(R.id.btn_female);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        // Tapping the gender the user already has only closes the sheet. For example, with
        // mCurrentGender "1", tapping male sends no request.
        btnMale.setOnClickListener(v -> {
            mBsdGender.dismiss();
            if (!MALE.equals(mCurrentGender)) {
                tempGender = MALE;
                mPresenter.updateGender2(tempGender);
            }
        });
        btnFemale.setOnClickListener(v -> {
            mBsdGender.dismiss();
            if (!FEMALE.equals(mCurrentGender)) {
                tempGender = FEMALE;
                mPresenter.updateGender2(tempGender);
            }

        });
        btnCancel.setOnClickListener(v -> mBsdGender.dismiss());
        mBsdGender = new MyBottomSheetDialog(this);
        mBsdGender.setContentView(view);
        // Makes the library's sheet container transparent so only the inflated layout's own
        // background is drawn.
        mBsdGender.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBsdGender.getDelegate().findViewById(R.id.design_bottom_sheet));
        // Resets the sheet to collapsed on every dismiss, so the next show() starts from the
        // collapsed state and not wherever a drag left it.
        mBsdGender.setOnDismissListener(di -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
    }

    private void initHeadPhotoBsd() {
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        View view = View.inflate(this, R.layout.bottom_head_photo_dialog, null);
        Button btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        Button btnAlbum = view.findViewById(R.id.btn_album);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        btnTakePhoto.setOnClickListener(v -> {
            // 拍照
            mBsdHeadPhoto.dismiss();
            // Two checks run in turn: EasyPermissions for camera plus storage, then PermissionUtil
            // for the camera list. If EasyPermissions fails, permissions are requested, and
            // onPermissionsGranted repeats this same capture setup.
            String[] permissionNames = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, permissionNames)) {
                if (PermissionUtil.hasPermission(mContext, permissions)) {
                    // A 1:1 aspect ratio with setWithOwnCrop(false) hands cropping to the crop
                    // library. Its result comes back in onActivityResult with UCrop.REQUEST_CROP.
                    CropOptions options = new CropOptions.Builder()
                            .setAspectX(1)
                            .setAspectY(1)
                            .setWithOwnCrop(false)
                            .create();
                    File headPhotoSaveFile = FileUtil.getHeadPhotoSaveFile(mContext);
                    // Creates the app's internal files directory if it is absent, before the
                    // capture URI is handed to TakePhoto.
                    if (!getFilesDir().exists()) {
                        getFilesDir().mkdirs();
                    }
                    Uri source = Uri.fromFile(headPhotoSaveFile);
                    getTakePhoto().onPickFromCaptureWithCrop(source, options);
                } else {
                    showErrorMsg("请检查摄像头权限是否开启");
                }
            } else {
                EasyPermissions.requestPermissions(this, "拍照需要摄像头和文件存储权限", PERMISSION_TAKE_PHOTO, permissionNames);
            }
        });
        btnAlbum.setOnClickListener(v -> {
            // 相册
            mBsdHeadPhoto.dismiss();
            // The gallery path needs only storage permission; a grant granted later is finished in
            // onPermissionsGranted under PERMISSION_ALBUM.
            String[] permissionNames = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, permissionNames)) {
                CropOptions options = new CropOptions.Builder()
                        .setAspectX(1)
                        .setAspectY(1)
                        .setWithOwnCrop(false)
                        .create();
                getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext)), options);
            } else {
                EasyPermissions.requestPermissions(this, "相册需要文件存储权限", PERMISSION_ALBUM, permissionNames);
            }
        });
        btnCancel.setOnClickListener(v -> mBsdHeadPhoto.dismiss());
        mBsdHeadPhoto = new MyBottomSheetDialog(this);
        mBsdHeadPhoto.setContentView(view);
        mBsdHeadPhoto.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBsdHeadPhoto.getDelegate().findViewById(R.id.design_bottom_sheet));
        mBsdHeadPhoto.setOnDismissListener(di -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("账号资料");
        // Installs the layout's toolbar as the action bar, then hides its title and up icon so
        // that only the custom title text and back image show.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);//去掉图标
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

    private InvokeParam invokeParam;

    /**
     * Created lazily and reused. The TakePhotoImpl is wrapped by TakePhotoInvocationHandler so its
     * calls go through invoke() for permission checks, and this activity receives the take
     * results.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private TakePhoto takePhoto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first. The branches below then handle the crop output and
        // the nickname screen's reply.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        // After a successful crop, the output URI is turned into a File path and decoded to a
        // bitmap. FileUtil compresses it, and the presenter uploads the file. The loading
        // indicator stays up until the presenter responds, or is hidden here if the URI cannot be
        // parsed.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 头像裁剪成功，然后网络post
            final Uri resultUri = UCrop.getOutput(data);
            showLoading();
            try {
                File file = FileUtil.compressImage(BitmapFactory.decodeFile(new File(new URI(resultUri.toString())).getPath()));
                mPresenter.uploadHeadPhoto2(file);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                hideLoading();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.showShort(App.getInstance(), cropError.getMessage());
        } else if (resultCode == 300) {
            // 修改昵称
            tempAlias = data.getStringExtra("alias");
            if (mCurrentAlias.equals(tempAlias)) {
                return;
            }
            mPresenter.updateNickName2(tempAlias);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateHeadImageSuccess() {
    }

    @Override
    public void exitSuccess() {

    }

    @Override
    public void exitComplete() {
        // Logout cleanup runs in this order: unbind the push alias, blank every stored user field
        // and mark the user logged out, post DataSynEvent5, then open the login screen and close
        // this one.
        clearCache();

        App.getAppComponent().getPreferencesHelper().setToken("");
        App.getAppComponent().getPreferencesHelper().setAlias("");
        App.getAppComponent().getPreferencesHelper().setBirthday("");
        App.getAppComponent().getPreferencesHelper().setGender("");
        App.getAppComponent().getPreferencesHelper().setHeadImage("");
        App.getAppComponent().getPreferencesHelper().setMemberId("");
        App.getAppComponent().getPreferencesHelper().setBindCarCount(0);
        App.getAppComponent().getPreferencesHelper().setIsLogin(false);
        App.getAppComponent().getPreferencesHelper().setDkey("");
        EventBus.getDefault().post(new DataSynEvent5());
        LoginActivity.launch(mContext);
        finish();
    }

    private void clearCache() {
        // Builds an alias request with action code 3 and the next global sequence number, and
        // passes it to the singleton helper for handling.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(App.getInstance(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }


    /**
     * Stores the chosen names for the later success callback and sends only the codes to the
     * presenter. The display text joins province and city with no separator, so "A" and "B" become
     * "AB", matching the form onResume builds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AreaChangeEvent event) {
        // 修改省市
        tempProvince = event.province;
        tempCity = event.city;
        tempArea = event.province + event.city;
        mPresenter.updateMemberArea(event.provinceCode, event.cityCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(CloseEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_head_photo:
                mBsdHeadPhoto.show();
                break;
            case R.id.ll_alias:
                // The nickname screen's reply is picked up in onActivityResult by its result code,
                // 300.
                Intent intent = new Intent(mContext, AliasActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_changer_mobile_phone:
                ChangeMobilePhoneActivity.launch(mContext);
                break;
            case R.id.ll_update_password:
                UpdatePasswordActivity.launch(mContext);
                break;
            case R.id.ll_gender:
                mBsdGender.show();
                break;
            case R.id.ll_birthday:
                // The picker is built on the first tap and then reused. Its range runs from
                // 1900-01-01 (month 0 is January) to the moment it was built. The preselected date
                // is the stored birthday, or today if that is empty or fails to parse as
                // yyyy-MM-dd.
                if (pvTime == null) {
                    Calendar startDate = Calendar.getInstance();
                    Calendar selectedDate = Calendar.getInstance();
                    final SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
                    startDate.set(1900, 0, 1);
                    if (!TextUtils.isEmpty(mCurrentBirthday)) {
                        try {
                            selectedDate.setTime(formater.parse(mCurrentBirthday));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // On confirm the date is formatted as yyyy-MM-dd and sent only if it differs.
                    // For example, with a stored "1990-05-12", confirming that same day sends
                    // nothing.
                    pvTime = new TimePickerView.Builder(this, (date, v1) -> {
                        tempBirthday = formater.format(date);
                        if (!mCurrentBirthday.equals(tempBirthday)) {
                            mPresenter.updateBirthday2(tempBirthday);
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setSubmitColor(Color.parseColor("#f4aa13"))
                            .setCancelColor(Color.parseColor("#666666"))
                            .setTitleText("请选择日期")
                            .setSubCalSize(16)
                            .setTitleSize(18)
                            .setContentSize(18)
                            .isCyclic(true)
                            .setDate(selectedDate)
                            .setRangDate(startDate, Calendar.getInstance())
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(false)
                            .setBackgroundId(0)
                            .build();
                }
                pvTime.show();
                break;
            case R.id.ll_province_city:
                // The new area arrives through the AreaChangeEvent subscriber rather than an
                // activity result.
                startActivity(new Intent(mContext, ProvinceActivity.class));
                break;
            case R.id.btn_exit:
                // In this dialog only onCancel logs out; onConfirm just closes it. The presenter's
                // logout leads to exitComplete.
                manager.show("温馨提示", "您确定要退出吗?", true, "留下", "退出", new AdDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        manager.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        manager.dismiss();
                        mPresenter.logout();
                    }
                });
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own saved state from the bundle that onSaveInstanceState wrote.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Both sheets are dismissed and cleared before the activity is torn down, and only then is
        // the EventBus registration removed.
        mBsdGender.dismiss();
        mBsdGender = null;
        mBsdHeadPhoto.dismiss();
        mBsdHeadPhoto = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        Glide.with(this)
                .load(result.getImage().getOriginalPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(800)
                .skipMemoryCache(true)
                .into(mIvHeadPhoto);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShort(App.getInstance(), msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its in-progress state, which onCreate hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to two handlers. PermissionManager resumes the TakePhoto call kept by
        // invoke(), and EasyPermissions routes it to onPermissionsGranted or onPermissionsDenied.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void uploadHeadPhotoSuccess(UploadHeadPhotoBean uploadHeadPhotoBean) {
        // The server's image URL replaces the stored one and is loaded into the avatar the same
        // way as in initEventAndData. DataSynEvent5 is then posted on the default bus.
        App.getAppComponent().getPreferencesHelper().setHeadImage(uploadHeadPhotoBean.headImg);
        ToastUtil.showShort(App.getInstance(), "头像修改成功");
        Glide.with(this).load(App.getAppComponent().getPreferencesHelper().getHeadImage())
                .crossFade(800)
                .placeholder(R.mipmap.head_photo_normal)
                .error(R.mipmap.head_photo_normal)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        mIvHeadPhoto.setImageDrawable(resource);
                    }
                });
        EventBus.getDefault().post(new DataSynEvent5());
    }

    @Override
    public void updateNickNameSuccess() {
        ToastUtil.showShort(App.getInstance(), "修改昵称成功");
        // With an empty nickname, the label falls back to a fixed prefix followed by
        // Utils.formatEndFour of the stored mobile number, the same rule onResume uses.
        mCurrentAlias = tempAlias;
        App.getAppComponent().getPreferencesHelper().setAlias(mCurrentAlias);
        mTvAlias.setText(TextUtils.isEmpty(mCurrentAlias) ? "智停车用户_" + Utils.formatEndFour(App.getAppComponent().getPreferencesHelper().getMobileNumber()) : mCurrentAlias);
    }

    @Override
    public void updateGenderSuccess() {
        // Accepts the pending gender code and maps it to its label, with the same mapping as
        // onResume.
        mCurrentGender = tempGender;
        App.getAppComponent().getPreferencesHelper().setGender(mCurrentGender);
        switch (mCurrentGender) {
            case MALE:
                mTvGender.setText("男");
                break;
            case FEMALE:
                mTvGender.setText("女");
                break;
            default:
                mTvGender.setText("未设置");
                break;
        }
    }

    @Override
    public void updateBirthdaySuccess() {
        mCurrentBirthday = tempBirthday;
        App.getAppComponent().getPreferencesHelper().setBirthday(mCurrentBirthday);
        mTvBirthday.setText(mCurrentBirthday);
    }

    @Override
    public void updateAreaSuccess() {
        ToastUtil.showShort(App.getInstance(), "修改省份城市成功");
        // Saves the province and city names kept by the AreaChangeEvent subscriber and shows their
        // joined text.
        mCurrentArea = tempArea;
        App.getAppComponent().getPreferencesHelper().setProvinceName(tempProvince);
        App.getAppComponent().getPreferencesHelper().setCityName(tempCity);
        mTvProvinceCity.setText(mCurrentArea);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the click handlers' capture and gallery setup once EasyPermissions reports the
        // requested permissions granted.
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            if (PermissionUtil.hasPermission(mContext, permissions)) {
                CropOptions options = new CropOptions.Builder()
                        .setAspectX(1)
                        .setAspectY(1)
                        .setWithOwnCrop(false)
                        .create();
                File headPhotoSaveFile = FileUtil.getHeadPhotoSaveFile(mContext);
                if (!getFilesDir().exists()) {
                    getFilesDir().mkdirs();
                }
                Uri source = Uri.fromFile(headPhotoSaveFile);
                getTakePhoto().onPickFromCaptureWithCrop(source, options);
            } else {
                showErrorMsg("请检查摄像头权限是否开启");
            }
        } else if (requestCode == PERMISSION_ALBUM) {
            CropOptions options = new CropOptions.Builder()
                    .setAspectX(1)
                    .setAspectY(1)
                    .setWithOwnCrop(false)
                    .create();
            getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(FileUtil.getHeadPhotoSaveFile(mContext)), options);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each refused request gets a hint that names the permissions its flow needs.
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            showErrorMsg("请检查摄像头和存储权限是否开启");
        } else if (requestCode == PERMISSION_ALBUM) {
            showErrorMsg("请检查存储权限是否开启");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so values changed elsewhere and saved to preferences
        // are shown again. Empty birthday and area show the "not set" label.
        mCurrentGender = App.getAppComponent().getPreferencesHelper().getGender();
        mCurrentBirthday = App.getAppComponent().getPreferencesHelper().getBirthday();
        mCurrentAlias = App.getAppComponent().getPreferencesHelper().getAlias();
        mCurrentArea = App.getAppComponent().getPreferencesHelper().getProvinceName() + App.getAppComponent().getPreferencesHelper().getCityName();
        switch (mCurrentGender) {
            case MALE:
                mTvGender.setText("男");
                break;
            case FEMALE:
                mTvGender.setText("女");
                break;
            default:
                mTvGender.setText("未设置");
                break;
        }
        mTvBirthday.setText(TextUtils.isEmpty(mCurrentBirthday) ? "未设置" : mCurrentBirthday);
        mTvAlias.setText(TextUtils.isEmpty(mCurrentAlias) ? "智停车用户_" + Utils.formatEndFour(App.getAppComponent().getPreferencesHelper().getMobileNumber()) : mCurrentAlias);
        // The phone number is shown after formatting by Utils.num2Other.
        mTvPhone.setText(Utils.num2Other(App.getAppComponent().getPreferencesHelper().getMobileNumber()));
        mTvProvinceCity.setText(TextUtils.isEmpty(mCurrentArea) ? "未设置" : mCurrentArea);
    }
}
