/*
 * Supplies AppNavigation by wrapping an AppCompatActivity provider. get() resolves the activity
 * and constructs a new AppNavigation around it on every call, while create() only stores the
 * provider.
 */
package com.elnefen.app.ui;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNavigation_Factory implements Factory<AppNavigation> {
  private final Provider<AppCompatActivity> activityProvider;

  public AppNavigation_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigation get() {
    return new AppNavigation(activityProvider.get());
  }

  public static AppNavigation_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new AppNavigation_Factory(activityProvider);
  }
}
