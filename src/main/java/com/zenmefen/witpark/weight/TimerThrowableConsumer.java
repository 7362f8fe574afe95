/*
 * Shared stateless RxJava Consumer that casts each item to Throwable and hands it to
 * DigitalTimer.access$2400. Only the single INSTANCE exists.
 */
package com.zenmefen.witpark.weight;

import io.reactivex.functions.Consumer;

final class TimerThrowableConsumer implements Consumer {

  private static final TimerThrowableConsumer INSTANCE = new TimerThrowableConsumer();

  private TimerThrowableConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object o) throws Exception {
    DigitalTimer.access$2400((Throwable) o);
  }
}
