/*
 * Error signalling that no Firebase token is stored, with a user-facing message.
 */
package com.elnefen.app.model.onboarding

class FirebaseTokenIsNullException(message: String) : Exception(message)
