/*
 * Supplies an AppCompatActivity by passing the AddRaffleActivity from the provider to
 * CreateRaffleModule.provideAppCompatActivity. get() fetches the activity only when called, while
 * the static proxy does the same with an activity already in hand; both reject a null result.
 */
package com.elnefen.app.ui.create.di;

import android.support.v7.app.AppCompatActivity;

import com.elnefen.app.ui.create.AddRaffleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateRaffleModule_ProvideAppCompatActivityFactory
    implements Factory<AppCompatActivity> {
  private final CreateRaffleModule module;

  /**
   * Queried on each get() call rather than at construction, so the activity need not exist when
   * this factory is built.
   */
  private final Provider<AddRaffleActivity> activityProvider;

  public CreateRaffleModule_ProvideAppCompatActivityFactory(
      CreateRaffleModule module, Provider<AddRaffleActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideAppCompatActivity(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; neither the module nor the provider is touched until get().
   */
  public static CreateRaffleModule_ProvideAppCompatActivityFactory create(
      CreateRaffleModule module, Provider<AddRaffleActivity> activityProvider) {
    return new CreateRaffleModule_ProvideAppCompatActivityFactory(module, activityProvider);
  }

  public static AppCompatActivity proxyProvideAppCompatActivity(
      CreateRaffleModule instance, AddRaffleActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideAppCompatActivity(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
