/*
 * Supplies MessagePresenter instances to the dependency injector from a Provider of
 * MessageInteractor. Each get call asks the provider for an interactor and passes it to
 * newInstance, which calls the MessagePresenter constructor that takes that interactor, so each
 * get returns a new presenter. create wraps a provider, and newInstance builds a presenter
 * directly.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.MessageInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageInteractor> interactorProvider;

  public MessagePresenter_Factory(Provider<MessageInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<MessageInteractor> interactorProvider) {
    return new MessagePresenter_Factory(interactorProvider);
  }

  public static MessagePresenter newInstance(MessageInteractor interactor) {
    return new MessagePresenter(interactor);
  }
}
