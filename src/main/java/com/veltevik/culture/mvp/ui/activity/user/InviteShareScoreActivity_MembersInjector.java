/*
 * Dagger-generated injector for the activity. For each injection it takes one InvitePresenter from
 * the provider it was created with and writes it directly into the activity's package-visible
 * presenter field.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.InvitePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteShareScoreActivity_MembersInjector implements MembersInjector<InviteShareScoreActivity> {
  private final Provider<InvitePresenter> presenterProvider;

  public InviteShareScoreActivity_MembersInjector(Provider<InvitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteShareScoreActivity> create(
      Provider<InvitePresenter> presenterProvider) {
    return new InviteShareScoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteShareScoreActivity instance) {
    // Whether each call yields a new or a shared presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that injectPresenter fills.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.InviteShareScoreActivity.presenter")
  public static void injectPresenter(InviteShareScoreActivity instance,
      InvitePresenter presenter) {
    instance.presenter = presenter;
  }
}
