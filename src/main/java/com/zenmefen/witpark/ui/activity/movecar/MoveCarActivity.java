/*
 * Serves as the move-car home screen, with one button to apply for or manage the user's codes and
 * one to scan a code. On creation it asks CarCodePresenter for the user's codes. It reloads them
 * whenever a DataSynEvent is posted. getMyCarCodeListImp() records the default plate in the bundle
 * passed to the apply screen and sets hasCode. hasCode decides where the apply button leads and
 * what it says. Both buttons and the help link are gated by isLogin.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent;
import com.zenmefen.witpark.model.bean.MyCarCode;
import com.zenmefen.witpark.ui.activity.H5Activity;
import com.zenmefen.witpark.ui.contract.CarCodeList;
import com.zenmefen.witpark.ui.presenter.CarCodePresenter;
import com.zenmefen.witpark.util.CommJumpTo;
import com.zenmefen.witpark.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveCarActivity extends BaseActivity<CarCodePresenter> implements View.OnClickListener, CarCodeList.CarCodeListView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;

    @BindView(R.id.btn_apply)
    Button btn_apply;

    @BindView(R.id.btn_scan)
    Button btn_scan;

    /**
     * context holds this activity for the scan launcher. bundle carries defaultCarNo to
     * ApplyMoveCarActivity. hasCode stays false until a loaded list proves the user has codes.
     */
    private Context context;
    private Bundle bundle;

    private boolean hasCode = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_movecar;
    }

    @Override
    protected void initEventAndData() {
        // This registration is paired with the unregister in onDestroy(), so the activity receives
        // DataSynEvent only while it exists.
        EventBus.getDefault().register(this);
        btn_apply.setOnClickListener(this);
        btn_scan.setOnClickListener(this);
        bundle = new Bundle();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();

        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener((v) -> finish());
        toolbarTitle.setText("码上挪车");

        toolbarMenu.setText("使用说明");
        // The usage help page opens only when isLogin(18) returns true.
        toolbarMenu.setOnClickListener((View view) -> {
            if (isLogin(18)) {
                H5Activity.launch(mContext, "用户协议", "https://member.parking.example/agreement1.html", false);
            }
        });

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

    @Override
    public void loadFail() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // A user who already holds codes goes to the list screen. A user without codes
                // goes to the apply screen with the bundle, so that screen can use the default
                // plate.
                if (isLogin(18)) {
                    if (hasCode) {
                        toActivity(MoveCarListActivity.class);
                    } else {
                        toActivity(ApplyMoveCarActivity.class, bundle);
                    }
                }

                break;
            case R.id.btn_scan://扫一扫
                // The scan flow is gated by isLogin(19). The context passed in is the one assigned
                // in onCreate.
                if (isLogin(19)) {
                    CommJumpTo.toScan(context,"扫码挪车");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteCardCodeInfoImp() {

    }

    @Override
    public void getMyCarCodeListImp(MyCarCode myCarCode) {
        // A null result leaves hasCode, the button label and the bundle unchanged. A non-null
        // result always stores defaultCarNo. An empty list resets hasCode to false, so deleting
        // the last code switches the button back to the apply flow on the next reload.
        if (myCarCode != null) {

            bundle.putString("defaultCarNo", myCarCode.getDefaultCarNo());
            if (Utils.notEmpty(myCarCode.getList())) {
                hasCode = true;
                setTextValues(btn_apply, "我的挪车码");
            } else {
                hasCode = false;
                setTextValues(btn_apply, "申请挪车码");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set here so the scan click has it. The code list is requested here, once per
        // creation of the screen.
        context = this;
        mPresenter.loadMyCarCodes();
    }

    /**
     * Runs on the main thread, so the callback that updates btn_apply happens on the UI thread.
     * Each event reloads the full code list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent event) {
        mPresenter.loadMyCarCodes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
