/*
 * Exception raised when the organization's stored qr code is blank.
 */
package com.elnefen.app.ui.qrcode

class NoQrCodeAttendedToOrg : Exception("No qr code attended to organization")
