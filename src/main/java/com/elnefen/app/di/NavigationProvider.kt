/*
 * Implementers expose an AppNavigation instance through this property.
 */
package com.elnefen.app.di

import com.elnefen.app.ui.AppNavigation

interface NavigationProvider {
    val navigation: AppNavigation
}
