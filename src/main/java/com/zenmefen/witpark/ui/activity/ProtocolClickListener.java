/*
 * Click listener for ProtocolActivity that sends every click, with its view, to the static
 * ProtocolActivity.onBackClick on the activity given to create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class ProtocolClickListener implements View.OnClickListener {
  private final ProtocolActivity activity;

  private ProtocolClickListener(ProtocolActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ProtocolActivity activity) {
    return new ProtocolClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    ProtocolActivity.onBackClick(activity, v);
  }
}
