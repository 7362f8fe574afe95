/*
 * Shows the user's available points tasks and reacts when a task's child view is tapped. It first
 * builds a bottom share sheet and sizes the content area to fit under the header. The task list is
 * requested from the presenter on every resume and again after a sign-in succeeds. The presenter
 * returns results through getUserIntegralTaskListSuccess and signInSuccess. A tapped task is
 * matched by its integral id to an action: sign in, open another screen, or show the share sheet.
 * The share sheet lives from initEventAndData until onDestroy, and task 103 expects it to exist.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;
import com.zenmefen.witpark.ui.adapter.IntegralTaskAdapter;
import com.zenmefen.witpark.ui.contract.IntegralTask;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter2;
import com.zenmefen.witpark.util.ShareUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.weight.SignInDialog;

import java.util.HashMap;
import java.util.List;

public class IntegralTaskActivity extends BaseActivity<IntegralPresenter2> implements View.OnClickListener,IntegralTask.IntegralTaskView{
    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    /**
     * A new adapter is created for each successful list load, so this always holds the latest one.
     */
    private IntegralTaskAdapter mAdapter;

    /**
     * Created once in initShareDialog and shown again for each share task. It is dismissed and
     * cleared in onDestroy.
     */
    private BottomSheetDialog shareDialog;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, IntegralTaskActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_task;
    }

    @Override
    public void getUserIntegralTaskListSuccess(IntegralTaskBean bean) {
     // The click listener below captures this list, so it always reads from the list that was
     // current when this adapter was built.
     List<IntegralTaskBean.IntegralTaskListBean> integralTaskList = bean.getAvailableList();
        mAdapter = new IntegralTaskAdapter(integralTaskList);
        // A fresh layout manager and adapter are attached on every reload, which replaces the
        // previous list contents completely.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Integer status = Integer.valueOf(integralTaskList.get(position).getStatus());
                    Integer IntegralId = Integer.valueOf(integralTaskList.get(position).getIntegralId());
                    // Parsing a null IntegralId throws here; ids outside 100 to 106 fall through
                    // and only refresh the list.
                    switch (IntegralId) {
                        case 100:
                            // While the local status is below 3 it goes up by one, so 2 becomes 3
                            // and 3 stays 3. The same step is repeated in every case below.
                            if (status < 3) {
                                status = status + 1;
                            }
                            // The sign-in result arrives asynchronously in signInSuccess, which
                            // then reloads the list.
                            mPresenter.signIn();
                            break;
                        case 101:
                            if (status < 3) {
                                status = status + 1;
                            }
                            AddCarActivity.launch(mContext);
                            break;
                        case 102:
                            if (status < 3) {
                                status = status + 1;
                            }
                            ParkingRecordActivity.launch(mContext);

                            break;
                        case 103:
                            if (status < 3) {
                                status = status + 1;
                            }
                            // This relies on initShareDialog having already run in
                            // initEventAndData. The outcome of the share is reported through the
                            // listener field.
                            shareDialog.show();

                            break;
                        case 104:
                            if (status < 3) {
                                status = status + 1;
                            }
                            AdviseActivity.launch(mContext);
                            break;
                        case 105:
                            if (status < 3) {
                                status = status + 1;
                            }
                            MyCarActivity.launch(mContext);
                            break;
                        case 106:
                            if (status < 3) {
                                status = status + 1;
                            }
                            AccountInfoActivity.launch(mContext);
                            break;
                    }
                // Redraws the rows from the captured list after any tap, including taps on ids
                // that match no case.
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void initEventAndData() {
        // Waits for a layout pass so that mRlBg has a real measured height. Before layout,
        // getHeight() returns 0.
        mRlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs only once. Otherwise the
                // setLayoutParams call below would start another layout and fire it again.
                mRlBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //mRl的高度设为背景高度减去顶部高度
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mRl.getLayoutParams();
                linearParams.height = mRlBg.getHeight() - getResources().getDimensionPixelSize(R.dimen.activity_map_top_height);
                mRl.setLayoutParams(linearParams);
            }
        });
        // The share dialog is built here, before any task list can arrive, so the share task
        // always finds it in place.
        initShareDialog();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The status strip and toolbar are made transparent so the background behind the header
        // shows through.
        mVStatus.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("积分任务");
        //用toolbar替换actionbar
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The action bar exists only after setSupportActionBar, so it is read afterwards and
        // checked for null.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //隐藏返回的键
            actionBar.setDisplayHomeAsUpEnabled(false);
            //隐藏掉原来的标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                // The back arrow simply closes this screen. Any other clicked id does nothing.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sheet is dismissed before the reference is dropped, so no dialog window stays
        // attached to the destroyed activity.
        shareDialog.dismiss();
        shareDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新列表
        mPresenter.loadIntegralTaskList();
    }

    @Override
    public void signInSuccess(IntegralSignInBean bean) {
        // A new sign-in dialog is created for each success. Its close button cancels that same
        // instance.
        final SignInDialog  signInDialog  =new SignInDialog (mContext);
        signInDialog.show();
        signInDialog.setCloseListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                signInDialog.cancel();

            }
        });
        //刷新列表
        mPresenter.loadIntegralTaskList();

    }

    private void initShareDialog() {
        // Inflates the sheet layout, which has three share targets and a cancel button. Each
        // handler hides the sheet first.
        View inflate = View.inflate(this, R.layout.bottom_share_dialog, null);
        LinearLayout lly_wx = inflate.findViewById(R.id.lly_wx);
        LinearLayout lly_pyq = inflate.findViewById(R.id.lly_pyq);
        LinearLayout lly_qq = inflate.findViewById(R.id.lly_qq);
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        lly_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // The sheet is closed before the share starts. Success, failure or cancellation
                // comes back through the listener field.
                ShareUtils.shareWechat("分享获积分","https://www.baidu.com","邀请朋友注册智停车，获取积分，一键停车","",listener);
            }
        });
        lly_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                ShareUtils.sharepyq("分享获积分","https://www.baidu.com","邀请朋友注册智停车，获取积分，一键停车","",listener);
            }
        });
        lly_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();

                ShareUtils.shareQQ("分享获积分","https://www.baidu.com","邀请朋友注册智停车，获取积分，一键停车","",listener);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        // Created after the click handlers are set. The handlers read shareDialog only when
        // clicked, by which time it has been assigned.
        shareDialog = new MyBottomSheetDialog(this);
        shareDialog.setContentView(inflate);
        // The support library wraps the content in the container with this id. Clearing its
        // background lets the inflated layout's own background show.
        shareDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The behavior is captured once, so the dismiss listener below can reset the state of that
        // same sheet.
        final BottomSheetBehavior beh = BottomSheetBehavior.from(((BottomSheetDialog) shareDialog).getDelegate().findViewById(R.id.design_bottom_sheet));
        //关闭后恢复为折叠状态
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog is reused, so resetting the state here makes every later show start
                // from the collapsed position.
                beh.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

    }
    /**
     * The listener is created along with the activity, so it exists before any share button can be
     * pressed. Each outcome is logged and shown as a short toast.
     */
    PlatformActionListener listener=new PlatformActionListener(){
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e("kid","分享成功");
            ToastUtil.showShort(mContext,"分享成功");

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e("kid","分享失败");
            ToastUtil.showShort(mContext,"分享失败");


        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e("kid","分享取消");
            ToastUtil.showShort(mContext,"分享取消");


        }
    };

}
