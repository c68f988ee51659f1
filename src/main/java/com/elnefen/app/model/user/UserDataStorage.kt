/*
 * Stores UserDto rows through BaseStorage in the USER_DATA table, writing one user per call and
 * finding a user by id by scanning every row that selectAll returns.
 */
package com.elnefen.app.model.user

import com.elnefen.app.base.BaseStorage
import com.elnefen.app.db.exception.UserNotFoundException
import com.elnefen.app.model.account.entities.UserDto
import timber.log.Timber

class UserDataStorage : BaseStorage<UserDto>(), IUserDataStorage {

    override fun getTableName() = TABLE_NAME

    override fun saveUser(userDto: UserDto) {
        save(listOf(userDto))
        Timber.i("User with id ${userDto.id} was saved")
    }

    override fun getUser(userId: Long): UserDto {
        //todo: query - loading all users from DB every time is very bad idea
        val users: List<UserDto> = selectAll()
        val userIndex = users.indexOfFirst { it.id == userId }
        // indexOfFirst returns -1 when nothing matches, which becomes UserNotFoundException; with
        // duplicate ids the first row wins.
        if (userIndex == -1) {
            throw UserNotFoundException("User with id $userId not found")
        }

        return users[userIndex]
    }

    companion object {
        private const val TABLE_NAME = "USER_DATA"
    }
}
