/*
 * Runs a subclass action only after the runtime permissions it declares are granted. A subclass
 * overrides getPermissionGroup and doPermissionOnClick, then calls checkPermission with a type.
 * Missing permissions are requested, and onRequestPermissionsResult replays the stored type to
 * doPermissionOnClick once every result is a grant. A denial, or an exception from the action,
 * opens a dialog offering cancel or the app settings. Requests go through the host activity, so
 * results arrive here only when that activity passes them on, as BasePermissionFragmentActivity
 * does.
 */
package com.zenmefen.witpark.base.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.util.jlog.JLog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 权限Base类
 */

public class BasePermissionFragment extends SupportFragment {

    /**
     * Tags the requests made by checkPermission; results carrying any other code are ignored.
     */
    protected int PERMISSION_REQUEST_CODE = 819;
    /**
     * Assigned in onCreate, so checkPermission and the dialog rely on onCreate having run first.
     */
    private Activity activity;
    private Dialog dialog;
    /**
     * When true, the dialog's cancel listener also finishes the host activity.
     */
    private boolean isActivityFinish = false;
    private String info;
    /**
     * Kept so the action can run with the same type after the asynchronous permission result
     * arrives.
     */
    protected int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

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
            // Any exception from the subclass action is caught and answered with the settings
            // dialog instead of propagating.
            doPermissionOnClick(type);
        } catch (Exception e) {
            showPermissonDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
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
            // Only missing permissions are collected. With android.permission.CAMERA granted and
            // android.permission.ACCESS_FINE_LOCATION not, only the latter is requested. Returning
            // false then leaves the action to onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                failPermission.add(s);
            }
        }
        //判断是否需要去申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!failPermission.isEmpty()) {//不为空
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

        // The fallback is stored in info, so later dialogs reuse it.
        if (StringUtils.isEmpty(info)) info = getString(R.string.unPermissions);

        String text = String.format(getString(R.string.string_help_text), info);

        dialog = Utils.showDialogs(activity, null, text, "取消", "设置", i -> {
            if (isActivityFinish) {
                activity.finish();
            }
        }, i -> PermissionSettings.openSettings(activity));
    }

    /**
     * @param type 返回出去的类型
     */
    protected final void checkPermission(int type) {
        this.type = type;

        String[] mPermissions = getPermissionGroup(); // 需要校验的权限

        // Below Android M permissions are granted at install, so the action runs at once there, as
        // it also does when no permissions are declared.
        if (mPermissions != null && mPermissions.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (handPermission(mPermissions, activity, PERMISSION_REQUEST_CODE)) {
                // 全部权限均已获取
                doActionCatch();
            }
        } else {
            // 全部权限均已获取
            doActionCatch();
        }
    }

    public void setActivityFinish(boolean activityFinish) {
        this.isActivityFinish = activityFinish;
    }

    public void setPremissionInfo(String info) {
        this.info = info;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        JLog.v("fragment---onRequestPermissionsResult()");
        // An empty result array or another request code runs neither the action nor the dialog.
        if (grantResults != null && grantResults.length > 0) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                boolean isAllGranted = true;
                //获取权限结果,如有拒绝就弹窗设置权限
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    doActionCatch();
                } else {
                    showPermissonDialog();
                }
            }
        }
    }
}
