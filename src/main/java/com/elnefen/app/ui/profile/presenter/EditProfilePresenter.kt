/*
 * Drives an edit-profile screen. loadUser fetches the logged-in account on a background scheduler
 * and pushes its fields to the view. bind turns three text streams into per-field error toggles
 * and a save-button state. onSaveClicked sends the update. The last bitmap passed to onImageSelect
 * is kept and read once at save time, so a picture must be chosen before saving for it to be sent.
 * Every subscription is registered with disposeOnDestroy.
 */
package com.elnefen.app.ui.profile.presenter

import android.graphics.Bitmap

import com.arellomobile.mvp.InjectViewState
import com.elnefen.app.R
import com.elnefen.app.base.BasePresenter
import com.elnefen.app.model.account.AccountRepository
import com.elnefen.app.ui.profile.EditProfileInput
import com.elnefen.app.ui.profile.EditResult
import com.elnefen.app.ui.profile.view.EditProfileView
import com.elnefen.app.ui.profile.viewmodel.UserViewModel
import com.elnefen.app.utils.BitmapUtils
import com.elnefen.app.utils.ResourceUtil
import com.elnefen.app.utils.StringValidators

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@InjectViewState
class EditProfilePresenter @Inject constructor(private val repository: AccountRepository,
                                               private val resourceProvider: ResourceUtil):
        BasePresenter<EditProfileView>(){

    /**
     * Holds only the most recent bitmap and starts empty, so its value is null until onImageSelect
     * runs.
     */
    private val imageSelect = BehaviorSubject.create<Bitmap>()

    fun loadUser() {
        val user = repository.getLoggedUser().subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)
        // Null name or email fields become empty strings, so the view model never receives null
        // text, while the thumbnail URL may stay null.
        disposeOnDestroy(user.subscribeWithErrorHandler { userDto ->
            viewState.updateUser(UserViewModel(userDto.firstName ?: "",
                                               userDto.lastName ?: "",
                                               userDto.email ?: "" ,
                                               userDto.photoUrls?.thumb))
        })
    }

    fun bind(input: EditProfileInput) {
        val nameInput = input.firstNameInput.map {
            StringValidators.isValidName(it)
        }
        val lastNameInput = input.lastNameInput.map {
            StringValidators.isValidName(it)
        }

        val emailInput = input.emailInput
                .map { StringValidators.emailValidation(it)}

        // distinctUntilChanged makes the error show or hide only when validity flips, so a second
        // invalid keystroke in a row does not call showEmailError again.
        disposeOnDestroy(emailInput.distinctUntilChanged()
                .subscribeWithErrorHandler { result ->
                    if (result)
                        viewState.hideEmailError()
                    else
                        viewState.showEmailError()
                })


        disposeOnDestroy(nameInput.distinctUntilChanged()
                .subscribeWithErrorHandler { result ->
                    if (result)
                        viewState.hideFirstNameError()
                    else
                        viewState.showFirstNameError()
                })

        disposeOnDestroy(lastNameInput.distinctUntilChanged()
                .subscribeWithErrorHandler { result ->
                    if (result)
                         viewState.hideLastNameError()
                    else
                        viewState.showLastNameError()
                })

        // combineLatest emits only after each of the three fields has produced at least one value.
        // After that, any change recomputes the AND, so one invalid field disables saving.
        val isSubmitFormValid = Observable.combineLatest(nameInput, lastNameInput, emailInput,
                Function3<Boolean, Boolean, Boolean, Boolean>
                { name, lastName, email -> email && name && lastName })

        disposeOnDestroy(isSubmitFormValid.subscribeWithErrorHandler() {
            if (it) viewState.enableSaveButton() else viewState.disableSaveButton()
        })

    }

    // Sends the selected image, if any, encoded along with the profile fields
    private fun getUpdateUser(email: String, firstName: String,  lastName: String): Observable<EditResult> {
        val image = imageSelect.value
        val request = if (image != null) {
            // The encoding sits inside the Single, so it runs on the scheduler given to
            // subscribeOn in onSaveClicked, not on the calling thread.
            Single.just(image).map {
                BitmapUtils.encodeImage(it)
            }.flatMap {
                repository.updateUser(firstName, lastName, email, it)
            }
        } else repository.updateUser(firstName, lastName, email)

        // A response with success false becomes an exception and, like any other error, is mapped
        // by onErrorReturn into an error result. The stream therefore never terminates with an
        // error.
        val result = request.toObservable()
                .map { result ->
                    if (!result.success) {
                        throw Exception(resourceProvider.getString(R.string.authentication_failed))
                    }

                    EditResult.success()
                }
                .onErrorReturn {error ->
                    EditResult.error(error)
                }
                .startWith(EditResult.inFlight())
        return result
    }
    fun onSaveClicked(email: String, firstName: String, lastName: String) {
        val result = getUpdateUser(email, firstName, lastName)
                .subscribeOn(schedulers.ios)
                .observeOn(schedulers.main)

        disposeOnDestroy(result.subscribeWithErrorHandler {
            // The first emission is always the inFlight marker from startWith, which locks the
            // button while the request runs.
            if (it.inFlight) {
                viewState.disableSaveButton()
                viewState.showLoading()
            } else {
                // On failure the button is re-enabled so the user can retry.
                if (it.error != null) {
                    viewState.hideLoading()
                    viewState.showUpdateUserError()
                    viewState.enableSaveButton()
                } else{
                   viewState.showUpdateSuccess()
                }
            }
        })
    }

    fun onImageSelect(bitmap: Bitmap) {
        imageSelect.onNext(bitmap)
    }
}
