/*
 * An About screen that shows the installed version name and checks the server for a newer one. The
 * check button goes to VersionPresenter, and a successful result comes back through
 * queryVersionSuccess. That method compares version names and builds either a forced dialog (no
 * cancel button, and back needs a double press to quit the app) or an optional dialog with a
 * cancel button. Confirming in the dialog checks the storage permission through EasyPermissions,
 * and on API 26+ also the install-packages permission. It then passes the download to
 * ApkUpdateUtils together with the dialog's progress bar and percentage text. The version bean,
 * download URL and dialog views live in fields that the dialog handlers, permission callbacks and
 * back handling share, so queryVersionSuccess must run before any of them.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.VersionBean;
import com.zenmefen.witpark.ui.contract.VersionCheck;
import com.zenmefen.witpark.ui.presenter.VersionPresenter;
import com.zenmefen.witpark.util.APKVersionCodeUtils;
import com.zenmefen.witpark.util.ApkUpdateUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.dialog.AnimDialogUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the version-check view and the EasyPermissions callbacks, so both the presenter's
 * result and the permission outcomes arrive in this activity.
 */
public class AboutActivity extends BaseActivity<VersionPresenter> implements View.OnClickListener, VersionCheck.VersionCheckView, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    private ApkUpdateUtils apkUpdateUtils;
    @BindView(R.id.btn_check_update)
    Button mBtnCheckUpdate;
    /**
     * Last version response saved by queryVersionSuccess; onBackPressedSupport reads its force
     * flag, and it is always set in the same call that creates animDialogUtils.
     */
    private VersionBean mCurrentVersionBean;
    /**
     * Download address from the last response, read by onPermissionsGranted when the permission is
     * granted after a request.
     */
    private String downloadUrl;
    /**
     * Root container of the inflated update dialog; setRootContainerHeight resizes it, so it must
     * be looked up before that call.
     */
    private RelativeLayout adRootContent;
    /**
     * The update dialog last built; it stays null until a check returns a different version name,
     * and each later check replaces it.
     */
    private AnimDialogUtils animDialogUtils;

    /**
     * These dialog views are looked up again from a newly inflated layout on every
     * queryVersionSuccess; the confirm handlers and onPermissionsGranted toggle them to switch the
     * dialog from description mode to progress mode.
     */
    private LinearLayout mLlProgress;
    private AlertDialog alertDialog;
    private TextView mTvPercentage;
    private TextView mTvDesc;
    private TextView mTvTitle;
    private Button mBtnCancel;
    private Button mBtnOk;
    private ProgressBar mProgressBar;
    /**
     * Request code shared by the storage-only request and the storage-plus-install request, so
     * both lead to the same EasyPermissions callbacks.
     */
    private static final int RC_PERM = 126;

    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Time in milliseconds of the last back press that showed the exit hint during a forced
     * update; the next press is measured against it.
     */
    private long currentTime;


    /**
     * Sets the layout height of the dialog's root container to App.SCREEN_HEIGHT; adRootContent
     * must already be assigned.
     */
    private void setRootContainerHeight() {
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int minusWidth = displayMetrics.widthPixels;
        int width = minusWidth - Utils.dip2px(mContext, 33685930);
        ViewGroup.LayoutParams params = adRootContent.getLayoutParams();
        params.height = App.SCREEN_HEIGHT;
    }

    /**
     * Starts this screen from the given context with an explicit intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        apkUpdateUtils = new ApkUpdateUtils();
        // The same version name string is later compared with the server's newest version.
        mTvVersion.setText("智停车 " + APKVersionCodeUtils.getVerName(mContext));
        mBtnCheckUpdate.setOnClickListener(this);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // Uses the layout's toolbar as the action bar when it is present, then hides the bar's own
        // title and up arrow so only the custom back icon and title text show.
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("关于我们");
        if (null != toolbar) {
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);//不显示标题
            actionBar.setTitle(null);//去掉标题
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 2000 goes on to installation, through the same
        // ApkUpdateUtils instance that did the download; other codes and cancelled results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2000:
                    apkUpdateUtils.installApp();
                    break;
            }
        }
    }


    @Override
    public void onBackPressedSupport() {
        // The double-press exit applies only while a forced-update dialog is showing; otherwise
        // the normal back handling runs.
        if (animDialogUtils != null && animDialogUtils.isShowing() && ("1".equals(mCurrentVersionBean.getForceUpdate()))) {//如果dialog展示着
            // 再按一次退出程序
            if (System.currentTimeMillis() - currentTime < 3000) {
                OkGo.getInstance().cancelAll();
                App.getInstance().exitApp();
            } else {
                ToastUtil.showShort(App.getInstance(), "再按一次退出智停车");
                currentTime = System.currentTimeMillis();
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_check_update:
                // Sends the installed version name to the presenter; a successful check is handled
                // in queryVersionSuccess.
                mPresenter.checkVersion(APKVersionCodeUtils.getVerName(mContext));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showErrorMsg("没有开启相关权限");

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //下载apk
        mTvDesc.setVisibility(View.GONE);
        mLlProgress.setVisibility(View.VISIBLE);
        mBtnOk.setVisibility(View.GONE);
        mTvTitle.setText("更新下载中");
        apkUpdateUtils.download(this, this, downloadUrl, animDialogUtils, mProgressBar, mTvPercentage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 获取最新版本信息成功
     */
    @Override
    public void queryVersionSuccess(final VersionBean mCurrentVersionBean) {
        // Stores the response first, so the back handling and the permission callbacks can read
        // it.
        this.mCurrentVersionBean = mCurrentVersionBean;
        downloadUrl = this.mCurrentVersionBean.getDownloadUrl();
        // Any difference in the version name string counts as an update, whether or not the
        // server's name is newer; equal names only show a toast.
        if (!APKVersionCodeUtils.getVerName(mContext).equals(this.mCurrentVersionBean.getNewestVersion())) {
            // A force flag of "1" takes the forced branch; any other value, null included, takes
            // the optional branch.
            if ("1".equals(mCurrentVersionBean.getForceUpdate())) {
                StringBuilder versionInfo = new StringBuilder();
                versionInfo.append("检测到新版本(" + mCurrentVersionBean.getNewestVersion() + ")，推荐下载更新" + "\n");
                String updateContent = mCurrentVersionBean.getUpdateContent();
                // Notes are split on a literal pipe, which is escaped because split takes a regex,
                // then joined with newlines and no trailing one. For example "a|b|c" becomes
                // "a\nb\nc" under the header line. An empty notes string gives one empty piece, so
                // only the header remains.
                String[] split = updateContent.split("\\|");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        versionInfo.append(split[i]);
                        break;
                    }
                    versionInfo.append(split[i] + "\n");
                }

                // A new layout is inflated each time, and the fields are pointed at its views, so
                // later permission callbacks update this dialog.
                View adContent = LayoutInflater.from(mContext).inflate(
                        R.layout.ad_dialog_content_layout_update, null);
                mTvTitle = (TextView) adContent
                        .findViewById(R.id.title);
                mTvDesc = (TextView) adContent
                        .findViewById(R.id.desc);
                mProgressBar = (ProgressBar) adContent
                        .findViewById(R.id.progressBar);
                mTvPercentage = (TextView) adContent
                        .findViewById(R.id.tv_percentage);
                mLlProgress = (LinearLayout) adContent
                        .findViewById(R.id.ll_progress);
                mBtnOk = (Button) adContent
                        .findViewById(R.id.btn_ok);
                mBtnCancel = (Button) adContent
                        .findViewById(R.id.btn_cancel);

                mTvTitle.setText("温馨提示");
                mTvTitle.setVisibility(View.VISIBLE);
                mTvDesc.setText(versionInfo.toString());
                mBtnOk.setText("确认更新");
                // Hiding the cancel button and its spacer leaves confirm as the only button in a
                // forced update.
                mBtnCancel.setVisibility(View.GONE);
                adContent.findViewById(R.id.v_space).setVisibility(View.GONE);
                // 申请权限后下载新版本
                mBtnOk.setOnClickListener(view -> {
                    String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        mTvDesc.setVisibility(View.GONE);
                        mLlProgress.setVisibility(View.VISIBLE);
                        mBtnOk.setVisibility(View.GONE);
                        mTvTitle.setText("更新下载中");
                        apkUpdateUtils.download(this, this, mCurrentVersionBean.getDownloadUrl(), animDialogUtils, mProgressBar, mTvPercentage);
                    } else {
                        EasyPermissions.requestPermissions(this, "更新需要文件操作权限", RC_PERM, perms);
                    }
                    // On API 26 and above, while storage is still not granted, it checks storage
                    // and install-packages together, then either downloads or requests both with a
                    // longer rationale.
                    if (Build.VERSION.SDK_INT >= 26 && !EasyPermissions.hasPermissions(this, perms)) {
                        String[] installPerms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"};
                        if (EasyPermissions.hasPermissions(this, installPerms)) {
                            mTvDesc.setVisibility(View.GONE);
                            mLlProgress.setVisibility(View.VISIBLE);
                            mBtnOk.setVisibility(View.GONE);
                            mTvTitle.setText("更新下载中");
                            apkUpdateUtils.download(this, this, mCurrentVersionBean.getDownloadUrl(), animDialogUtils, mProgressBar, mTvPercentage);
                        } else {
                            EasyPermissions.requestPermissions(this, "更新需要文件操作权限和未知应用安装权限", RC_PERM, installPerms);
                        }
                    }
                });
                adRootContent = (RelativeLayout) adContent
                        .findViewById(R.id.ad_root_content);

                // Full-screen dialog on a translucent dark backdrop, with both cancel options
                // turned off for the forced update.
                animDialogUtils = AnimDialogUtils.with(mContext)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setBackgroundColor(Color.parseColor("#55000000"))
                        .setOnBackgroundClickListener(null)
                        .setFullScreen(true)
                        .setContentView(adContent);
                // Resizes the root container only after adRootContent has been assigned above,
                // then calls shake on the built dialog.
                setRootContainerHeight();
                animDialogUtils.shake(-11, 11, 10);
            } else {
                // Optional update: same notes formatting and dialog views as the forced branch,
                // but the cancel button stays visible and gets a label.
                StringBuilder versionInfo = new StringBuilder();
                versionInfo.append("检测到新版本(" + mCurrentVersionBean.getNewestVersion() + ")，推荐下载更新" + "\n");
                String updateContent = mCurrentVersionBean.getUpdateContent();
                String[] split = updateContent.split("\\|");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        versionInfo.append(split[i]);
                        break;
                    }
                    versionInfo.append(split[i] + "\n");
                }

                View adContent = LayoutInflater.from(mContext).inflate(
                        R.layout.ad_dialog_content_layout_update, null);
                mTvTitle = (TextView) adContent
                        .findViewById(R.id.title);
                mTvDesc = (TextView) adContent
                        .findViewById(R.id.desc);
                mProgressBar = (ProgressBar) adContent
                        .findViewById(R.id.progressBar);
                mTvPercentage = (TextView) adContent
                        .findViewById(R.id.tv_percentage);
                mLlProgress = (LinearLayout) adContent
                        .findViewById(R.id.ll_progress);
                mBtnOk = (Button) adContent
                        .findViewById(R.id.btn_ok);
                mBtnCancel = (Button) adContent
                        .findViewById(R.id.btn_cancel);
                mTvTitle.setText("温馨提示");
                mTvTitle.setVisibility(View.VISIBLE);
                mTvDesc.setText(versionInfo.toString());
                mBtnOk.setText("确认更新");
                mBtnCancel.setText("取消");

                // 申请权限后下载新版本
                mBtnOk.setOnClickListener(view -> {
                    String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        mTvDesc.setVisibility(View.GONE);
                        mLlProgress.setVisibility(View.VISIBLE);
                        mBtnOk.setVisibility(View.GONE);
                        mTvTitle.setText("更新下载中");
                        apkUpdateUtils.download(this, this, mCurrentVersionBean.getDownloadUrl(), animDialogUtils, mProgressBar, mTvPercentage);
                    } else {
                        EasyPermissions.requestPermissions(this, "更新需要文件操作权限", RC_PERM, perms);
                    }
                    if (Build.VERSION.SDK_INT >= 26 && !EasyPermissions.hasPermissions(this, perms)) {
                        String[] installPerms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"};
                        if (EasyPermissions.hasPermissions(this, installPerms)) {
                            mTvDesc.setVisibility(View.GONE);
                            mLlProgress.setVisibility(View.VISIBLE);
                            mBtnOk.setVisibility(View.GONE);
                            mTvTitle.setText("更新下载中");
                            apkUpdateUtils.download(this, this, mCurrentVersionBean.getDownloadUrl(), animDialogUtils, mProgressBar, mTvPercentage);
                        } else {
                            EasyPermissions.requestPermissions(this, "更新需要文件操作权限和未知应用安装权限", RC_PERM, installPerms);
                        }
                    }
                });
                // 取消下载并关闭对话框
                mBtnCancel.setOnClickListener(view -> {
                    // Cancel stops ApkUpdateUtils downloads and the OkGo requests tagged with this
                    // activity before dismissing the dialog.
                    apkUpdateUtils.cancelAll();
                    OkGo.getInstance().cancelTag(this);
                    animDialogUtils.dismiss(1);
                });

                adRootContent = (RelativeLayout) adContent
                        .findViewById(R.id.ad_root_content);

                animDialogUtils = AnimDialogUtils.with(mContext)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setBackgroundColor(Color.parseColor("#55000000"))
                        .setOnBackgroundClickListener(null)
                        .setFullScreen(true)
                        .setContentView(adContent);
                setRootContainerHeight();
                animDialogUtils.shake(-11, 11, 10);
            }
        } else {
            ToastUtil.showShort(App.getInstance(), "您已是最新版本");
        }

    }



}
