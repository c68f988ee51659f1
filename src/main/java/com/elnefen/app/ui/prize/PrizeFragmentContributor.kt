/*
 * Dagger module that has Dagger generate an Android injector, so PrizesFragment instances get
 * their dependencies.
 */
package com.elnefen.app.ui.prize

import com.elnefen.app.ui.prize.list.PrizesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PrizeFragmentContributor {

    @ContributesAndroidInjector
    fun contributePrizesFragment(): PrizesFragment
}
