/*
 * Contract for saving a UserDto and loading one back by id.
 */
package com.elnefen.app.model.user

import com.elnefen.app.model.account.entities.UserDto

interface IUserDataStorage {
    fun saveUser(userDto: UserDto)
    fun getUser(userId: Long): UserDto
}
