/*
 * Lists the move-car codes as rows, each with a QR image, car number and phone plus edit, delete
 * and save actions. initEventAndData asks the CarCodePresenter for the codes, and the answer
 * arrives in getMyCarCodeListImp or loadFail, both of which redraw through setData. A delete, or
 * an edit that returns RESULT_OK, triggers a fresh load rather than a local change to the rows.
 * The bundle kept from the last load carries the default car number to the add screen, and
 * isDelete decides whether a DataSynEvent is posted on destroy.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.event.DataSynEvent;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.MyCarCode;
import com.zenmefen.witpark.ui.contract.CarCodeList;
import com.zenmefen.witpark.ui.presenter.CarCodePresenter;
import com.zenmefen.witpark.util.QRCodeUtil;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MoveCarListActivity extends BaseActivity<CarCodePresenter> implements CarCodeList.CarCodeListView {
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.contentyLayout)
    LinearLayout contentyLayout;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    @BindView(R.id.btn_addcar)
    Button btn_addcar;
    /**
     * Rebuilt on each non-null load result and used by onAddCarClick. It stays null until the
     * first such result arrives.
     */
    private Bundle bundle;
    LayoutInflater inflater;
    /**
     * Set by deleteCardCodeInfoImp and never cleared; onDestroy reads it.
     */
    boolean isDelete = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_movecar_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        // This custom back arrow replaces the action bar's own up button and title, which are
        // turned off below so that only the custom views show.
        mIvBack.setOnClickListener(MoveCarListBackListener.create(this));
        setTextValues(toolbarTitle, R.string.movecar_my);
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
    protected void initInject() {
        // This must set mPresenter before initEventAndData calls the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        inflater = LayoutInflater.from(this);
        btn_addcar.setOnClickListener(MoveCarListFirstClickListener.create(this));
        mPresenter.loadMyCarCodes();
    }

    /**
     * Clears all rows before adding new ones, so repeated loads never duplicate rows. A null or
     * empty list shows only the empty layout and leaves the add button's visibility as it was.
     */
    public void setData(List<MyCarCode.CarCode> carCodeList) {
        contentyLayout.removeAllViews();
        if (StringUtils.isListNull(carCodeList)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // With 4 codes the add button shows; with 5 or more it is hidden.
            if (carCodeList.size() >= 5) {
                btn_addcar.setVisibility(View.GONE);
            } else {
                btn_addcar.setVisibility(View.VISIBLE);
            }
            for (MyCarCode.CarCode carCode : carCodeList) {
                View view = inflater.inflate(R.layout.movecar_code_item, null);
                ImageView img_carQRcode = view.findViewById(R.id.img_carQRcode);
                TextView tv_carNo = view.findViewById(R.id.tv_carNo);
                TextView tv_carPhone = view.findViewById(R.id.tv_carPhone);
                LinearLayout lly_card_edit = view.findViewById(R.id.lly_card_edit);
                LinearLayout lly_card_delete = view.findViewById(R.id.lly_card_delete);
                LinearLayout lly_card_save = view.findViewById(R.id.lly_card_save);
                // The QR content is the move-car page address with this code's id appended.
                // onShowQRCodeClick builds the same string, so the thumbnail and the full-size
                // screen encode identical data.
                String qrCodeInfo = "https://member.parking.example/movecarok.html?moveCarQrCode=" + carCode.getMoveCarCodeId();
                // Rendered at 78 dp converted to pixels, in a fixed foreground color on white; the
                // last argument is passed to QRCodeUtil unchanged.
                Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(qrCodeInfo, Utils.dip2px(78), Color.parseColor("#03349E"), Color.WHITE, "1");
                img_carQRcode.setImageBitmap(qrCode);
                setTextValues(tv_carNo, carCode.getCarNo());
                setTextValues(tv_carPhone, carCode.getMobileNo());
                lly_card_edit.setOnClickListener(MoveCarListCarClickListener.create(this, carCode));
                lly_card_delete.setOnClickListener(MoveCarListSecondCarClickListener.create(this, carCode));
                lly_card_save.setOnClickListener(MoveCarListThirdCarClickListener.create(this, carCode));
                contentyLayout.addView(view);
            }
        }
    }

    @Override
    public void getMyCarCodeListImp(MyCarCode myCarCode) {//获取挪车码信息
        if (myCarCode != null) {
            bundle = new Bundle();
            bundle.putString("defaultCarNo", myCarCode.getDefaultCarNo());
            setData(myCarCode.getList());
        }
    }

    @Override
    public void deleteCardCodeInfoImp() {//删除挪车码
        isDelete = true;//是否有删除挪车码
        // Reloads instead of removing the row in place, so the five-code limit on the add button
        // is recomputed too.
        mPresenter.loadMyCarCodes();
    }

    static void onBackClick(MoveCarListActivity activity, View view) {
        activity.finish();
    }

    static void onAddCarClick(MoveCarListActivity activity, View view) {
        // Passes the bundle built from the last load, which is still null if no result has arrived
        // yet.
        activity.toActivity(ApplyMoveCarActivity.class, activity.bundle);
    }

    static void onEditCarClick(MoveCarListActivity activity, MyCarCode.CarCode carCode, View view) {
        Intent intent = new Intent(activity, EditMoveCarActivity.class);
        intent.putExtra("id", carCode.getMoveCarCodeId());
        intent.putExtra("mobile", carCode.getMobileNo());
        intent.putExtra("carNumber", carCode.getCarNo());
        // onActivityResult matches 0x22 and reloads when the edit returns RESULT_OK.
        activity.startActivityForResult(intent, 0x22);
    }

    static void onDeleteCarClick(MoveCarListActivity activity, MyCarCode.CarCode carCode, View view) {
        // Asks for confirmation first. The callback is built with this row's carCode, and the
        // final argument is null.
        Utils.showDialogs(activity, null, activity.getString(R.string.movecar_tips14), "确认", "取消", MoveCarListDialogCallback.create(activity, carCode), null);
    }

    /**
     * The confirmed flag is not read, so every call sends the car number and code id to the
     * presenter's delete.
     */
    static void onDeleteConfirmed(MoveCarListActivity activity, MyCarCode.CarCode carCode, boolean confirmed) {
        String id = carCode.getMoveCarCodeId();
        String carNo = carCode.getCarNo();
        activity.mPresenter.deleteCardCode(carNo, id);
    }

    static void onShowQRCodeClick(MoveCarListActivity activity, MyCarCode.CarCode carCode, View view) {
        Bundle bundle = new Bundle();
        // These key names match the extras that MoveCarQRCodeActivity reads in initEventAndData.
        bundle.putString("qrCodeInfo", "https://member.parking.example/movecarok.html?moveCarQrCode=" + carCode.getMoveCarCodeId());
        bundle.putString("carNumber", carCode.getCarNo());
        activity.toActivity(MoveCarQRCodeActivity.class, bundle);
    }

    @Override
    public void loadFail() {
        // A failed load is shown as an empty list: all rows are removed and the empty layout
        // appears.
        setData(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x22://编辑挪车码
                if (resultCode == RESULT_OK) {
                    mPresenter.loadMyCarCodes();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (isDelete) {//有刷新列表
            // Posted before super.onDestroy and only after a delete on this screen; edits alone
            // post nothing.
            EventBus.getDefault().post(new DataSynEvent());
        }
        super.onDestroy();
    }

}
