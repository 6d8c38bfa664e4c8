/*
 * Sets MessageCenterActivity's mController from a Provider of MessagePresenter. Each injectMembers
 * call takes one presenter from the provider and writes it into the field, so the field must be
 * visible within the package.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessagePresenter> mControllerProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessagePresenter> mControllerProvider) {
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessagePresenter> mControllerProvider) {
    return new MessageCenterActivity_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    injectMController(instance, mControllerProvider.get());
  }

  // Static, so it can set the field directly without an injector instance.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity.mController")
  public static void injectMController(MessageCenterActivity instance,
      MessagePresenter mController) {
    instance.mController = mController;
  }
}
