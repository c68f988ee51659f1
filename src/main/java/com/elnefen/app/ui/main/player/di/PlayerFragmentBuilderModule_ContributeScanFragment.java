package com.elnefen.app.ui.main.player.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.scan.ScanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that declares a subcomponent for ScanFragment and puts that subcomponent's builder
 * into the map of fragment injector factories under the fragment's class, so dagger.android's
 * dispatching injector can inject it. The private constructor keeps the module from being
 * instantiated.
 */
@dagger.Module(subcomponents = PlayerFragmentBuilderModule_ContributeScanFragment.ScanFragmentSubcomponent.class)
public abstract class PlayerFragmentBuilderModule_ContributeScanFragment {

  private PlayerFragmentBuilderModule_ContributeScanFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself serves as
   * the factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(ScanFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanFragment> {}
  }
}
