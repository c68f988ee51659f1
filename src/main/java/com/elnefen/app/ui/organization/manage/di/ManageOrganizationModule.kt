/*
 * Dagger module that builds a PermissionChecker around RxPermissions tied to the injected
 * BusinessMainActivity, so permission requests run against that activity.
 */
package com.elnefen.app.ui.organization.manage.di

import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.main.business.BusinessMainActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class ManageOrganizationModule {

    @Provides
    fun providePermissionChecker(activity: BusinessMainActivity): PermissionChecker {
        return PermissionChecker(RxPermissions(activity))
    }
}
