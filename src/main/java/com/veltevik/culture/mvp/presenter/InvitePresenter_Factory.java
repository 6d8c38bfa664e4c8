/*
 * Builds InvitePresenter instances for Dagger, asking the held provider for an InviteInteractor on
 * each get(). create wraps a provider in a factory, and newInstance builds a presenter from an
 * interactor already available.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.InviteInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<InviteInteractor> interactorProvider;

  public InvitePresenter_Factory(Provider<InviteInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvitePresenter get() {
    // A fresh presenter comes back from every call; interactor sharing depends on the provider's
    // scope.
    return newInstance(interactorProvider.get());
  }

  public static InvitePresenter_Factory create(Provider<InviteInteractor> interactorProvider) {
    return new InvitePresenter_Factory(interactorProvider);
  }

  public static InvitePresenter newInstance(InviteInteractor interactor) {
    return new InvitePresenter(interactor);
  }
}
