/*
 * Groups three text streams, one for each editable profile name or email field.
 */
package com.elnefen.app.ui.profile

import io.reactivex.Observable

class EditProfileInput(
    val firstNameInput: Observable<String>,
    val lastNameInput: Observable<String>,
    val emailInput: Observable<String>)
