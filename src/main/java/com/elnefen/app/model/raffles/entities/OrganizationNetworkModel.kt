package com.elnefen.app.model.raffles.entities

/**
 * Plain class, not data class, so equality compares references, not title.
 */
class OrganizationNetworkModel(
    val title: String,
)
