/*
 * Copies a schedulers object and an activity injector from two providers into the matching fields
 * of an App instance. injectMembers takes one value from each provider per call and assigns
 * schedulers before the activity injector. The static inject methods assign one field directly
 * without going through a provider. Because they write the fields from another class, those fields
 * cannot be private in App.
 */
package com.elnefen.app;

import android.app.Activity;

import com.elnefen.app.base.ISchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public App_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new App_MembersInjector(schedulersProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called on every injection, so whether App receives a shared or a new object depends
    // on how each provider is bound.
    injectSchedulers(instance, schedulersProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectSchedulers(App instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
