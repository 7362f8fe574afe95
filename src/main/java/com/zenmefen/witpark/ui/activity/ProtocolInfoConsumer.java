/*
 * RxJava Consumer bound to one ProtocolActivity; it casts each accepted value to
 * io.reactivex.disposables.b and passes it to ProtocolActivity._lambda$getInfo$1.
 */
package com.zenmefen.witpark.ui.activity;

import io.reactivex.functions.Consumer;

final class ProtocolInfoConsumer implements Consumer {
  private final ProtocolActivity activity;

  private ProtocolInfoConsumer(ProtocolActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ProtocolActivity activity) {
    return new ProtocolInfoConsumer(activity);
  }

  @Override
  public void accept(Object disposable) throws Exception {
    // A value of any other type fails here with a ClassCastException.
    ProtocolActivity._lambda$getInfo$1(activity, (io.reactivex.disposables.b) disposable);
  }
}
