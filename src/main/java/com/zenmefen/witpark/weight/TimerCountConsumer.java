/*
 * RxJava Consumer that casts each item to Long and passes it with its DigitalTimer to
 * DigitalTimer.access$2300. A non-Long item throws ClassCastException.
 */
package com.zenmefen.witpark.weight;

import io.reactivex.functions.Consumer;

final class TimerCountConsumer implements Consumer {

  private final DigitalTimer timer;

  private TimerCountConsumer(DigitalTimer timer) {
    this.timer = timer;
  }

  public static Consumer create(DigitalTimer timer) {
    return new TimerCountConsumer(timer);
  }

  @Override
  public void accept(Object o) throws Exception {
    DigitalTimer.access$2300(timer, (Long) o);
  }
}
