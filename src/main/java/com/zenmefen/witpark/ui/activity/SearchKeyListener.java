/*
 * Key listener bound to one SearchActivity; onKey returns whatever
 * SearchActivity._lambda$initKeyBoard$2 returns, and View.OnKeyListener treats true as the key
 * event being consumed.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.KeyEvent;
import android.view.View;

final class SearchKeyListener implements View.OnKeyListener {
  private final SearchActivity activity;

  private SearchKeyListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static View.OnKeyListener create(SearchActivity activity) {
    return new SearchKeyListener(activity);
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return SearchActivity._lambda$initKeyBoard$2(activity,v,keyCode,event);
  }
}
