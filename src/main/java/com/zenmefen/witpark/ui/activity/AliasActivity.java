/*
 * Nickname entry screen. It pre-fills the alias saved in preferences, shows the keyboard, and on
 * confirm returns the trimmed text in the "alias" extra with result code 300. A blank entry only
 * shows a toast.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.ToastUtil;

/**
 * description: 输入昵称Activity
 */
public class AliasActivity extends BaseActivity implements View.OnClickListener {

    /**结果码*/
    public static final int RESULT_CODE = 300;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.edt_alias)
    EditText mEdtAlias;

    /**
     * Started with startActivity, so the RESULT_CODE result reaches a caller only when this
     * activity is started for result.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AliasActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alias;
    }

    @Override
    protected void initEventAndData() {
        mBtnOk.setOnClickListener(this);
        // The keyboard is shown after a delay rather than at once.
        KeyBoardUtils.showInputDelay(mEdtAlias);
        String res = App.getAppComponent().getPreferencesHelper().getAlias();
        // A null or empty saved alias leaves the field blank. Otherwise the cursor goes to the
        // end, e.g. after "Tom" at index 3.
        if(!TextUtils.isEmpty(res)) {
        	mEdtAlias.setText(res);
        	mEdtAlias.setSelection(res.length());
        }
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("输入昵称");
        if (toolbar != null) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_ok:
            	// Trimming comes before the empty check, so input made only of spaces counts as
            	// empty; "  Tom " is returned as "Tom".
            	String alias = mEdtAlias.getText().toString().trim();
            	if(TextUtils.isEmpty(alias)) {
            		ToastUtil.showShort(mContext, "请先输入昵称");
            	} else {
            		Intent resData = new Intent();
            		resData.putExtra("alias", mEdtAlias.getText().toString().trim());
	            	// Uses the custom RESULT_CODE of 300 rather than RESULT_OK, so the caller must
	            	// compare against AliasActivity.RESULT_CODE.
	            	setResult(RESULT_CODE, resData);
	            	finish();
            	}
                break;
        }
    }
}
