/*
 * Provides the cache preferences wrapper, the prize storage and the prize repository, and pulls in
 * NetworkModule for the API client that PrizeRepository needs.
 */
package com.elnefen.app.di.modules

import android.content.Context
import com.elnefen.app.application.IBasicStorage
import com.elnefen.app.model.SharedPreferenceStorage
import com.elnefen.app.model.prizes.PrizeStorage
import com.elnefen.app.network.IRafflesApi
import com.elnefen.app.repository.PrizeRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [NetworkModule::class])
class DataModule {

    /**
     * Unscoped and unqualified: every injection of SharedPreferenceStorage gets a new wrapper over
     * the same CacheObserver file, while AppModule builds its own wrappers directly and so is
     * unaffected.
     */
    @Provides
    fun provideCacheSharedPreferences(context: Context): SharedPreferenceStorage {
        val sharedPrefs = context.getSharedPreferences("CacheObserver", Context.MODE_PRIVATE)
        return SharedPreferenceStorage(sharedPrefs)
    }

    @Singleton
    @Provides
    fun providePrizeStorage(): PrizeStorage = PrizeStorage()

    @Singleton
    @Provides
    fun providePrizeRepository(
        apiClient: IRafflesApi,
        basicStorage: IBasicStorage,
        prizeStore: PrizeStorage
    ) = PrizeRepository(apiClient, basicStorage, prizeStore)
}
