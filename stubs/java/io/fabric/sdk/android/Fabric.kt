// Stand-in for Fabric (io.fabric.sdk.android), the crash-report service's loader that no registry
// serves: keeps the kits the app starts it with.
package io.fabric.sdk.android

import android.content.Context

object Fabric {
    private val kits = mutableListOf<Any>()

    @JvmStatic
    fun with(context: Context, vararg kits: Any): Fabric {
        this.kits.addAll(kits)
        return this
    }
}
