/*
 * Puts a ChargePresenter into the chargePresenter field of a ChargeNewTwoActivity. The constructor
 * or create stores a Provider; each injectMembers call takes one presenter from it and passes it
 * to the static injectChargePresenter, which writes the field directly. Because of that direct
 * write, the field cannot be private.
 */
package com.veltevik.culture.mvp.ui.activity.charge;

import com.veltevik.culture.mvp.presenter.ChargePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargeNewTwoActivity_MembersInjector implements MembersInjector<ChargeNewTwoActivity> {
  // Asked for a presenter on every injectMembers call. Whether callers get a new instance or a
  // shared one depends on how the provider was built.
  private final Provider<ChargePresenter> chargePresenterProvider;

  public ChargeNewTwoActivity_MembersInjector(Provider<ChargePresenter> chargePresenterProvider) {
    this.chargePresenterProvider = chargePresenterProvider;
  }

  public static MembersInjector<ChargeNewTwoActivity> create(
      Provider<ChargePresenter> chargePresenterProvider) {
    return new ChargeNewTwoActivity_MembersInjector(chargePresenterProvider);
  }

  @Override
  public void injectMembers(ChargeNewTwoActivity instance) {
    injectChargePresenter(instance, chargePresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity.chargePresenter")
  public static void injectChargePresenter(ChargeNewTwoActivity instance,
      ChargePresenter chargePresenter) {
    // Plain field assignment with no null check, so a null presenter is stored as null.
    instance.chargePresenter = chargePresenter;
  }
}
