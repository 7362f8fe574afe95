/*
 * Singleton factory: create() always returns INSTANCE. Every get() calls the static
 * ActivityModule.provideCountTimer() again, so each call yields a new CountTimerA, checked against
 * null.
 */
package com.zenmefen.witpark.di.module;

import com.zenmefen.witpark.util.CountTimerA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供计数定时器
 */
public enum ActivityModule_ProvideCountTimerAFactory implements Factory<CountTimerA> {
    INSTANCE;

    public static Factory<CountTimerA> create() {
        return INSTANCE;
    }

    @Override public CountTimerA get() {
        return Preconditions.checkNotNull(ActivityModule.provideCountTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
