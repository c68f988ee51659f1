/*
 * Declares a runtime-retained javax.inject scope annotation for scoping bindings.
 */
package com.elnefen.app.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
