/*
 * Lets a fragment supply the tag AppNavigation registers it under.
 */
package com.elnefen.app.ui

interface Findable {
    val tagForFinding: String
}
