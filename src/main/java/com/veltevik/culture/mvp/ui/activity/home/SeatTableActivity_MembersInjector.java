/*
 * Dagger member injector for SeatTableActivity. It holds one provider per injected field, and
 * injectMembers takes a value from each and writes it into the activity's presenter and
 * seatLockPresenter fields. The activity's initInjector runs this through its component before
 * initViews uses either presenter.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.SeatLockPresenter;
import com.veltevik.culture.mvp.presenter.SeatPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatTableActivity_MembersInjector implements MembersInjector<SeatTableActivity> {
  // Supplies the SeatPresenter. Whether each get returns a new instance depends on how it is
  // bound.
  private final Provider<SeatPresenter> presenterProvider;

  private final Provider<SeatLockPresenter> seatLockPresenterProvider;

  public SeatTableActivity_MembersInjector(Provider<SeatPresenter> presenterProvider,
      Provider<SeatLockPresenter> seatLockPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.seatLockPresenterProvider = seatLockPresenterProvider;
  }

  public static MembersInjector<SeatTableActivity> create(
      Provider<SeatPresenter> presenterProvider,
      Provider<SeatLockPresenter> seatLockPresenterProvider) {
    return new SeatTableActivity_MembersInjector(presenterProvider, seatLockPresenterProvider);
  }

  @Override
  public void injectMembers(SeatTableActivity instance) {
    // The presenter field is set first, then the lock presenter, each from its own provider.
    injectPresenter(instance, presenterProvider.get());
    injectSeatLockPresenter(instance, seatLockPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity.presenter")
  public static void injectPresenter(SeatTableActivity instance, SeatPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity.seatLockPresenter")
  public static void injectSeatLockPresenter(SeatTableActivity instance,
      SeatLockPresenter seatLockPresenter) {
    instance.seatLockPresenter = seatLockPresenter;
  }
}
