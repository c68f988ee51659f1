/*
 * Hands a ResourceUtil to the dependency graph by calling AppModule's provideResourceUtil.
 * Preconditions.checkNotNull throws a NullPointerException if the module returns null.
 */
package com.elnefen.app.di.modules;

import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourceUtilFactory implements Factory<ResourceUtil> {
  private final AppModule module;

  public AppModule_ProvideResourceUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceUtil get() {
    // Every get() asks the module again, and a null reply fails here rather than later at the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideResourceUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideResourceUtilFactory create(AppModule module) {
    return new AppModule_ProvideResourceUtilFactory(module);
  }

  /** Proxies {@link AppModule#provideResourceUtil()}. */
  public static ResourceUtil proxyProvideResourceUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResourceUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
