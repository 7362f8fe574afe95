/*
 * Screen for contacting a car owner, driven by UIstatus (see the field comment). The btn_ok click
 * either asks BindCarOwnerPresenter to link a call (state 0) or returns to MoveCarActivity (states
 * 1 and 2). The presenter answers through bindCarOwnerImp: code "0" opens a start-calling dialog
 * whose button goes through onBindDialogButton, checkPermission and doPermissionOnClick to place
 * the call, while "C0000245" shows the failure layout. Placing a call sets state 2, which onResume
 * turns into the finished layout. Any other code only stores relationNum and leaves the UI
 * unchanged.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.CarOwnerBind;
import com.zenmefen.witpark.ui.presenter.BindCarOwnerPresenter;
import com.zenmefen.witpark.util.Utils;

/**
 * 描述：联系车主
 */
public class CallCarOwnerActivity extends BaseActivity<BindCarOwnerPresenter> implements View.OnClickListener, CarOwnerBind.CarOwnerBindView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.tv_tip)
    TextView tvtip;

    @BindView(R.id.centerLayout)
    LinearLayout centerLayout;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_smsContent)
    TextView tv_smsContent;

    @BindView(R.id.tv_used)
    TextView tvused;

    @BindView(R.id.img_status)
    ImageView imgstatus;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * id comes from the intent and is sent to the presenter; relationNum is the number to dial,
     * stored by each bindCarOwnerImp call.
     */
    private String id, relationNum;
    private int UIstatus; //0默认进入拨打电话控件 1返回首页控件 2已发起通话


    /**
     * The confirmed flag is ignored; any call checks the permission with request id 0.
     */
    static void onBindDialogButton(CallCarOwnerActivity activity, boolean confirmed) {
        activity.checkPermission(0);
    }

    /**
     * Finishes the screen; the clicked view is not used.
     */
    static void onBackClick(CallCarOwnerActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_callcar_ower;
    }

    @Override
    protected void initEventAndData() {

        id = getIntent().getStringExtra("id");
        // These views are looked up again directly, replacing the bound references.
        tv_smsContent = (TextView) findViewById(R.id.tv_smsContent);
        centerLayout = (LinearLayout) findViewById(R.id.centerLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        tvused = (TextView) findViewById(R.id.tv_used);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        tvtip = (TextView) findViewById(R.id.tv_tip);
        imgstatus = (ImageView) findViewById(R.id.img_status);

        btn_ok.setOnClickListener(this);
        tvtip.setOnClickListener(this);
        tvused.setOnClickListener(this);

        // Fills the message text from movecar_tips11 with the carNumber extra of the intent.
        setTextFormat(tv_smsContent,R.string.movecar_tips11,getIntent().getStringExtra("carNumber"));

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);;
        mIvBack.setOnClickListener(CallCarOwnerBackListener.create(this));
        setTextValues(toolbarTitle, R.string.movecar_scan);
        if (toolbar != null) {
            //指定一个toolbar，给toolbar加载ActionBar各种属性，这样actionbar的更改，toolbar也会更改
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            //设置是否显示标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_ok:

                // State 0 starts the call linking; states 1 and 2 go back by closing
                // FindCarOwnerActivity, opening MoveCarActivity and finishing this screen.
                if (UIstatus == 0) {
                    mPresenter.bindCarOwner2(id);  //拨打电话
                } else if (UIstatus == 1 || UIstatus == 2) {
                    App.getInstance().finishActivity(FindCarOwnerActivity.class);
                    toActivity(MoveCarActivity.class);
                    finish();
                }

                break;

            // tv_used closes FindCarOwnerActivity and opens a new move-car application instead.
            case R.id.tv_used:
                App.getInstance().finishActivity(FindCarOwnerActivity.class);
                toActivity(ApplyMoveCarActivity.class);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it sets the starting state 1 and the back-button layout
        // over whatever the base setup showed.
        UIstatus = 1;
        findViewById(R.id.tv_nhky).setVisibility(View.INVISIBLE);
        setTextValues(btn_ok,R.string.movecar_back);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the dial screen returns, state 2 switches to the finished layout with the end
        // image and tip.
        if (UIstatus == 2) {
            bottomLayout.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(View.GONE);
            imgstatus.setImageResource(R.mipmap.movecar_find_end);
            setTextValues(tvtip,R.string.movecar_tips10);
            setTextValues(btn_ok,R.string.movecar_back);
        }
    }

    @Override
    public void bindCarOwnerImp(String code, String relationNum) {
        // relationNum is stored for every code, including codes that change nothing else.
        this.relationNum = relationNum;
        if ("0".equals(code)) {
            UIstatus = 0;
            // The dialog's button goes through CallCarOwnerBindListener, which is created with
            // this activity.
            Utils.showDialogs(CallCarOwnerActivity.this, null, getString(R.string.movecar_tips15),
                    getString(R.string.start_calling), null, CallCarOwnerBindListener.create(this), null);
        } else if ("C0000245".equals(code)) {
            // Code "C0000245" shows the failure image and tip and turns btn_ok into a back button.
            UIstatus =1;
            centerLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            imgstatus.setImageResource(R.mipmap.movecar_find_failure);
            setTextValues(tvtip,R.string.movecar_tips19);
            setTextValues(btn_ok,R.string.movecar_back);
        }
    }

    @Override
    protected void doPermissionOnClick(int id) {
        // The number comes from the latest bindCarOwnerImp; before any callback, relationNum is
        // null and the string reads "tel:null".
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + relationNum));
        // Without CALL_PHONE granted nothing happens and UIstatus keeps its value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Set before the call starts so that onResume shows the finished layout when the user
            // comes back.
            UIstatus = 2;
            startActivity(intent);
        }
    }

    @Override
    protected String[] getPermissionGroup() {
        // Sets the explanation text for the request before returning CALL_PHONE as the only
        // permission needed.
        setPremissionInfo(getString(R.string.permission3));
        return new String[]{Manifest.permission.CALL_PHONE};
    }

}
