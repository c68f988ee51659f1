/*
 * Registers BusinessMainActivity for injection by mapping its class key to the subcomponent
 * builder below. Each injected BusinessMainActivity gets an activity-scoped graph that combines
 * three modules: the business module, the organization-management module, and the same
 * create-raffle fragment-builder module that AddRaffleActivity's subcomponent uses.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.create.di.CreateRaffleFragmentBuilderModule;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.business.di.BusinessModule;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBusinessHomeActivity {
  private ActivityBindingModule_ContributeBusinessHomeActivity() {}

  /**
   * The key is BusinessMainActivity.class, although the enclosing class name mentions a home
   * activity. Lookups go by this key, not by the module's name.
   */
  @Binds
  @IntoMap
  @ActivityKey(BusinessMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BusinessMainActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = {
      BusinessModule.class,
      ManageOrganizationModule.class,
      CreateRaffleFragmentBuilderModule.class
  })
  public interface BusinessMainActivitySubcomponent extends AndroidInjector<BusinessMainActivity> {
    // Supplies the BusinessMainActivity instance to the subcomponent through the inherited builder
    // methods.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessMainActivity> {
    }
  }
}
