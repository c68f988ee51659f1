// Stand-in for CrashlyticsCore (com.crashlytics.android.core), part of a crash-report service that
// no registry serves: keeps the settings the app builds it with.
package com.crashlytics.android.core

class CrashlyticsCore private constructor(val disabled: Boolean) {

    class Builder {
        private var disabled = false
        fun disabled(disabled: Boolean) = apply { this.disabled = disabled }
        fun build() = CrashlyticsCore(disabled)
    }
}
