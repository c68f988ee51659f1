/*
 * Registers BusinessRaffleDetailActivity for injection. The activity class is mapped to a builder
 * for its own subcomponent, whose single module is BusinessRaffleDetailModule. When an instance is
 * injected, that builder creates an activity-scoped graph for that one instance.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity;
import com.elnefen.app.ui.raffle.business.detail.di.BusinessRaffleDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBusinessRaffleDetailActivity.BusinessRaffleDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBusinessRaffleDetailActivity {
  private ActivityBindingModule_ContributeBusinessRaffleDetailActivity() {}

  /**
   * Binds the subcomponent builder as the AndroidInjector factory stored under
   * BusinessRaffleDetailActivity.class in the multibound map.
   */
  @Binds
  @IntoMap
  @ActivityKey(BusinessRaffleDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BusinessRaffleDetailActivitySubcomponent.Builder builder);

  /**
   * Only BusinessRaffleDetailModule contributes here. Any other dependency must come from the
   * parent component.
   */
  @ActivityScope
  @Subcomponent(modules = BusinessRaffleDetailModule.class)
  public interface BusinessRaffleDetailActivitySubcomponent extends AndroidInjector<BusinessRaffleDetailActivity> {
    /**
     * The empty builder relies on AndroidInjector.Builder to seed the activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessRaffleDetailActivity> {
    }
  }
}
