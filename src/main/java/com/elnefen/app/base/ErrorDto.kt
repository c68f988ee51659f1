/*
 * Gson model for an error body; error stays null when the field is absent.
 */
package com.elnefen.app.base

import com.google.gson.annotations.SerializedName

data class ErrorDto(@SerializedName("error")
                    val error: String?)
