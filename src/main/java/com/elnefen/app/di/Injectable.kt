package com.elnefen.app.di

/**
 * Marker interface: an Activity or a [Fragment] implementing it gets its dependencies
 * injected automatically when it is created (see [AppInjector]).
 */
interface Injectable
