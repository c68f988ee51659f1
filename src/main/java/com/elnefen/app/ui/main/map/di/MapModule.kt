/*
 * Dagger module that generates an Android injector for MapFragment and brings in
 * MapPermissionModule's bindings.
 */
package com.elnefen.app.ui.main.map.di

import com.elnefen.app.ui.main.map.MapFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [MapPermissionModule::class])
interface MapModule {

    @ContributesAndroidInjector
    fun contributeMapFragment(): MapFragment
}
