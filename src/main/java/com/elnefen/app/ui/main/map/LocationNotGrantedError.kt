/*
 * Marker exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.elnefen.app.ui.main.map

class LocationNotGrantedError : Exception()
