/*
 * Registers EditPrizeActivity for injection by mapping its class to a subcomponent builder. The
 * subcomponent adds EditPrizeModule on top of the parent graph and creates one activity-scoped
 * graph for each injected instance.
 */
package com.elnefen.app.di.modules;

import android.app.Activity;

import com.elnefen.app.di.scope.ActivityScope;
import com.elnefen.app.ui.prize.edit.EditPrizeActivity;
import com.elnefen.app.ui.prize.edit.di.EditPrizeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeEditPrizeActivity.EditPrizeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeEditPrizeActivity {
  private ActivityBindingModule_ContributeEditPrizeActivity() {}

  /**
   * Binds the EditPrizeActivity.class entry of the injector-factory map to the subcomponent
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditPrizeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EditPrizeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = EditPrizeModule.class)
  public interface EditPrizeActivitySubcomponent extends AndroidInjector<EditPrizeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditPrizeActivity> {
    }
  }
}
