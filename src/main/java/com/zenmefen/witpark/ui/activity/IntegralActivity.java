/*
 * Shows the user's points screen, with a balance, a daily sign-in button and a three-row menu.
 * Each time the screen resumes it asks the presenter for the task list. The reply callback fills
 * in the balance and reads the sign-in state from the task with id "100", disabling the button
 * when that state is not "0". Tapping sign-in asks the presenter to sign in, and its success
 * callback shows the points gained, updates the balance and disables the button. A one-shot layout
 * listener sizes the content panel from the header background's height.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;
import com.zenmefen.witpark.model.bean.SettingBean;
import com.zenmefen.witpark.ui.adapter.SettingAdapter;
import com.zenmefen.witpark.ui.contract.IntegralSignTask;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter;
import com.zenmefen.witpark.util.ButtonUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.SignInDialog;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends RootActivity<IntegralPresenter> implements View.OnClickListener, IntegralSignTask.IntegralSignTaskView {


    @BindView(R.id.v_status)
    View mVStatus;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_right_icon)
    ImageView mIvRight;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.rl_sign_in)
    RelativeLayout mRlSignIn;
    @BindView(R.id.tv_sign_status)
    TextView mSignStatus;
    @BindView(R.id.tv_my_integral)
    TextView mMyIntegral;

    private SettingAdapter mAdapter;
    /**
     * Sign-in state of the task with id "100" from the last task-list reply. It is kept between
     * loads, so a reply without that task reuses the earlier value.
     */
    private String signInStatus = "";


    public static void launch(Context context) {
        Intent intent = new Intent(context, IntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mRlSignIn.setOnClickListener(this);
        // Runs after the first layout pass, when mRlBg has its measured height, and removes itself
        // so it fires once. For example, a 1200px background and a 200px top-height dimension give
        // mRl a height of 1000px. The cast needs mRl's parent to be a LinearLayout.
        mRlBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mRlBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRl.getLayoutParams();
                        lp.height = mRlBg.getHeight() - getResources().getDimensionPixelSize(R.dimen.activity_map_top_height);
                        mRl.setLayoutParams(lp);
                    }
                });
        // Three fixed menu rows; their order must match the positions handled in the click switch
        // below.
        final List<SettingBean> list = new ArrayList<>();
        list.add(new SettingBean("", false, true, true));
        list.add(new SettingBean("", false, true, true));
        list.add(new SettingBean("", false, true));
        mAdapter = new SettingAdapter(list);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ButtonUtils reports as a fast double click are dropped before any
                // screen opens.
                if (ButtonUtils.isFastDoubleClick(position)) {
                    return;
                }
                switch (position) {
                    case 0:
                        IntegralTaskActivity.launch(mContext);
                        break;
                    case 1:
                        IntegralRecordActivity.launch(mContext);
                        break;
                    // The third row opens nothing and only shows a toast.
                    case 2:
                        ToastUtil.showShort(mContext, "功能升级中，敬请期待！");
                        break;
                }
            }
        });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mVStatus.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.question);
        mIvRight.setOnClickListener(this);
        toolbarTitle.setText("");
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_right_icon:
                // The question icon opens a web page in H5Activity.
                H5Activity.launch(mContext, "", "https://member.parking.example/availableDetail.html", false);
                break;
            case R.id.rl_sign_in:
                // The result comes back through signInSuccess; the button stays enabled until
                // then.
                mPresenter.integralSignIn2();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads in onResume rather than once at start, so balance and sign-in state are fresh
        // after returning from the task or record screens.
        mPresenter.getIntegralTaskList2();
    }

    @Override
    public void getUserIntegralTaskListSuccess(IntegralTaskBean entity) {
        mMyIntegral.setText(entity.getAvailableTotalAmount() + "");
        List<IntegralTaskBean.IntegralTaskListBean> list = entity.getAvailableList();
        // Stops at the first task with id "100"; if there is none, signInStatus is left as it was.
        for (int i = 0; i < list.size(); i++) {
            if ("100".equals(list.get(i).getIntegralId())) {
                signInStatus = list.get(i).getStatus();
                break;
            }
        }
        // Only "0" leaves the button active. Any other status, including one left from an earlier
        // load, shows it as done and disables it.
        if ("0".equals(signInStatus)) {
            mSignStatus.setText("");
        } else {
            mSignStatus.setText("");
            mRlSignIn.setBackgroundResource(R.mipmap.bg_sign_in_done);
            mRlSignIn.setEnabled(false);
        }

    }

    @Override
    public void signInSuccess(IntegralSignInBean entity) {
        SignInDialog dialog = new SignInDialog(mContext);
        dialog.show();
        // The close listener only cancels the dialog; the screen updates below run right away, not
        // when the dialog closes.
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setIntegral(entity.getGetValue() + "");
        mRlSignIn.setBackgroundResource(R.mipmap.bg_sign_in_done);
        mSignStatus.setText("");
        mMyIntegral.setText(entity.getAvailableTotalAmount() + "");
        // Disabling the button keeps further taps from sending another sign-in request; nothing in
        // this class enables it again.
        mRlSignIn.setEnabled(false);
    }
}
