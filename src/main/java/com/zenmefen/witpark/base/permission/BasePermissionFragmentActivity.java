/*
 * Activity counterpart of BasePermissionFragment: checkPermission runs doPermissionOnClick with
 * the given type once the permissions from getPermissionGroup are granted, requesting the missing
 * ones on Android M and later. isSelfRequest records whether this activity made the pending
 * request. onRequestPermissionsResult reads and clears it, and hands results of requests it did
 * not make to a fragment instead. Denials and exceptions from the action lead to the settings
 * dialog, and exceptions also call permissionRefused.
 */
package com.zenmefen.witpark.base.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.util.jlog.JLog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 权限Base类
 */

public class BasePermissionFragmentActivity extends SupportActivity {

    protected int PERMISSION_REQUEST_CODE = 819;
    private Dialog dialog;
    private boolean isActivityFinish = false;
    /**
     * Set just before this activity requests, so the next result is handled here rather than
     * forwarded. A fragment requesting through this activity leaves it false.
     */
    private boolean isSelfRequest = false;
    private String info;
    protected int type;

    /**
     * 需要权限的数组
     *
     * @return permission
     */
    protected String[] getPermissionGroup() {
        return null;
    }

    /**
     * 需要权限的事件
     *
     * @param type 返回出去的类型
     */
    protected void doPermissionOnClick(int type) {

    }

    /**
     * 需要权限的事件-Try catch
     */
    private void doActionCatch() {
        try {
            doPermissionOnClick(type);

        } catch (Exception e) {
            showPermissonDialog();
            // Unlike the fragment version, a failing action also calls permissionRefused after the
            // dialog is shown.
            permissionRefused();
        }
    }

    /**
     * 检查是否需要申请
     *
     * @param permissions 需要申请的权限
     * @param activity    需要申请的Activity
     * @param code        申请返回的Code
     * @return 是否拥有权限
     */
    private boolean handPermission(String[] permissions, Activity activity, int code) {
        //查看权限
        List<String> failPermission = new ArrayList<>();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                failPermission.add(s);
            }
        }
        //判断是否需要去申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!failPermission.isEmpty()) {//不为空
                isSelfRequest = true;
                ActivityCompat.requestPermissions(activity, failPermission.toArray(new String[failPermission.size()]), code);
                return false;
            }
        }
        return true;
    }

    /**
     * 弹窗设置权限
     */
    private void showPermissonDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        JLog.e("info~~~~~~~~--~~~~~~" + info);
        if (StringUtils.isEmpty(info)) info = getString(R.string.unPermissions);

        String text = String.format(getString(R.string.string_help_text), info);

        // Same dialog as the fragment's, except that finish and openSettings act on this activity.
        dialog = Utils.showDialogs(this, null, text, "取消", "设置", i -> {
            if (isActivityFinish) {
                finish();
            }
        }, i -> PermissionSettings.openSettings(this));
    }

    /**
     * Empty hook; within this class it is called only when the action throws, so a subclass can
     * override it to react.
     */
    public void permissionRefused() {

    }

    /**
     * @param type 返回出去的类型
     */
    protected final void checkPermission(int type) {
        this.type = type;

        String[] mPermissions = getPermissionGroup(); // 需要校验的权限

        if (mPermissions != null && mPermissions.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (handPermission(mPermissions, this, PERMISSION_REQUEST_CODE)) {
                // 全部权限均已获取
                doActionCatch();
            }
        } else {
            // 全部权限均已获取
            doActionCatch();
        }
    }

    /**
     * Called once for each granted entry before the first denial, so it can run several times for
     * a single result.
     */
    public void showPermission() {
        JLog.v("showPermission==弹出了系统权限申请");
    }

    public void setActivityFinish(boolean activityFinish) {
        this.isActivityFinish = activityFinish;
    }

    public void setPremissionInfo(String info) {
        this.info = info;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        JLog.v("activity---onRequestPermissionsResult()");
        // Unless the activity asked itself, the result goes to the first non-null fragment that
        // is not a SupportRequestManagerFragment, and the activity's own handling is then skipped.
        boolean selfRequest = isSelfRequest;
        // Cleared before any forwarding, so even a forwarded result resets the flag and the
        // following result starts from false.
        isSelfRequest = false;
        List<android.support.v4.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        // The fragment chosen is the first eligible one in getFragments order. With no eligible
        // fragment, or on a self request, the activity handles the result below.
        if (fragments != null && !selfRequest) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    if ("SupportRequestManagerFragment".equals(fragment.getClass().getSimpleName())) {
                        continue;
                    }
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return;
                }
            }
        }

        if (grantResults != null && grantResults.length > 0) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                //获取权限结果,如有拒绝就弹窗设置权限
                for (int grant : grantResults) {
                    // Walking [GRANTED, GRANTED, DENIED] calls showPermission twice, then shows
                    // the dialog without running the action.
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        showPermissonDialog();
                        return;
                    } else {
                        showPermission();
                    }
                }
                // Reached only when every entry is granted, so the action runs with the type
                // stored by checkPermission.
                doActionCatch();
            }
        }
    }
}
