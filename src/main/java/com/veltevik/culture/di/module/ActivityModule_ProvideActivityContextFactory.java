/*
 * Wraps one ActivityModule so that its activity context can be asked for as a Factory. Each get()
 * calls the module's provideActivityContext again, keeps nothing, and throws if the module returns
 * null.
 */
package com.veltevik.culture.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActivityModule.provideActivityContext(); a null from the module is rejected.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  // Static form for callers that hold the module but no factory; it applies the same null check.
  public static Context provideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
