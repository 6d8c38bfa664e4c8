/*
 * Supplies BillListInteractor objects for dependency injection. The factory holds a Provider of
 * ApiService and uses newInstance as its single construction path.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillListInteractor_Factory implements Factory<BillListInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public BillListInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Takes a new ApiService from the provider on each call and returns a new BillListInteractor
   * built on it.
   */
  @Override
  public BillListInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BillListInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BillListInteractor_Factory(apiServiceProvider);
  }

  public static BillListInteractor newInstance(ApiService apiService) {
    return new BillListInteractor(apiService);
  }
}
