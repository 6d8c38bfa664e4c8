/*
 * Dagger members injector that puts a MessagePresenter into HotMsgCenterActivity's mController
 * field; the activity uses that presenter to load hot messages and mark them read. injectMembers
 * takes a value from the stored provider on each call and writes it through the static setter,
 * which needs the field to stay non-private.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HotMsgCenterActivity_MembersInjector implements MembersInjector<HotMsgCenterActivity> {
  private final Provider<MessagePresenter> mControllerProvider;

  public HotMsgCenterActivity_MembersInjector(Provider<MessagePresenter> mControllerProvider) {
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<HotMsgCenterActivity> create(
      Provider<MessagePresenter> mControllerProvider) {
    return new HotMsgCenterActivity_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(HotMsgCenterActivity instance) {
    injectMController(instance, mControllerProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.HotMsgCenterActivity.mController")
  public static void injectMController(HotMsgCenterActivity instance, MessagePresenter mController) {
    instance.mController = mController;
  }
}
