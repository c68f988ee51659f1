/*
 * Dagger module that builds two objects around the injected PrizeSelectionActivity: a
 * PermissionChecker wrapping RxPermissions for that activity, and an AppNavigation built from it.
 */
package com.elnefen.app.ui.prize

import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.AppNavigation
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class PrizePermissionModule {

    @Provides
    fun providePrizePermissionChecker(activity: PrizeSelectionActivity): PermissionChecker {
        return PermissionChecker(RxPermissions(activity))
    }

    @Provides
    fun privodeAppNavagation(activity: PrizeSelectionActivity): AppNavigation {
        return AppNavigation(activity)
    }
}
