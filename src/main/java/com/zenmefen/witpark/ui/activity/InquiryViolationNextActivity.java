/*
 * Second step of the violation lookup: shows the plate from the QueryCarBean in the intent and
 * asks for engine and frame numbers only when the bean calls for them. The user picks a car type
 * from a bottom sheet. The bean's engine and classa flags decide whether each row is shown, and
 * engineno and classno decide how many trailing characters the hint asks for. The inquiry button
 * sends plate, carType, both trimmed inputs and the bean's city code to the presenter.
 * queryViolationSuccess opens the result screen and finishes this one.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.QueryCarBean;
import com.zenmefen.witpark.model.bean.ViolationBean;
import com.zenmefen.witpark.ui.contract.ViolationQuery;
import com.zenmefen.witpark.ui.presenter.InquiryViolationNextPresenter;
import com.zenmefen.witpark.weight.ClearEditText;
import com.zenmefen.witpark.weight.MyBottomSheetDialog;

import java.io.Serializable;

public class InquiryViolationNextActivity extends BaseActivity<InquiryViolationNextPresenter>
    implements ViolationQuery.ViolationQueryView, View.OnClickListener {
  @BindView(R.id.frame_line) View frameLine;
  @BindView(R.id.btn_inquiry) Button btnInquiry;
  @BindView(R.id.cet_frame_num) ClearEditText ctFrameNo;
  @BindView(R.id.cet_engine_num) ClearEditText ctEngineNo;
  @BindView(R.id.tv_car_type) TextView tvCarType;
  @BindView(R.id.tv_carNo) TextView tvCarNo;
  @BindView(R.id.rly_car_type) RelativeLayout rlyCarType;
  @BindView(R.id.rly_frame) RelativeLayout rlyFrame;
  @BindView(R.id.rly_engine) RelativeLayout rlyEngine;

  @BindView(R.id.toolbar_leftback) ImageView mIvBack;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  private BottomSheetDialog carTypeDialog;
  /**
   * Car type code sent with the query; starts as 02, matching the small-car button, and becomes 01
   * when the big-car button is pressed.
   */
  private String carType = "02";
  private QueryCarBean queryCarBean;

  /**
   * Each sheet button dismisses the sheet, updates the label and sets carType together, so the
   * shown text and the sent code stay in step.
   */
  private void initBsd() {
    View view = android.view.View.inflate(this, R.layout.bottom_car_type_dialog, null);
    Button btn_small = view.findViewById(R.id.btn_small);
    Button btn_big = view.findViewById(R.id.btn_big);
    btn_small.setOnClickListener(v -> {
      carTypeDialog.dismiss();
      tvCarType.setText("小型车");
      carType = "02";
    });
    btn_big.setOnClickListener(v -> {
      carTypeDialog.dismiss();
      tvCarType.setText("大型车");
      carType = "01";
    });
    carTypeDialog = new MyBottomSheetDialog(this);
    carTypeDialog.setContentView(view);
    // The sheet's container is made transparent so the inflated layout's own background is what
    // shows.
    carTypeDialog.getWindow()
        .findViewById(android.support.design.R.id.design_bottom_sheet)
        .setBackgroundResource(android.R.color.transparent);
    BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(carTypeDialog.getDelegate()
        .findViewById(android.support.design.R.id.design_bottom_sheet));
    // Resetting the behavior to collapsed on dismiss means each later show starts from the same
    // state.
    carTypeDialog.setOnDismissListener(dialogInterface -> mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
  }

  public static void launch(Context mContext, Serializable carBean) {
    Intent intent = new Intent(mContext, InquiryViolationNextActivity.class);
    intent.putExtra("serializable", carBean);
    mContext.startActivity(intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_inquiry_violation_next;
  }

  @Override protected void initEventAndData() {

    rlyCarType.setOnClickListener(this);
    btnInquiry.setOnClickListener(this);

    // carTypeDialog is created here, and both onClick and onDestroy rely on it being non-null
    // afterwards.
    initBsd();

    // launch stores the bean under this same key; without the extra, the next line fails with a
    // null bean.
    queryCarBean = (QueryCarBean) getIntent().getSerializableExtra("serializable");
    tvCarNo.setText(queryCarBean.getHphm());
    // An engine flag of 0 hides the row. Otherwise engineno is parsed: 6 gives a hint for the last
    // 6 characters, and 0 asks for the whole number. A value outside 0 to 9 keeps the layout's
    // hint, and non-numeric text throws NumberFormatException.
    if ("0".equals(queryCarBean.getEngine())) {
      rlyEngine.setVisibility(View.GONE);
    } else {
      switch (Integer.parseInt(queryCarBean.getEngineno())) {
        case 0:
          ctEngineNo.setHint("请输入发动机号");
          break;
        case 1:
          ctEngineNo.setHint("请输入发动机号码最后1位");
          break;
        case 2:
          ctEngineNo.setHint("请输入发动机号码最后2位");
          break;
        case 3:
          ctEngineNo.setHint("请输入发动机号码最后3位");
          break;
        case 4:
          ctEngineNo.setHint("请输入发动机号码最后4位");
          break;
        case 5:
          ctEngineNo.setHint("请输入发动机号码最后5位");
          break;
        case 6:
          ctEngineNo.setHint("请输入发动机号码最后6位");
          break;
        case 7:
          ctEngineNo.setHint("请输入发动机号码最后7位");
          break;
        case 8:
          ctEngineNo.setHint("请输入发动机号码最后8位");
          break;
        case 9:
          ctEngineNo.setHint("请输入发动机号码最后9位");
          break;
        default:
          break;
      }
    }

    // Same rule for the frame number, except that classa 0 also hides the divider line under the
    // row.
    if ("0".equals(queryCarBean.getClassa())) {
      rlyFrame.setVisibility(View.GONE);
      frameLine.setVisibility(View.GONE);
    } else {
      switch (Integer.parseInt(queryCarBean.getClassno())) {
        case 0:
          ctFrameNo.setHint("请输入车架号");
          break;
        case 1:
          ctFrameNo.setHint("请输入车架号码最后1位");
          break;
        case 2:
          ctFrameNo.setHint("请输入车架号码最后2位");
          break;
        case 3:
          ctFrameNo.setHint("请输入车架号码最后3位");
          break;
        case 4:
          ctFrameNo.setHint("请输入车架号码最后4位");
          break;
        case 5:
          ctFrameNo.setHint("请输入车架号码最后5位");
          break;
        case 6:
          ctFrameNo.setHint("请输入车架号码最后6位");
          break;
        case 7:
          ctFrameNo.setHint("请输入车架号码最后7位");
          break;
        case 8:
          ctFrameNo.setHint("请输入车架号码最后8位");
          break;
        case 9:
          ctFrameNo.setHint("请输入车架号码最后9位");
          break;
        default:
          break;
      }
    }
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected void initToolBar() {
    super.initToolBar();
    mIvBack.setVisibility(View.VISIBLE);
    mIvBack.setOnClickListener(this);
    toolbarTitle.setText("违章查询");
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(false);
      supportActionBar.setDisplayShowTitleEnabled(false);
      supportActionBar.setTitle(null);
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_inquiry:
        // Inputs of hidden rows are still read and sent, normally as empty strings.
        mPresenter.queryViolation(queryCarBean.getHphm(), carType, ctEngineNo.getText().toString().trim(),
            ctFrameNo.getText().toString().trim(), queryCarBean.getCityCode());
        break;
      case R.id.rly_car_type:
        carTypeDialog.show();
        break;
      case R.id.toolbar_leftback:
        finish();
        break;
      default:
        break;
    }
  }

  @Override protected void onDestroy() {
    // Closes the sheet if it is still showing as the activity goes away, then drops the reference.
    carTypeDialog.dismiss();
    carTypeDialog = null;
    super.onDestroy();
  }

  @Override public void queryViolationSuccess(ViolationBean violationBean) {
    // Finishing here takes this step off the back stack, so leaving the result screen does not
    // return to it.
    InquiryViolationResultActivity.launch(mContext, violationBean);
    finish();
  }
}
