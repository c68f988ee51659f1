/*
 * Enumerates two constants, BUSINESS and CLIENT, with no extra data or behaviour.
 */
package com.elnefen.app.model.onboarding.entities

enum class ClientType {
    BUSINESS,
    CLIENT
}
