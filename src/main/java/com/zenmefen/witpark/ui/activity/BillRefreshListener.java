package com.zenmefen.witpark.ui.activity;

/**
 * Routes pull-to-refresh on the bill list to BillActivity while the refresh layout holds this
 * listener.
 */
final class BillRefreshListener implements com.scwang.smartrefresh.layout.c.c {
  private final BillActivity activity;

  private BillRefreshListener(BillActivity activity) {
    this.activity =activity;
  }

  public static com.scwang.smartrefresh.layout.c.c create(BillActivity activity) {
    return new BillRefreshListener(activity);
  }

  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h layout) {
    BillActivity._lambda$initEventAndData$1(activity,layout);
  }
}
