package com.elnefen.app.ui.main.business.di;

import android.support.v4.app.Fragment;

import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.class)
public abstract class BusinessModule_ContributeRaffleTabFragment {

  private BusinessModule_ContributeRaffleTabFragment() {}

  /**
   * The key is the fragment class, so only exactly this class resolves to this factory. A repeated
   * key in the map breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BusinessRafflesTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BusinessRafflesTabFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so it depends wholly on bindings from the parent component.
   */
  @Subcomponent
  public interface BusinessRafflesTabFragmentSubcomponent extends AndroidInjector<BusinessRafflesTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessRafflesTabFragment> {}
  }
}
