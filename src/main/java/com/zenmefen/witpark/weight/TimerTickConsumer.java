/*
 * RxJava Consumer that casts each item to Long and passes it with its DigitalTimer to
 * DigitalTimer.access$2500. A non-Long item throws ClassCastException.
 */
package com.zenmefen.witpark.weight;

import io.reactivex.functions.Consumer;

final class TimerTickConsumer implements Consumer {

  private final DigitalTimer timer;

  private TimerTickConsumer(DigitalTimer timer) {
    this.timer = timer;
  }

  public static Consumer create(DigitalTimer timer) {
    return new TimerTickConsumer(timer);
  }

  @Override
  public void accept(Object o) throws Exception {
    DigitalTimer.access$2500(timer, (Long) o);
  }
}
