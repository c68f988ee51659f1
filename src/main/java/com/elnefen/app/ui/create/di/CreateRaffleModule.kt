/*
 * Dagger bindings that expose AddRaffleActivity as its AppCompatActivity supertype and build a
 * PermissionChecker around RxPermissions bound to that activity.
 */
package com.elnefen.app.ui.create.di

import android.support.v7.app.AppCompatActivity

import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.create.AddRaffleActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class CreateRaffleModule {

    @Provides
    fun provideAppCompatActivity(activity: AddRaffleActivity): AppCompatActivity {
        return activity
    }

    @Provides
    fun providePermissionChecker(activity: AddRaffleActivity): PermissionChecker {
        // The method has no scope annotation, so each request builds a new checker and a new
        // RxPermissions.
        return PermissionChecker(RxPermissions(activity))
    }
}
