/*
 * Binds each bound car into an item_my_car row with its plate number and bind time, and turns the
 * car's ID authentication status code into the text of tv_card_auth; both the more icon and that
 * status text are child click targets.
 */
package com.zenmefen.witpark.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.BindCarBean;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<BindCarBean.ListBean, BaseViewHolder> {

    public MyCarAdapter(List<BindCarBean.ListBean> bean) {
        super(R.layout.item_my_car, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindCarBean.ListBean item) {
        helper.setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_bind_time, "绑定时间:" + item.getCreateTime())
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.tv_card_auth);
        // Codes 0 to 3 read as go to authenticate, authenticated, failed and in progress; any
        // other value sets no text here.
        if ("0".equals(item.getCarIdcardStatus())) {
            helper.setText(R.id.tv_card_auth, "去认证");
        } else if ("1".equals(item.getCarIdcardStatus())) {
            helper.setText(R.id.tv_card_auth, "已认证");
        } else if ("2".equals(item.getCarIdcardStatus())) {
            helper.setText(R.id.tv_card_auth, "认证失败");
        } else if ("3".equals(item.getCarIdcardStatus())) {
            helper.setText(R.id.tv_card_auth, "认证中");
        }
    }


}
