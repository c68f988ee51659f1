/*
 * Selects which motion ErrorValidationAnimation plays on its view.
 */
package com.elnefen.app.ui

enum class AnimationType {
    SHAKE_X, SHAKE_Y, PULSING
}
