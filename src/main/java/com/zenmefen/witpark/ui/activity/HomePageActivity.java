/*
 * Hosts the main three-page screen and the in-app update dialog. initEventAndData asks the
 * presenter for the newest version, registers with EventBus and ties a ViewPager to a custom radio
 * group; EventBus events can then switch pages or close the screen. When the presenter reports a
 * version name that differs, queryVersionSuccess builds a forced or an optional update dialog and
 * stores its views in fields. The static click handlers and the permission callbacks read those
 * fields to switch the dialog into download mode. A download starts at once if storage permission
 * (plus install permission on API 26+) is held; otherwise it starts after EasyPermissions reports
 * the RC_PERM grant.
 */
package com.zenmefen.witpark.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lzy.okgo.OkGo;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.event.DataSynFinishEvent;
import com.zenmefen.witpark.event.DataSynPageEvent;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.VersionBean;
import com.zenmefen.witpark.ui.contract.AppVersion;
import com.zenmefen.witpark.ui.fragment.FirstPageFragment;
import com.zenmefen.witpark.ui.fragment.MyFragment;
import com.zenmefen.witpark.ui.fragment.PFragment;
import com.zenmefen.witpark.ui.presenter.VersionPresenter2;
import com.zenmefen.witpark.util.APKVersionCodeUtils;
import com.zenmefen.witpark.util.ApkUpdateUtils;
import com.zenmefen.witpark.util.StatusBarUtil;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.WeChatRadioGroup;
import com.zenmefen.witpark.weight.dialog.AnimDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pub.devrel.easypermissions.EasyPermissions;

public class HomePageActivity extends BaseActivity<VersionPresenter2> implements PlatformActionListener, AppVersion.AppVersionView, EasyPermissions.PermissionCallbacks {

    /**
     * The dialog view fields below are reassigned each time queryVersionSuccess builds a dialog
     * and stay null until then. The update click handlers and permission callbacks depend on them,
     * so they must only run for a dialog that has been built.
     */
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ProgressBar mProgressBar;
    private TextView mTvPercentage;
    private AnimDialogUtils animDialogUtils;
    private LinearLayout mLlProgress;
    private Button mBtnOk;
    private Button mBtnCancel;
    private ApkUpdateUtils apkUpdateUtils;
    /**
     * Request code shared by both update paths. onPermissionsGranted and onPermissionsDenied act
     * only on this code.
     */
    private static final int RC_PERM = 126;
    /**
     * Set in queryVersionSuccess and read by onPermissionsGranted, so a download resumed after a
     * permission prompt uses the URL from the latest version reply.
     */
    private String downloadUrl;//下载链接
    private boolean isShowNotify = false;
    private RelativeLayout adRootContent;
    private DateTime mDateTime;
    private FragmentPagerAdapter adapter;

    @BindView(R.id.viewpager)
    ViewPager mVp;

    @BindView(R.id.radiogroup)
    WeChatRadioGroup mRg;

    private List<Fragment> tabFragments;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * never exits.
     */
    private long currentTime;
    private DisplayMetrics displayMetrics = new DisplayMetrics();


    public static void launch(Context c) {
        c.startActivity(new Intent(c, HomePageActivity.class));
    }

    //弹窗根布局高度设为屏幕高度
    private void setRootContainerHeight() {
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels - Utils.dip2px(mContext, 33685930);
        // Relies on adRootContent having already been taken from the current dialog view; both
        // dialog branches assign it just before calling this.
        adRootContent.getLayoutParams().height = App.SCREEN_HEIGHT;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_homepage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        apkUpdateUtils = new ApkUpdateUtils();
        // Starts the version check first. The reply arrives in queryVersionSuccess, which may show
        // the update dialog over the pages.
        mPresenter.queryVersion2(APKVersionCodeUtils.getVerName(mContext));

        setDisableSlidingBack(true);
        // Paired with unregister in onDestroy. The @Subscribe methods below receive finish and
        // page events only while this activity is registered.
        EventBus.getDefault().register(this);

        // With three pages, a limit of 2 keeps the fragment of every page alive whichever page is
        // shown.
        mVp.setOffscreenPageLimit(2);
        tabFragments = new ArrayList<>();
        // The adapter reads tabFragments on each call, so the fragments added below are visible
        // once setAdapter runs. List order is page order.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }
        };

        FirstPageFragment fragment1 = new FirstPageFragment();
        tabFragments.add(fragment1);
        PFragment f2 = new PFragment();
        tabFragments.add(f2);
        MyFragment f3 = new MyFragment();
        tabFragments.add(f3);

        mVp.setAdapter(adapter);
        // Called after setAdapter, so the pager already has its three pages when the radio group
        // is attached to it.
        mRg.setViewPager(mVp);

    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        //3秒内再按一次则退出
        if(System.currentTimeMillis() - currentTime < 3000){
            // Example: the first press at time T stores T. A second press at T+2000 gives 2000 <
            // 3000, so it cancels all OkGo requests and exits the app. A press at T+3500 only
            // shows the hint again and restarts the window.
            OkGo.getInstance().cancelAll();
            App.getInstance().exitApp();
        }else{
            ToastUtil.showShort(App.getInstance(),"再按一次退出智停车" );
            currentTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void overridePendingTransitionExit() {
        //覆盖父类方法
    }

    @Override
    protected void setStatusColor() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // ShareSDK platform errors end up here, and the throwable's message is shown as a short
        // toast.
        ToastUtil.showShort(App.getInstance(), throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the update flow uses RC_PERM. After the grant, the dialog switches to its progress
        // state and downloading starts from the stored downloadUrl.
        if (requestCode == RC_PERM) {
            mTvDesc.setVisibility(View.GONE);
            mLlProgress.setVisibility(View.VISIBLE);
            mBtnOk.setVisibility(View.GONE);
            mTvTitle.setText("更新下载中");
            apkUpdateUtils.download(this, this, downloadUrl, animDialogUtils, mProgressBar, mTvPercentage);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_PERM) {
            // The dialog keeps its prompt state with the update button visible, so the user can
            // press it again to retry.
            showErrorMsg("没有开启相关权限");
        }
    }

    //收到事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynFinishEvent eventBus) {
        finish();
    }


    //-----------------------版本更新弹窗--------------------------

    //强制更新
    static void forceUpdateClick(final HomePageActivity activity, final VersionBean bean, View view) {
        // Below API 26 only storage write permission is needed; on API 26 and later install
        // permission is also required, so the two version branches check different sets. In each
        // branch the dialog either switches to progress mode and downloads from the bean's URL
        // now, or asks for permission and leaves onPermissionsGranted to continue.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT < 26 && EasyPermissions.hasPermissions(activity, perms)) {
            activity.mTvDesc.setVisibility(View.GONE);
            activity.mLlProgress.setVisibility(View.VISIBLE);
            activity.mBtnOk.setVisibility(View.GONE);
            activity.mTvTitle.setText("更新下载中");
            activity.apkUpdateUtils.download(activity, activity, bean.getDownloadUrl(), activity.animDialogUtils, activity.mProgressBar, activity.mTvPercentage);
        } else if (Build.VERSION.SDK_INT < 26) {
            EasyPermissions.requestPermissions(activity, "更新需要文件操作权限", RC_PERM, perms);
        }

        //动态申请安装权限
        if (Build.VERSION.SDK_INT >= 26) {
            String[] perms1 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES};
            if (EasyPermissions.hasPermissions(activity, perms1)) {
                activity.mTvDesc.setVisibility(View.GONE);
                activity.mLlProgress.setVisibility(View.VISIBLE);
                activity.mBtnOk.setVisibility(View.GONE);
                activity.mTvTitle.setText("更新下载中");
                activity.apkUpdateUtils.download(activity, activity, bean.getDownloadUrl(), activity.animDialogUtils, activity.mProgressBar, activity.mTvPercentage);
            } else {
                EasyPermissions.requestPermissions(activity, "更新需要文件操作权限和未知应用安装权限", RC_PERM, perms1);
            }
        }
    }

    //可选升级
    static void optionalUpdateClick(final HomePageActivity activity, final VersionBean bean, View view) {
        // Follows the same permission-then-download flow as forceUpdateClick. The difference lies
        // only in the dialog built for optional updates, which can be cancelled.
        String[] perms1 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT < 26 && EasyPermissions.hasPermissions(activity, perms1)) {
            activity.mTvDesc.setVisibility(View.GONE);
            activity.mLlProgress.setVisibility(View.VISIBLE);
            activity.mBtnOk.setVisibility(View.GONE);
            activity.mTvTitle.setText("更新下载中");
            activity.apkUpdateUtils.download(activity, activity, bean.getDownloadUrl(), activity.animDialogUtils, activity.mProgressBar, activity.mTvPercentage);
        } else if (Build.VERSION.SDK_INT < 26) {
            EasyPermissions.requestPermissions(activity, "更新需要文件操作权限", RC_PERM, perms1);
        }

        if (Build.VERSION.SDK_INT >= 26) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES};
            if (EasyPermissions.hasPermissions(activity, perms)) {
                activity.mTvDesc.setVisibility(View.GONE);
                activity.mLlProgress.setVisibility(View.VISIBLE);
                activity.mBtnOk.setVisibility(View.GONE);
                activity.mTvTitle.setText("更新下载中");
                activity.apkUpdateUtils.download(activity, activity, bean.getDownloadUrl(), activity.animDialogUtils, activity.mProgressBar, activity.mTvPercentage);
            } else {
                EasyPermissions.requestPermissions(activity, "更新需要文件操作权限和未知应用安装权限", RC_PERM, perms);
            }
        }



    }

    //取消更新
    static void cancelUpdateClick(HomePageActivity activity, View view) {
        // Stops apkUpdateUtils downloads and any OkGo request tagged with this activity, then
        // closes the dialog. Only the optional dialog's cancel button calls this.
        activity.apkUpdateUtils.cancelAll();
        OkGo.getInstance().cancelTag(activity);
        activity.animDialogUtils.dismiss(1);
    }

    @Override
    public void queryVersionSuccess(final VersionBean value) {//0:可选升级  1:强制升级
        //比较当前版本号
        if (!APKVersionCodeUtils.getVerName(mContext).equals(value.getNewestVersion())) {//版本号不一致时弹出更新
            // The check above is a plain string comparison, so any installed name that differs,
            // older or newer, leads here; equal names show no dialog. The URL is kept for the
            // permission callback.
            downloadUrl = value.getDownloadUrl();

            //强制更新
            if ("1".equals(value.getForceUpdate())) {
                // Only a forceUpdate value of exactly "1" takes this branch; anything else, null
                // included, gets the optional dialog.
                StringBuilder sb = new StringBuilder();
                sb.append("检测到新版本(" + value.getNewestVersion() + ")，推荐下载更新" + "\n");
                // Update notes arrive as one string separated by "|". The loop puts each note on
                // its own line with no trailing newline, e.g. "a|b|c" gives "a\nb\nc" after the
                // header line.
                String[] split = value.getUpdateContent().split("\\|");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        sb.append(split[i]);
                        break;
                    }
                    sb.append(split[i] + "\n");
                }

                @SuppressLint("InflateParams") View dailog_content_view = LayoutInflater.from(mContext).inflate(R.layout.ad_dialog_content_layout_update, null, false);
                // These views are kept in fields so the static click handlers and
                // onPermissionsGranted can later switch this same dialog into progress mode.
                mTvTitle = dailog_content_view.findViewById(R.id.title);
                mTvDesc = dailog_content_view.findViewById(R.id.desc);
                mProgressBar = dailog_content_view.findViewById(R.id.progressBar);
                mTvPercentage = dailog_content_view.findViewById(R.id.tv_percentage);
                mLlProgress = dailog_content_view.findViewById(R.id.ll_progress);
                mBtnOk = dailog_content_view.findViewById(R.id.btn_ok);
                mBtnCancel = dailog_content_view.findViewById(R.id.btn_cancel);
                mTvTitle.setText("温馨提示");
                mTvTitle.setVisibility(View.VISIBLE);
                mTvDesc.setText(sb.toString());
                mBtnOk.setText("确认更新");
                // A forced update offers no cancel button, and the spacer beside that button is
                // hidden as well.
                mBtnCancel.setVisibility(View.GONE);
                dailog_content_view.findViewById(R.id.v_space).setVisibility(View.GONE);

                // The lambda captures this reply's bean, so the click handler takes the download
                // URL from the bean rather than from the field.
                mBtnOk.setOnClickListener(view -> forceUpdateClick(this, value, view));

                adRootContent = dailog_content_view.findViewById(R.id.ad_root_content);
                // The forced dialog cannot be closed with the back key or by touching the overlay,
                // which leaves the update button as the only way on.
                animDialogUtils = AnimDialogUtils.getInstance(mContext)
                        .setRotateAnimEnabled(false)
                        .setBackKeyDismiss(false)
                        .setOverlayColor(Color.parseColor("#55000000"))
                        .setOverlayClickListener(null)
                        .setOverlayDismiss(false)
                        .setContentView(dailog_content_view);
                // Sized after adRootContent is found and before show, so the dialog opens at full
                // screen height.
                setRootContainerHeight();
                animDialogUtils.show(-11, 11f, 10f);

            } else {//可选更新
                mDateTime = new DateTime(System.currentTimeMillis());
                // Packs today's date as year*10000 + month*100 + day, so the digits read YYYYMMDD;
                // e.g. month 3 and day 7 add 300 and 7. Only the optional branch stores this date
                // in preferences.
                int date = (mDateTime.getYear() * 10000) + (mDateTime.getMonthOfYear() * 100) + mDateTime.getDayOfMonth();
                App.getAppComponent().getPreferencesHelper().setLastShowUpdateDate(date);
                StringBuilder sb = new StringBuilder();
                sb.append("检测到新版本(" + value.getNewestVersion() + ")，推荐下载更新" + "\n");
                String[] split = value.getUpdateContent().split("\\|");
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        sb.append(split[i]);
                        break;
                    }
                    sb.append(split[i] + "\n");
                }

                @SuppressLint("InflateParams") View dailog_content_view = LayoutInflater.from(mContext).inflate(R.layout.ad_dialog_content_layout_update, null, false);
                mTvTitle = dailog_content_view.findViewById(R.id.title);
                mTvDesc = dailog_content_view.findViewById(R.id.desc);
                mProgressBar = dailog_content_view.findViewById(R.id.progressBar);
                mTvPercentage = dailog_content_view.findViewById(R.id.tv_percentage);
                mLlProgress = dailog_content_view.findViewById(R.id.ll_progress);
                mBtnOk = dailog_content_view.findViewById(R.id.btn_ok);
                mBtnCancel = dailog_content_view.findViewById(R.id.btn_cancel);
                mTvTitle.setText("温馨提示");
                mTvTitle.setVisibility(View.VISIBLE);
                mTvDesc.setText(sb.toString());
                mBtnOk.setText("确认更新");
                mBtnCancel.setText("取消");

                // OK starts the same permission-then-download flow, while cancel stops downloads
                // and closes the dialog.
                mBtnOk.setOnClickListener(view -> optionalUpdateClick(this, value, view));
                mBtnCancel.setOnClickListener(view -> cancelUpdateClick(this, view));

                adRootContent = dailog_content_view.findViewById(R.id.ad_root_content);
                // Unlike the forced dialog, this one can be dismissed with the back key or by
                // tapping the overlay.
                animDialogUtils = AnimDialogUtils.getInstance(mContext)
                        .setRotateAnimEnabled(false)
                        .setBackKeyDismiss(true)
                        .setOverlayColor(Color.parseColor("#55000000"))
                        .setOverlayClickListener(null)
                        .setOverlayDismiss(true)
                        .setContentView(dailog_content_view);
                setRootContainerHeight();
                animDialogUtils.show(-11, 11f, 10f);

            }
        }
    }

    /**
     * Lets other code switch the pager. The index follows tabFragments order: 0 for
     * FirstPageFragment, 1 for PFragment, 2 for MyFragment.
     */
    public void skip(int i) {
        mVp.setCurrentItem(i);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynPageEvent eventBus) {
        // The null check covers an event that arrives while mVp is not bound. The event's index
        // picks the page in tabFragments order.
        if (mVp != null) {
            mVp.setCurrentItem(eventBus.index);
        }
    }
}
