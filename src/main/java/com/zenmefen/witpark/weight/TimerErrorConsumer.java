/*
 * Shared stateless RxJava Consumer that casts each item to Throwable and passes it to
 * DigitalTimer.access$2600. One instance serves every caller.
 */
package com.zenmefen.witpark.weight;

import io.reactivex.functions.Consumer;

final class TimerErrorConsumer implements Consumer {

  private static final TimerErrorConsumer INSTANCE = new TimerErrorConsumer();

  private TimerErrorConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    DigitalTimer.access$2600((Throwable) o);
  }
}
