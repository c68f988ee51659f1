/*
 * Holds a response body with a success flag under the "success" key and an OrganizationDto under
 * "organization", filled by Gson through the SerializedName mappings.
 */
package com.elnefen.app.model.account.entities;

import com.google.gson.annotations.SerializedName;
import com.elnefen.app.model.map.entities.OrganizationDto;

public class CreateOrganizationResponseDto {

    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("organization")
    private OrganizationDto mOranizationDto;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

    public OrganizationDto getOranizationDto() {
        return mOranizationDto;
    }

    public void setOranizationDto(OrganizationDto mOranizationDto) {
        this.mOranizationDto = mOranizationDto;
    }
}
