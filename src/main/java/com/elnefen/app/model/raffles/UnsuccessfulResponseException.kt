/*
 * IOException subtype without message or cause, identified purely by its class.
 */
package com.elnefen.app.model.raffles

import java.io.IOException

class UnsuccessfulResponseException : IOException()
