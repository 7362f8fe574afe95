package com.zenmefen.witpark.ui.presenter;

/**
 * 开通余额免密支付: the same calls as OpenFreePayPresenter, under the name the injector provides.
 */
public class OpenBalanceFreePayPresenter extends OpenFreePayPresenter {
}
