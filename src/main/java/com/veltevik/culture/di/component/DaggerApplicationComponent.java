/*
 * Builds the app-wide graph from one ApplicationModule. The Builder takes the module, and build()
 * checks that it was set. The constructor then wraps each of the module's two provides methods in
 * a DoubleCheck provider. Each getter calls the module at most once per component and returns the
 * kept object on every later call. A null from the module fails with an exception at that first
 * call.
 */
package com.veltevik.culture.di.component;

import android.content.Context;

import com.veltevik.culture.di.module.ApplicationModule;
import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide object graph behind ApplicationComponent: the application context and the one
 * ApiService, each made once per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // No module method runs here: provideApplicationContext first runs on the first
    // getApplication(), and DoubleCheck keeps that Context, so every later call returns the same
    // object.
    this.provideApplicationContextProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(applicationModuleParam.provideApplicationContext()));
    this.provideApiServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(applicationModuleParam.provideApiService()));
  }

  @Override
  public Context getApplication() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is refused at once with a NullPointerException, before build() is reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called, so no component
      // can exist without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
