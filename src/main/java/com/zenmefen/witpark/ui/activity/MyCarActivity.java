/*
 * Lists the user's bound cars and lets them add a car, open one, start authentication, or unbind
 * one. The cars are kept in mList, which MyCarAdapter shows in the RecyclerView below a header
 * view; an empty view with an add button appears when there are none. Every load goes through the
 * presenter's queryBindCar3, called from onResume, from refresh and after a successful unbind. The
 * answer arrives in queryBindCarSuccess or queryBindCarEmpty, which replace mList, save the car
 * count in preferences and switch to the main view. Unbinding takes three steps: the row's more
 * icon, then a bottom sheet, then a confirmation dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.RootActivity;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.ui.adapter.MyCarAdapter;
import com.zenmefen.witpark.ui.contract.BindCarQuery;
import com.zenmefen.witpark.ui.presenter.BindCarPresenter;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.AdDialog;
import com.zenmefen.witpark.weight.CanScrollLinearManager;
import com.zenmefen.witpark.weight.LinearLayoutDividerDecoration;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends RootActivity<BindCarPresenter>
        implements View.OnClickListener, BindCarQuery.BindCarQueryView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private static final int STATE_MAIN = 0;
    private static final int STATE_EMPTY = 1;

    private int currentState = STATE_MAIN;//当前的状态，默认是正常视图
    private MyCarAdapter mAdapter;
    /**
     * The adapter was built with this same list instance. Its contents are therefore changed in
     * place with clear and addAll, followed by notifyDataSetChanged, and the field is never
     * reassigned.
     */
    private List<BindCarBean.ListBean> mList;
    private AdDialog manager;
    private BottomSheetDialog mBsdUnbind;
    private Button mBtnUnbind;
    /**
     * Stays -1 until a row's more icon is tapped. onUnbindClick reads mList at this index, so it
     * must be set before the bottom sheet is shown.
     */
    private int currentSelectCarPosition = -1;

    /**
     * Builds the unbind bottom sheet once, before any row can be tapped, because the more-icon
     * handler uses mBtnUnbind and mBsdUnbind. The sheet container's background is made transparent
     * so the layout's own background shows. The dismiss listener puts the sheet behavior back to
     * collapsed.
     */
    private void initBsdUnbind() {
        View view = View.inflate(this, R.layout.bottom_unbind_dialog, null);
        mBtnUnbind = view.findViewById(R.id.btn_unbind);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        mBtnUnbind.setOnClickListener(MyCarUnbindClickListener.create(this));
        btnCancel.setOnClickListener(MyCarUnbindSecondClickListener.create(this));
        mBsdUnbind = new MyBottomSheetDialog(this);
        mBsdUnbind.setContentView(view);
        mBsdUnbind.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((BottomSheetDialog) mBsdUnbind)
                .getDelegate().findViewById(R.id.design_bottom_sheet));
        mBsdUnbind.setOnDismissListener(MyCarUnbindDismissListener.create(behavior));
    }

    /**
     * Closes the sheet, then asks for confirmation and names the selected car's number. On confirm
     * it closes the dialog and asks the presenter to unbind that car by its member car id; success
     * comes back through unbindCarSuccess. The car is looked up in mList again at confirm time,
     * using the current value of currentSelectCarPosition.
     */
    static void onUnbindClick(MyCarActivity mca, View v) {
        mca.mBsdUnbind.dismiss();
        mca.manager.show("温馨提示", "解除绑定后,将无法查看车辆"
                        + mca.mList.get(mca.currentSelectCarPosition).getCarNumber() + "的停车信息,确定要解除吗?",
                true, "解绑", "不解绑", new AdDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        mca.manager.dismiss();
                        mca.mPresenter.unbindCar2(mca.mList.get(mca.currentSelectCarPosition).getMemberCarId());
                    }

                    @Override
                    public void onCancel() {
                        mca.manager.dismiss();
                    }
                });
    }

    /**
     * Cancelling only hides the sheet; currentSelectCarPosition keeps its value until the next
     * more-icon tap overwrites it.
     */
    static void onCancelUnbindClick(MyCarActivity mca, View v) {
        mca.mBsdUnbind.dismiss();
    }

    /**
     * Setting the behavior to collapsed on every dismiss means the next show starts from the
     * collapsed state.
     */
    static void onUnbindDismiss(BottomSheetBehavior behavior, DialogInterface dialog) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    int[] colors = {0xFF0000FF, 0xFFFF0000, 0xFF00FF00};

    /**
     * Opens the car list from any Context; the Intent carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyCarActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void initEventAndData() {
        // The parent setup runs first; this method then builds the dialogs, which the list click
        // handlers below depend on.
        super.initEventAndData();
        initBsdUnbind();
        manager = new AdDialog(mContext);

        mList = new ArrayList<>();
        View headerView = View.inflate(mContext, R.layout.view_top, null);

        mAdapter = new MyCarAdapter(mList);

        LinearLayoutDividerDecoration.Builder builder = new LinearLayoutDividerDecoration.Builder(mContext);
        builder.setDivider(R.drawable.divider_recyclerview_transparent_20);
        builder.setVerticalLastDraw(false);
        // Sets 20 dp of space between rows, converted to pixels for this device by Utils.dip2px.
        builder.setDividerSpace(Utils.dip2px(mContext, 20));
        mAdapter.addHeaderView(headerView);
        mRv.addItemDecoration(builder.build());
        mRv.setLayoutManager(new CanScrollLinearManager(mContext));
        // The adapter shows this view when mList is empty. Its add button's id matches the
        // btn_add_car case in onClick, which opens AddCarActivity with no limit check.
        View emptyView = View.inflate(mContext, R.layout.view_my_car_empty, null);
        Button btnAddCar = emptyView.findViewById(R.id.btn_add_car);
        btnAddCar.setOnClickListener(MyCarClickListener.create(this));
        mAdapter.setEmptyView(emptyView);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens FreePayActivity with that car's number.
                FreePayActivity.launch(mContext, mList.get(position).getCarNumber());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_more:
                        // The position is saved so the bottom sheet and the later confirmation
                        // both act on the same car.
                        currentSelectCarPosition = position;
                        mBtnUnbind.setText("解绑" + mList.get(currentSelectCarPosition).getCarNumber());
                        mBsdUnbind.show();
                        break;
                    case R.id.tv_card_auth:
                        String carIdcardStatus = mList.get(position).getCarIdcardStatus();
                        // Only the statuses "0" and "2" open CarAuthActivity; any other status,
                        // including null, ignores the tap.
                        if ("0".equals(carIdcardStatus) || "2".equals(carIdcardStatus))
                            CarAuthActivity.launch(mContext, mList.get(position).getCarNumber(),
                                    mList.get(position).getMemberCarId());
                        break;
                }
            }
        });

        // Shows the loading state; the query itself is sent from onResume.
        stateLoading();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setText("添加");
        toolbarMenu.setOnClickListener(this);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("我的车辆");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //是否显示返回键
            actionBar.setDisplayHomeAsUpEnabled(false);
            //是否显示标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void loadFail() {
        // A failed query switches to the error view; refresh then goes back to loading and queries
        // again.
        stateError();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_menu:
                // Enforces a limit of five cars from the toolbar: with 5 cars bound, a centered
                // toast appears instead of AddCarActivity. With 4 cars, AddCarActivity opens.
                if (mList.size() >= 5) {
                    Toast toast = Toast.makeText(App.getInstance(), "您绑定的车辆已达上限", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    AddCarActivity.launch(mContext);
                }

                break;
            case R.id.btn_add_car:
                AddCarActivity.launch(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the query runs on every resume, the list reloads whenever the screen comes back
        // to the foreground, for example after returning from AddCarActivity.
        mPresenter.queryBindCar3();

    }

    /**
     * 查询绑定车为空
     */
    @Override
    public void queryBindCarEmpty() {
        //先清除list
        mList.clear();
        // The list is cleared and the adapter notified so the empty view appears; the stored count
        // is then set to 0.
        mAdapter.notifyDataSetChanged();
        App.getAppComponent().getPreferencesHelper().setBindCarCount(0);
        stateMain();
    }

    /**
     * 查询绑定车成功
     */
    @Override
    public void queryBindCarSuccess(BindCarBean bindCarBean) {
        // The stored count equals the size of the returned list, for example 3 when three cars
        // come back.
        App.getAppComponent().getPreferencesHelper().setBindCarCount(bindCarBean.getList().size());
        mList.clear();
        mList.addAll(bindCarBean.getList());
        mAdapter.notifyDataSetChanged();
        stateMain();
    }

    @Override
    public void refresh() {
        super.refresh();
        stateLoading();
        mPresenter.queryBindCar3();
    }

    @Override
    public void unbindCarSuccess() {
        // After an unbind the list is queried again rather than edited locally. No loading state
        // is set, so the old rows stay visible until the new answer arrives.
        ToastUtil.showShort(App.getInstance(), "解绑成功");
        mPresenter.queryBindCar3();
    }
}
