/*
 * Dagger module that hands EditPrizeActivity to anything in its graph requesting an
 * AppCompatActivity.
 */
package com.elnefen.app.ui.prize.edit.di

import android.support.v7.app.AppCompatActivity
import com.elnefen.app.ui.prize.edit.EditPrizeActivity
import dagger.Binds
import dagger.Module

@Module
interface EditPrizeModule {

    @Binds
    fun provideAppcompatActivity(activity: EditPrizeActivity): AppCompatActivity
}
