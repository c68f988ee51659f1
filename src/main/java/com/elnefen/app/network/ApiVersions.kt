/*
 * Path prefix that API interfaces join to their relative endpoint paths.
 */
package com.elnefen.app.network

class ApiVersions {
    companion object {
        const val V1_PREFIX: String = "v1/"
    }
}
