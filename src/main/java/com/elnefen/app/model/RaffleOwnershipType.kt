/*
 * Enum with three constants; their order fixes the ordinal values.
 */
package com.elnefen.app.model

enum class RaffleOwnershipType {
    JOIN,
    WON,
    OWNED
}
