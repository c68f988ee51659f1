/*
 * Gson reads id and version as integers, and reads created_at and updated_at as nullable strings
 * rather than parsed dates.
 */
package com.elnefen.app.model.onboarding.entities.dto

import com.google.gson.annotations.SerializedName

class VersionInfoDto (
        @SerializedName("id")
        val id: Int,
        @SerializedName("version")
        val version: Int,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("updated_at")
        val updatedAt: String?
)
