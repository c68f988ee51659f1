/*
 * Supplies RaffleViewModelMapper, which takes no dependencies: create always returns one shared
 * factory, and each get builds a new mapper.
 */
package com.elnefen.app.ui.create;

import dagger.internal.Factory;

public final class RaffleViewModelMapper_Factory implements Factory<RaffleViewModelMapper> {
  private static final RaffleViewModelMapper_Factory INSTANCE =
      new RaffleViewModelMapper_Factory();

  @Override
  public RaffleViewModelMapper get() {
    return new RaffleViewModelMapper();
  }

  public static RaffleViewModelMapper_Factory create() {
    return INSTANCE;
  }
}
