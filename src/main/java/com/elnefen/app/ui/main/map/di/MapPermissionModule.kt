/*
 * Supplies a PermissionChecker that wraps RxPermissions for the hosting MainActivity; the provider
 * has no scope, so each injection builds a new instance.
 */
package com.elnefen.app.ui.main.map.di

import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.main.player.MainActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class MapPermissionModule {

    @Provides
    fun providePermissionChecker(activity: MainActivity): PermissionChecker = PermissionChecker(RxPermissions(activity))
}
