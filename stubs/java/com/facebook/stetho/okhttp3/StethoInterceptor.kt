// Stand-in for Stetho's StethoInterceptor (com.facebook.stetho.okhttp3), which no registry serves
// (it bridges to a desktop debugger): an OkHttp interceptor that passes each call on unchanged.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
