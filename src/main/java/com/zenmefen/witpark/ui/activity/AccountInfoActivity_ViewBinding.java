/*
 * Connects AccountInfoActivity's Butter Knife fields to views found by id in the source view, and
 * clears them again on unbind. The constructor fills every field during construction, so the
 * activity can use them once binding returns. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType fail and names the field in its message.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    /**
     * Each lookup passes the field's name, so a failure points to the exact binding. The
     * province/city row and its text are bound like the other rows.
     */
    public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mLlHeadPhoto = Utils.findRequiredViewAsType(source, R.id.ll_head_photo, "field 'mLlHeadPhoto'", LinearLayout.class);
        target.mLlChangeMobilePhone = Utils.findRequiredViewAsType(source, R.id.ll_changer_mobile_phone, "field 'mLlChangeMobilePhone'", LinearLayout.class);
        target.mLlUpdatePassword = Utils.findRequiredViewAsType(source, R.id.ll_update_password, "field 'mLlUpdatePassword'", LinearLayout.class);
        target.mLlAlias = Utils.findRequiredViewAsType(source, R.id.ll_alias, "field 'mLlAlias'", LinearLayout.class);
        target.mLlGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'mLlGender'", LinearLayout.class);
        target.mLlBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
        target.mIvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'mTvAlias'", TextView.class);
        target.mBtnExit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'mBtnExit'", Button.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mllProvinceCity = Utils.findRequiredViewAsType(source, R.id.ll_province_city, "field 'mllProvinceCity'", LinearLayout.class);
        target.mTvProvinceCity = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'mTvProvinceCity'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding is one-time: the target is cleared first, so a repeated call throws
        // IllegalStateException instead of nulling the fields twice.
        AccountInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every bound field to null, the same fields that the constructor assigned, so the
        // activity drops its references to the view tree.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mLlHeadPhoto = null;
        target.mLlChangeMobilePhone = null;
        target.mLlUpdatePassword = null;
        target.mLlAlias = null;
        target.mLlGender = null;
        target.mLlBirthday = null;
        target.mIvHeadPhoto = null;
        target.mTvGender = null;
        target.mTvBirthday = null;
        target.mTvAlias = null;
        target.mBtnExit = null;
        target.mTvPhone = null;
        target.mllProvinceCity = null;
        target.mTvProvinceCity = null;
    }
}
