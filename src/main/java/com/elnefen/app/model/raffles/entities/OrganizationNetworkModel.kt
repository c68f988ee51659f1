/*
 * Holds a required title, plus a description and location that default to null.
 */
package com.elnefen.app.model.raffles.entities

import com.elnefen.app.model.map.entities.Location

class OrganizationNetworkModel(
    val title: String,
    val description: String? = null,
    val location: Location? = null,
)
