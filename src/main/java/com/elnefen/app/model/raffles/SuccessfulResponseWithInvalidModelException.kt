/*
 * Message-less IOException subtype, so handlers that catch IOException catch it too.
 */
package com.elnefen.app.model.raffles

import java.io.IOException

class SuccessfulResponseWithInvalidModelException : IOException()
