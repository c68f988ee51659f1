/*
 * Maps a JSON response with a "success" flag and a "user" object onto a Boolean and a UserDto
 * through Gson SerializedName keys; either field stays null if its key is missing.
 */
package com.elnefen.app.model.account.entities;

import com.google.gson.annotations.SerializedName;

public class UserResponseDto {

    @SerializedName("success")
    private Boolean mSuccess;

    @SerializedName("user")
    private UserDto mUserDto;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

    public UserDto getUser() {
        return mUserDto;
    }

    public void setUser(UserDto user) {
        this.mUserDto = user;
    }
}
