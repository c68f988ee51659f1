/*
 * Configures Glide for the whole app through its @GlideModule annotation processing. The disk
 * cache is placed preferably in external cache storage and capped at a fixed size.
 */
package com.elnefen.app.application

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideMainModule : AppGlideModule() {

    companion object {
        /**
         * 1024 × 1024 × 100 = 104,857,600 bytes, that is, 100 MiB.
         */
        private const val DISK_CACHE_SIZE_BYTES = 1024L * 1024L * 100L
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(ExternalPreferredCacheDiskCacheFactory(context, DISK_CACHE_SIZE_BYTES))
    }
}
