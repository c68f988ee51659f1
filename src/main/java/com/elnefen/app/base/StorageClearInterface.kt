/*
 * Contract with a single operation, clear, that wipes whatever data the implementer stores.
 */
package com.elnefen.app.base

interface StorageClearInterface {
    fun clear()
}
