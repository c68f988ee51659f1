package com.elnefen.app.ui.main.player.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.account.player.PlayerAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that declares a subcomponent for PlayerAccountFragment and puts that
 * subcomponent's builder into the map of fragment injector factories under the fragment's class,
 * so dagger.android's dispatching injector can inject it. The private constructor keeps the module
 * from being instantiated.
 */
@dagger.Module(subcomponents = PlayerFragmentBuilderModule_ContributePlayerAccountFragment.PlayerAccountFragmentSubcomponent.class)
public abstract class PlayerFragmentBuilderModule_ContributePlayerAccountFragment {

  private PlayerFragmentBuilderModule_ContributePlayerAccountFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlayerAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlayerAccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlayerAccountFragmentSubcomponent extends AndroidInjector<PlayerAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerAccountFragment> {}
  }
}
