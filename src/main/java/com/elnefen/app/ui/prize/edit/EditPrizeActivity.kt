/*
 * Screen for editing an existing prize, acting as a Moxy view driven by EditPrizePresenter.
 * onCreate reads the prize from the intent, fills the image, price and title, and wires clicks. It
 * then gives the presenter text-change streams and the prize, and the presenter calls back through
 * the EditPrizeView methods to toggle progress, field errors and the save button. A photo is
 * picked through a system chooser, and the result is shown at once and passed to the presenter.
 * The screen finishes with RESULT_OK after a successful update and RESULT_CANCELED on back.
 */
package com.elnefen.app.ui.prize.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.widget.RxTextView
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.prize.list.PrizeItemViewModel
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Toaster
import kotlinx.android.synthetic.main.activity_edit_prize.*
import javax.inject.Inject

class EditPrizeActivity : MvpAppCompatActivity(), Injectable, EditPrizeView {

    companion object {
        private const val KEY_PRIZE = "prize"

        private const val REQUEST_GALLERY = 1

        fun makeIntent(context: Context, prize: PrizeItemViewModel): Intent {
            val intent = Intent(context, EditPrizeActivity::class.java)
            // onCreate reads this back with getParcelableExtra under the same key, so the prize
            // must arrive as a Parcelable.
            intent.putExtra(KEY_PRIZE, prize)
            return intent
        }
    }

    /**
     * The field is filled by Dagger, and Moxy obtains its presenter through providePresenter, so
     * Moxy binds the same Dagger-built instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EditPrizePresenter

    @Inject
    lateinit var toaster: Toaster

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_prize)

        // The non-null declaration makes this throw at once if the extra is missing, so the screen
        // must be started through makeIntent.
        val prize: PrizeItemViewModel = intent.getParcelableExtra(KEY_PRIZE)
        bindViewModel(prize)
        setupListener()

        // skipInitialValue drops the value emitted on subscription, so the presenter sees only
        // edits made after bindViewModel filled the fields.
        val titleInput = RxTextView.textChanges(etTitle)
                .skipInitialValue()
                .map { it.toString() }
        val priceInput = RxTextView.textChanges(etPrice)
                .skipInitialValue()
                .map { it.toString() }
        presenter.bind(EditPrizeInput(titleInput, priceInput))
        presenter.setPrizeViewModel(prize)

        Analytics.trackScreen(this, Analytics.ScreenView.EditPrize)
    }

    @ProvidePresenter
    fun providePresenter(): EditPrizePresenter {
        return presenter
    }

    private fun setupListener() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        llAddPhoto.setOnClickListener {
            openGallery()
        }
        ivPrize.setOnClickListener {
            openGallery()
        }
        // Save reads the fields' current text directly; the middle argument is always an empty
        // string.
        btSave.setOnClickListener {
            presenter.onSaveClicked(
                    etTitle.text.toString(),
                    "",
                    etPrice.text.toString()
            )
        }
    }

    private fun openGallery() {
        val pickImageIntent = Intent()
        pickImageIntent.type = "image/*"
        pickImageIntent.action = Intent.ACTION_GET_CONTENT

        val chooserIntent = Intent.createChooser(pickImageIntent, getString(R.string.image_picker_title))
        startActivityForResult(chooserIntent, REQUEST_GALLERY)
    }

    private fun bindViewModel(viewModel: PrizeItemViewModel) {
        // The image loads only when photoUrls is non-null, with the accent colour as the
        // placeholder. The price field shows the stored price's toString text.
        viewModel.photoUrls?.let {
            Glide.with(this)
                    .load(it.medium)
                    .apply(RequestOptions.placeholderOf(R.color.colorAccent))
                    .into(ivPrize)
        }

        etPrice.setText(viewModel.price.toString())
        etTitle.setText(viewModel.title)
    }

    /**
     * Disabling save while progress shows blocks repeat submissions; hideProgress turns it back on
     * unconditionally.
     */
    override fun showProgress() {
        progress.visibility = View.VISIBLE
        btSave.isEnabled = false
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
        btSave.isEnabled = true
    }

    override fun hidePriceError() {
        tilPrice.error = null
    }

    override fun showPriceError() {
        tilPrice.error = getString(R.string.account_info_field_is_required)
    }

    override fun hideTitleError() {
        tilTitle.error = null
    }

    override fun showTitleError() {
        tilTitle.error = getString(R.string.account_info_field_is_required)
    }

    override fun enableSaveButton() {
        btSave.isEnabled = true
    }

    override fun disableSaveButton() {
        btSave.isEnabled = false
    }

    override fun showError(message: String) {
        toaster.showShort(message)
    }

    override fun showUpdateSuccess() {
        toaster.showShort("Update prize success")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Both the system back and the toolbar arrow end here, finishing with RESULT_CANCELED instead
     * of the default back handling.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from this screen's gallery chooser is handled, and a result
        // without a data URI is ignored.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                ivPrize.setImageURI(it)
                presenter.onImageSelect(it)
            }
        }
    }
}
