/*
 * Lists user roles and parses role text without throwing.
 */
package com.elnefen.app.model.account.entities

import java.util.Locale

enum class UserRole {
        GUEST,
        ADMIN,
        USER,
        MASTER;

        companion object {
                /**
                 * Uppercases the input with Locale.ROOT, so "admin" gives ADMIN; text that matches
                 * no role falls back to GUEST.
                 */
                fun safeValueOf(value: String): UserRole {
                        return values()
                                .firstOrNull { it.name == value.toUpperCase(Locale.ROOT) } ?: GUEST
                }
        }
}
