/*
 * Registers CreateOrganizationActivity for injection through a subcomponent that lists no modules
 * of its own. Every dependency of the activity must therefore be satisfiable from the parent
 * component. The activity-class key maps to the subcomponent builder.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.organization.CreateOrganizationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeCreateOrganizationActivity.CreateOrganizationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeCreateOrganizationActivity {
  private ActivityBindingModule_ContributeCreateOrganizationActivity() {}

  /**
   * Places the builder in the factory map under CreateOrganizationActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(CreateOrganizationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CreateOrganizationActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CreateOrganizationActivitySubcomponent extends AndroidInjector<CreateOrganizationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateOrganizationActivity> {
    }
  }
}
