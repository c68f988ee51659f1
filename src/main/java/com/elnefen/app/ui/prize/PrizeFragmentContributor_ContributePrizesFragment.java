/*
 * Registers a Dagger Android subcomponent for PrizesFragment. The bind method puts the
 * subcomponent's Builder into the fragment-injector map under the PrizesFragment key. The
 * dispatching injector uses that entry to build the subcomponent and inject a PrizesFragment.
 */
package com.elnefen.app.ui.prize;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.prize.list.PrizesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PrizeFragmentContributor_ContributePrizesFragment.PrizesFragmentSubcomponent.class
)
abstract public class PrizeFragmentContributor_ContributePrizesFragment {
  /**
   * Private constructor: the class only carries module declarations and is never instantiated.
   */
  private PrizeFragmentContributor_ContributePrizesFragment() {}

  /**
   * Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it can
   * be bound as the map value.
   */
  @Binds
  @IntoMap
  @FragmentKey(PrizesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrizesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrizesFragmentSubcomponent extends AndroidInjector<PrizesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrizesFragment> {}
  }
}
