/*
 * Shows the password-free payment signings for one car in a list and lets the user open, switch,
 * prioritize or remove each one. The car number comes in through launch. initEventAndData builds
 * the list, the header, the empty view and the bottom sheet. Every onResume then asks the
 * presenter for the signings, and the presenter answers through paySignSuccess, paySignEmpty or
 * paySignFail, which refill mList and switch the page state. A status change clears isClick until
 * updateStatusSuccess or updateStatusFail sets it again. A successful status or setting update
 * reloads the whole list.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.ui.adapter.FreePayAdapter;
import com.zenmefen.witpark.ui.contract.FreePaySign;
import com.zenmefen.witpark.ui.presenter.SignPresenter;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;
import com.zenmefen.witpark.weight.SureCancelDialog;
import com.zenmefen.witpark.weight.SureDialog;

import java.util.ArrayList;
import java.util.List;

public class FreePayActivity extends RootActivity<SignPresenter> implements View.OnClickListener, FreePaySign.FreePaySignView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<FreePayBean.PaySignInfosBean> mList;
    private FreePayAdapter mAdapter;
    private String mCarNumber;
    private BottomSheetDialog mBsdNavigation;
    private Button mBtnPriority;
    /**
     * Row picked through the more icon; the bottom sheet buttons act on it after the sheet is
     * shown.
     */
    private FreePayBean.PaySignInfosBean mCurrentSelectPaySignInfosBean;
    /**
     * False while a status change request is pending; the switch case in onFreePayItemChildClick
     * returns early until a success or failure callback sets it back to true.
     */
    private boolean isClick = true;

    /**
     * carNumber is read back in initEventAndData and passed to every presenter query on this
     * screen.
     */
    public static void launch(Context context, String carNumber) {
        Intent intent = new Intent(context, FreePayActivity.class);
        intent.putExtra("carNumber", carNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_pay;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Built before any item click can happen, because the iv_more case uses mBtnPriority and
        // mBsdNavigation without null checks.
        initNavigationBsd();
        mCarNumber = getIntent().getStringExtra("carNumber");
        mList = new ArrayList<>();
        View  headerView = View.inflate(mContext, R.layout.view_top, null);
        mAdapter = new FreePayAdapter(mList);
        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(this);
        builder.setDivider(R.drawable.divider_recyclerview_transparent);
        builder.setVerticalLastDraw(false);
        builder.setDividerSpace(Utils.dip2px(mContext, 10));
        mAdapter.addHeaderView(headerView);
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onFreePayItemChildClick(this, adapter, view, position));
        View emptyView = View.inflate(mContext, R.layout.view_free_pay_empty, null);
        // Shown by the adapter when mList has no rows, for example after paySignEmpty clears it.
        mAdapter.setEmptyView(emptyView);
        mRv.setAdapter(mAdapter);
        // Loading state stays until the query started in onResume reports back.
        stateLoading();
    }

    /**
     * Dispatches clicks on a row's child views by view id; position is used directly as an index
     * into mList.
     */
    static void onFreePayItemChildClick(FreePayActivity self, BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_status:
                // bankCode picks the screen that opens a signing: "dinpay" goes to
                // OpenFreePayActivity, "balance" goes to OpenBalanceFreePayActivity, and any other
                // value, including null, only shows a toast.
                if ("dinpay".equals(self.mList.get(position).getBankCode())) {
                    OpenFreePayActivity.launch(self.mContext, self.mCarNumber, self.mList.get(position));
                } else if ("balance".equals(self.mList.get(position).getBankCode())) {
                    OpenBalanceFreePayActivity.launch(self.mContext, self.mCarNumber, self.mList.get(position));
                } else {
                    ToastUtil.showShort(self.mContext, "系统开放中。。。");
                }
                break;
            case R.id.sb:
                if (!self.isClick) return;
                // With status "0" the request sends "1", and only after the dialog is confirmed;
                // any other status sends "0" at once without asking.
                if ("0".equals(self.mList.get(position).getStatus())) {
                    // Turning free pay off needs a confirmation first
                    final SureCancelDialog dialog = new SureCancelDialog(self.mContext);
                    dialog.getTitle().setText("温馨提示");
                    dialog.getContent().setText("关闭免密支付后，离场时将不能享受先出场后付费的便民服务了。");
                    dialog.getSure().setText("确定");
                    dialog.getCancel().setText("取消");
                    dialog.getSure().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            // isClick is cleared only on confirm, so cancelling the dialog leaves
                            // the switch usable.
                            self.isClick = false;
                            self.mPresenter.updateSignStatus2(self.mList.get(position).getSignId(), "1");
                        }
                    });
                    dialog.getCancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                } else {
                    self.isClick = false;
                    self.mPresenter.updateSignStatus2(self.mList.get(position).getSignId(), "0");
                }
                break;
            case R.id.iv_more:
                // Stored so the priority and remove buttons in the bottom sheet know which signing
                // they act on.
                self.mCurrentSelectPaySignInfosBean = self.mList.get(position);
                // priorityFlag "1" hides the priority button; any other value, including null,
                // shows it.
                if ("1".equals(self.mCurrentSelectPaySignInfosBean.getPriorityFlag())) {
                    self.mBtnPriority.setVisibility(View.GONE);
                } else {
                    self.mBtnPriority.setVisibility(View.VISIBLE);
                }
                self.mBsdNavigation.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbarRightIcon.setImageResource(R.mipmap.question);
        toolbarRightIcon.setVisibility(View.VISIBLE);
        toolbarRightIcon.setOnClickListener(this);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("免密支付");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the default title and up arrow so only toolbar_title and the custom back icon
            // are visible.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    /**
     * Builds the more-actions bottom sheet once; the same dialog is shown again for every row.
     */
    private void initNavigationBsd() {
        View view = View.inflate(mContext, R.layout.bottom_free_pay_more_dialog, null);
        mBtnPriority = view.findViewById(R.id.btn_priority);
        Button btnRemoveSign = view.findViewById(R.id.btn_remove_sign);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        mBtnPriority.setOnClickListener(v -> onNavigationPriorityClick(this, v));
        btnRemoveSign.setOnClickListener(v -> onNavigationRemoveSignClick(this, v));
        btnCancel.setOnClickListener(v -> onNavigationCancelClick(this, v));
        mBsdNavigation = new MyBottomSheetDialog(mContext);
        mBsdNavigation.setContentView(view);
        // Makes the sheet container transparent so the inflated layout's own background is what
        // shows.
        mBsdNavigation.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mBsdNavigation.getDelegate().findViewById(R.id.design_bottom_sheet));
        // Resetting the behavior to collapsed on dismiss means the next show starts from that
        // state, not from wherever the sheet was dragged.
        mBsdNavigation.setOnDismissListener(dialog -> onNavigationDismiss(behavior, dialog));
    }

    static void onNavigationPriorityClick(FreePayActivity self, View view) {
        self.mBsdNavigation.dismiss();
        // Sends priority "1" for the stored signing; updateSettingSuccess then reloads the list.
        self.mPresenter.updateSignSetting2(self.mCurrentSelectPaySignInfosBean.getSignId(), "1");
    }

    static void onNavigationRemoveSignClick(FreePayActivity self, View view) {
        self.mBsdNavigation.dismiss();
        // Removal happens on another screen; when this activity resumes, onResume queries the list
        // again.
        RemoveFreePaySignActivity.launch(self.mContext, self.mCarNumber, self.mCurrentSelectPaySignInfosBean);
    }

    static void onNavigationCancelClick(FreePayActivity self, View view) {
        self.mBsdNavigation.dismiss();
    }

    static void onNavigationDismiss(BottomSheetBehavior behavior, DialogInterface dialog) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_right_icon:
                final SureDialog dialog = new SureDialog(mContext);
                dialog.getTitle().setText("免密支付");
                dialog.getContent().setText("免密支付是专门为广大车主朋友提供的一项出入停车场可享受自动抬杆，先出场后付费的便民服务。使您畅行无阻，出行更高效。");
                dialog.getSure().setText("我知道了");
                dialog.getSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume makes changes made on the opening or removal screens appear on
        // return.
        mPresenter.paySign2(mCarNumber);
    }

    @Override
    public void paySignEmpty() {
        // Clearing the rows lets the adapter fall back to the empty view instead of keeping stale
        // rows.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        stateMain();
    }

    @Override
    public void paySignFail() {
        // refresh below is the path that shows loading again and repeats the query.
        stateError();
    }

    @Override
    public void paySignSuccess(FreePayBean freePayBean) {
        // The URL is set on the adapter before the rows change, so rows rebound by
        // notifyDataSetChanged see it.
        mAdapter.setmUrl(freePayBean.url);
        mList.clear();
        mList.addAll(freePayBean.getPaySignInfos());
        mAdapter.notifyDataSetChanged();
        stateMain();
    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        mPresenter.paySign2(mCarNumber);
    }

    @Override
    public void updateSettingSuccess() {
        mPresenter.paySign2(mCarNumber);
    }

    @Override
    public void updateStatusFail() {
        // Re-enables switching without reloading the list.
        isClick = true;
    }

    @Override
    public void updateStatusSuccess() {
        // The list is reloaded first, then switching is enabled again.
        mPresenter.paySign2(mCarNumber);
        isClick = true;
    }
}
