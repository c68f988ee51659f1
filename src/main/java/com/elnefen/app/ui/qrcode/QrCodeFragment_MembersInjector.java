/*
 * Fills the qrCodePresenter field of a QrCodeFragment that already exists, using a presenter from
 * a Dagger Provider. The fragment itself is created elsewhere, and each injectMembers call reads
 * the provider once.
 */
package com.elnefen.app.ui.qrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<QrCodePresenter> qrCodePresenterProvider;

  public QrCodeFragment_MembersInjector(Provider<QrCodePresenter> qrCodePresenterProvider) {
    this.qrCodePresenterProvider = qrCodePresenterProvider;
  }

  public static MembersInjector<QrCodeFragment> create(
      Provider<QrCodePresenter> qrCodePresenterProvider) {
    return new QrCodeFragment_MembersInjector(qrCodePresenterProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // Each call asks the provider anew, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectQrCodePresenter(instance, qrCodePresenterProvider.get());
  }

  public static void injectQrCodePresenter(
      QrCodeFragment instance, QrCodePresenter qrCodePresenter) {
    instance.qrCodePresenter = qrCodePresenter;
  }
}
