/*
 * Builds a deep link by joining the app component's server URL, the fixed query path and the code.
 */
package com.elnefen.app.model.qrcode

import com.elnefen.app.di.DI

object QrCode {
    const val QR_CODE_PATH = "qr?code="

    fun getDeepLinkWithQrCode(code: String): String =
        "${DI.componentManager().appComponent().serverUrl}$QR_CODE_PATH$code"
}
