/*
 * Hosts the profile editing screen: the three text fields are turned into change streams for the
 * presenter, save clicks and camera results are forwarded to it, and the presenter answers through
 * the view methods that fill the fields, show field errors, toggle saving, show loading and report
 * the outcome. onViewCreated fixes the order: menu and listeners first, then the input streams are
 * bound, then the user is loaded. The save item's enabled state depends on the menu already being
 * inflated.
 */
package com.elnefen.app.ui.profile.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.widget.RxTextView
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.profile.EditProfileInput
import com.elnefen.app.ui.profile.view.EditProfileView
import com.elnefen.app.ui.profile.viewmodel.UserViewModel
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.hideKeyboard
import javax.inject.Inject

class EditProfileFragment : BaseFragment(), EditProfileView {

    @InjectPresenter
    @Inject
    lateinit var presenter: EditProfilePresenter

    /**
     * Injection fills the presenter field and then returns that same instance, so the presenter
     * Moxy keeps is the one built by the DI graph.
     */
    @ProvidePresenter
    fun providePresenter(): EditProfilePresenter {
        DI.componentManager().appComponent().inject(this)
        return presenter
    }

    companion object {

        fun newInstance() = EditProfileFragment().apply { arguments = Bundle() }

        /**
         * Matched in onActivityResult to recognise the camera result.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu must be inflated here before enableSaveButton or disableSaveButton run, since
        // they look up action_save in it.
        setupToolbar()
        setupListener()

        // skip(1) drops the current text emitted on subscription
        val firstNameInput = RxTextView.textChanges(requireView().findViewById<TextInputEditText>(R.id.etFirstName))
            .skip(1)
            .map(CharSequence::toString)

        val lastNameInput = RxTextView.textChanges(requireView().findViewById<TextInputEditText>(R.id.etLastName))
            .skip(1)
            .map(CharSequence::toString)

        val eMailInput = RxTextView.textChanges(requireView().findViewById<TextInputEditText>(R.id.etEmail))
            .skip(1)
            .map(CharSequence::toString)

        // The streams go to the presenter before loadUser, so validation is wired before
        // updateUser writes the loaded values into the fields.
        presenter.bind(EditProfileInput(firstNameInput, lastNameInput, eMailInput))
        presenter.loadUser()

        // activity!! throws if the fragment is no longer attached at this point.
        Analytics.trackScreen(activity!!, Analytics.ScreenView.EditUserProfile)
    }

    private fun setupListener() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Save reads the fields' current text directly rather than the streams; returning
                // true marks the click as handled, and any other item falls through as unhandled.
                R.id.action_save -> {
                    val eMail = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
                    val firstName = requireView().findViewById<TextInputEditText>(R.id.etFirstName).text.toString()
                    val lastName = requireView().findViewById<TextInputEditText>(R.id.etLastName).text.toString()
                    presenter.onSaveClicked(eMail, firstName, lastName)
                    true
                }
                else -> false
            }
        }

        // With no output location set, the camera intent returns only a small bitmap in the result
        // extras. If no app resolves the intent, the tap does nothing.
        requireView().findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.resolveActivity(activity?.packageManager)?.also {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_edit_profile)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // view!! throws if the view is already gone when navigation is tapped.
            context?.let { it.hideKeyboard(view!!) }
            activity?.onBackPressed()
        }
    }

    /**
     * Each setText call also emits into the change streams, because only the first emission per
     * field was skipped. The avatar is loaded only for a non-null URL, sized to the avatar
     * dimension, and a failed load falls back to the camera icon.
     */
    override fun updateUser(viewModel: UserViewModel) {
        requireView().findViewById<TextInputEditText>(R.id.etFirstName).setText(viewModel.firstName)
        requireView().findViewById<TextInputEditText>(R.id.etLastName).setText(viewModel.lastName)
        requireView().findViewById<TextInputEditText>(R.id.etEmail).setText(viewModel.email)
        if (viewModel.avatarUrl != null) {
            Glide.with(requireView().findViewById<ImageView>(R.id.ivAvatar))
                .load(viewModel.avatarUrl)
                .apply(
                    RequestOptions()
                        .override(resources.getDimensionPixelSize(R.dimen.edit_profile_avatar_size))
                        .error(R.drawable.ic_photo_camera)
                ).into(requireView().findViewById<ImageView>(R.id.ivAvatar))
        }
    }

    /**
     * Setting error to null clears the message under the field. The first-name and last-name pairs
     * below work the same way.
     */
    override fun hideEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmail).error = null
    }

    override fun showEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmail).error = getString(R.string.invalid_email)
    }

    override fun hideFirstNameError() {
        requireView().findViewById<TextInputLayout>(R.id.tilFirstName).error = null
    }

    override fun showFirstNameError() {
        requireView().findViewById<TextInputLayout>(R.id.tilFirstName).error = getString(R.string.invalid_first_name)
    }

    override fun hideLastNameError() {
        requireView().findViewById<TextInputLayout>(R.id.tilLastName).error = null
    }

    override fun showLastNameError() {
        requireView().findViewById<TextInputLayout>(R.id.tilLastName).error =
            getString(R.string.invalid_last_name)
    }

    /**
     * findItem needs the menu inflated by setupToolbar, or this throws on a null item.
     */
    override fun enableSaveButton() {
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).isEnabled = true
    }

    override fun disableSaveButton() {
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).isEnabled = false
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.vLoading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.vLoading).visibility = View.GONE
    }

    override fun showUpdateUserError() {
        Toast.makeText(context, getString(R.string.update_profile_failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the keyboard from the root layout, shows the toast, and then leaves the screen through
     * back navigation.
     */
    override fun showUpdateSuccess() {
        context?.let { it.hideKeyboard(requireView().findViewById<ConstraintLayout>(R.id.flRoot)) }
        Toast.makeText(context, getString(R.string.update_profile_success), Toast.LENGTH_SHORT).show()
        activity?.onBackPressed()
    }

    /**
     * Other request codes and non-OK results are ignored. The bitmap is shown in the avatar view
     * right away and then handed to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or extras gives null, so nothing is shown or sent.
                    val imageBitmap = data?.extras?.get("data") as Bitmap?
                    if (imageBitmap != null) {
                        requireView().findViewById<ImageView>(R.id.ivAvatar).setImageBitmap(imageBitmap)
                        presenter.onImageSelect(imageBitmap)
                    }
                }
            }
        }
    }
}
