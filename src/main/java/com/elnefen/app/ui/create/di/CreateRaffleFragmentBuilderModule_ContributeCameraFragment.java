/*
 * Makes CameraPermissionFragment injectable by declaring a Dagger subcomponent for it and putting
 * that subcomponent's builder into the fragment-injector map under the fragment's class. A
 * DispatchingAndroidInjector looks up this entry when injecting the fragment, then builds the
 * subcomponent and fills the fragment's fields.
 */
package com.elnefen.app.ui.create.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.system.CameraPermissionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreateRaffleFragmentBuilderModule_ContributeCameraFragment.CameraPermissionFragmentSubcomponent.class)
public abstract class CreateRaffleFragmentBuilderModule_ContributeCameraFragment {

  /**
   * Holds binding declarations only and is never instantiated.
   */
  private CreateRaffleFragmentBuilderModule_ContributeCameraFragment() {}

  /**
   * The builder serves as the map value, so each injection of this fragment gets a fresh
   * subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(CameraPermissionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CameraPermissionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CameraPermissionFragmentSubcomponent extends AndroidInjector<CameraPermissionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraPermissionFragment> {}
  }
}
