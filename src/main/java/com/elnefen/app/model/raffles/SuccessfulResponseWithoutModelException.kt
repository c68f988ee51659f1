/*
 * Carries no message or cause; callers tell it apart only by its type.
 */
package com.elnefen.app.model.raffles

import java.io.IOException

class SuccessfulResponseWithoutModelException : IOException()
