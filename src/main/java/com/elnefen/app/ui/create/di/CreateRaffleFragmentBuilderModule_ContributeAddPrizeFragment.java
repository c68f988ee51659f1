/*
 * Makes AddOrUpdatePrizeDialogFragment injectable by declaring a Dagger subcomponent for it and
 * putting that subcomponent's builder into the fragment-injector map under the fragment's class.
 * When a DispatchingAndroidInjector is asked to inject that fragment, it finds this entry, builds
 * the subcomponent and fills the fragment's fields.
 */
package com.elnefen.app.ui.create.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment.AddOrUpdatePrizeDialogFragmentSubcomponent.class)
public abstract class CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment {

  /**
   * Holds binding declarations only, so it is never instantiated.
   */
  private CreateRaffleFragmentBuilderModule_ContributeAddPrizeFragment() {}

  /**
   * The key must be unique within a component: a second binding for the same fragment class in the
   * same map fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddOrUpdatePrizeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddOrUpdatePrizeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddOrUpdatePrizeDialogFragmentSubcomponent extends AndroidInjector<AddOrUpdatePrizeDialogFragment> {
    /**
     * Its build() result is the injector used for one fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddOrUpdatePrizeDialogFragment> {}
  }
}
