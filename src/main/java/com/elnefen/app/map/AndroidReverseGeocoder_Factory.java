/*
 * Creates an AndroidReverseGeocoder by calling its constructor with a Context taken from the
 * injected provider. Each get builds a new geocoder and requests the Context again, with no null
 * check on the result.
 */
package com.elnefen.app.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidReverseGeocoder_Factory implements Factory<AndroidReverseGeocoder> {
  private final Provider<Context> contextProvider;

  public AndroidReverseGeocoder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidReverseGeocoder get() {
    return new AndroidReverseGeocoder(contextProvider.get());
  }

  public static AndroidReverseGeocoder_Factory create(Provider<Context> contextProvider) {
    return new AndroidReverseGeocoder_Factory(contextProvider);
  }
}
