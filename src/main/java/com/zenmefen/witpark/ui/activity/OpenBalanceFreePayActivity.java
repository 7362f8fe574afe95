/*
 * Reuses the parent's whole send-code-then-sign flow and layout, and differs only in its type, so
 * the component injects an OpenBalanceFreePayPresenter as mPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.ui.presenter.OpenBalanceFreePayPresenter;

/**
 * 开通余额免密支付: the screen of OpenFreePayActivity, injected with its own presenter.
 */
public class OpenBalanceFreePayActivity extends OpenFreePayActivity<OpenBalanceFreePayPresenter> {

    /**
     * Uses the same extra keys as the parent, because the inherited initEventAndData reads them
     * back.
     */
    public static void launch(Context context, String carNumber, FreePayBean.PaySignInfosBean bean) {
        Intent intent = new Intent(context, OpenBalanceFreePayActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("serializable", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
