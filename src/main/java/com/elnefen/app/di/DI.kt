/*
 * Process-wide holder for the ComponentManager. init must run before componentManager() is called,
 * or the lateinit access throws UninitializedPropertyAccessException.
 */
package com.elnefen.app.di

import com.elnefen.app.di.components.AppComponent

object DI {
    private lateinit var componentManager: ComponentManager

    fun init(appComponent: AppComponent) {
        componentManager = ComponentManager(appComponent)
    }

    fun componentManager(): ComponentManager = componentManager
}
