/*
 * A dialog that creates or edits a prize's title, value and picture, acting as the view side of
 * AddPrizeDialogPresenter. Its arguments come from newInstance and are read lazily: the prize
 * model, its id (-1 when creating), the admin flag and the storage-access flag. Taps on the
 * picture open a gallery chooser or the camera, and onActivityResult passes the chosen Uri or
 * thumbnail Bitmap to the presenter. The presenter then calls back the AddPrizeView methods to
 * show images, errors and progress, and finally close.
 */
package com.elnefen.app.ui.raffle.raffles

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.ui.ProgressDialog
import com.elnefen.app.ui.raffle.AddPrizeView
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.string
import com.elnefen.app.utils.toCurrencyString

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_prize_item.*

import timber.log.Timber

/**
 * The photo fields are saved and restored across recreation so that a camera result still finds
 * the file it was told to write.
 */
class AddOrUpdatePrizeDialogFragment : MvpAppCompatDialogFragment(), AddPrizeView, Injectable {
    var currentPhotoPath: String? = null
    var photoURI: Uri? = null

    @Inject
    @InjectPresenter
    lateinit var presenter: AddPrizeDialogPresenter

    /**
     * Lazy, so the context is read only at first use after the fragment is attached; context!!
     * throws if it is read while detached.
     */
    private val transparentColor by lazy {
        ContextCompat.getColor(context!!, android.R.color.transparent)
    }

    /**
     * EMPTY_PRIZE_ID (-1) marks the create flow; newInstance stores model?.id, so a null model
     * also gives -1.
     */
    private val prizeId: Long by lazy { arguments?.getLong(BUNDLE_PRIZE_ID, EMPTY_PRIZE_ID) ?: EMPTY_PRIZE_ID }
    private val isAdmin: Boolean by lazy { arguments?.getBoolean(KEY_IS_ADMIN_FLOW) ?: false }
    private val prizeViewModel: PrizeNetworkModel? by lazy { arguments?.getSerializable(BUNDLE_PRIZE) as? PrizeNetworkModel }
    private val externalAccessGranted: Boolean by lazy { arguments?.getBoolean(EXTERNAL_STORAGE_ACCESS_GRANTED) ?: false }

    private val progressDialog = ProgressDialog()

    /**
     * Moxy calls this to build the presenter. It seeds the injected instance with the id, the
     * model, the model's photo_data and the admin flag before returning it.
     */
    @ProvidePresenter
    fun providePresenter(): AddPrizeDialogPresenter {
        val model = prizeViewModel
        val imageData = model?.photo_data
        presenter.initWith(prizeId, model, imageData, isAdmin)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the photo Uri and path written in onSaveInstanceState, so a fragment recreated
        // while the camera runs can still resolve TAKE_PHOTO_REQUEST.
        savedInstanceState?.let {
            photoURI = it.getParcelable(BUNDLE_PHOTO_URI)
            currentPhotoPath = it.getString(BUNDLE_PHOTO_PATH)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BUNDLE_PHOTO_URI, photoURI)
        outState.putString(BUNDLE_PHOTO_PATH, currentPhotoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_prize_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picture area is tappable only when the creator passed externalStorageAccessGranted =
        // true.
        enableChoosePhoto(externalAccessGranted)
        setPrizeDetailsIfExists()
        addTextChangeListenerToValue()

        // Reports CreatePrize when there is no prize id and EditPrize otherwise.
        if (prizeId == EMPTY_PRIZE_ID) {
            Analytics.trackScreen(activity!!, Analytics.ScreenView.CreatePrize)
        } else {
            Analytics.trackScreen(activity!!, Analytics.ScreenView.EditPrize)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On API 27 the camera wrote a full image to photoURI, so both request codes send a Uri to
        // onChooserActivityResult. Other levels send the gallery Uri, or the thumbnail Bitmap from
        // the "data" extra, to separate presenter methods.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            val file = when (requestCode) {
                PICK_IMAGE_REQUEST -> data?.data
                TAKE_PHOTO_REQUEST -> photoURI
                else -> null
            }
            Timber.d("File Uri -> $file, result code -> $resultCode, request code -> $requestCode")
            presenter.onChooserActivityResult(requestCode, resultCode, file)
        } else {
            when (requestCode) {
                PICK_IMAGE_REQUEST -> presenter.onChooserActivityResult(requestCode, resultCode, data?.data)
                TAKE_PHOTO_REQUEST -> presenter.onCameraActivityResult(requestCode, resultCode, data?.extras?.get("data") as Bitmap?)
                else -> return
            }
        }
    }

    override fun showToast(messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both click handlers read the current title and value text at the moment they run, not when
     * the listener is set.
     */
    override fun initViews(buttonText: String) {
        add_or_update_prize_btn.text = buttonText

        add_or_update_prize_btn.raffleOnClickListener(
            { presenter.validate(prizeTitle.string(), prizeValue.string()) },
            {
                presenter.onAddUpdateClicked(
                        prizeTitle.string(),
                        prizeValue.string())
            }
        )

        add_prize_img.raffleOnClickListener({
            showPictureTakingDialog()
        })
    }

    private fun setPrizeDetailsIfExists() {
        prizeViewModel?.let({ prize ->
            prizeTitle.setText(prize.title)
            // Shown with the same "$ " prefix that the text watcher enforces, so the watcher
            // leaves it unchanged.
            prizeValue.setText("$ ${prize.value.toCurrencyString()}")
        })
    }

    private fun showPictureTakingDialog() {
        // The index passed to the click callback follows this array order: 0 opens the gallery
        // chooser and 1 the camera.
        val items = arrayOf<CharSequence>("Select picture from gallery", "Take photo with camera")
        context?.let { AlertDialog.Builder(it).setTitle("Select the way").setItems(items) { _, which ->
            when (which) {
                0 -> openChooser()
                1 -> takePhoto()
            }
        }.show() }
    }

    @Throws(IOException::class)
    private fun createPictureAsFile(): File {
        // The file name is "JPEG_" plus the timestamp plus "_", then random characters from
        // createTempFile, then ".jpg", so two shots in the same second still get different files.
        // If getExternalFilesDir gives null, createTempFile falls back to the system temp
        // directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        ).apply {
            // This is a side effect the caller relies on: the path is stored before the camera is
            // launched, so onSaveInstanceState can keep it.
            currentPhotoPath = absolutePath
            Timber.d("File path -> $currentPhotoPath")
        }
    }

    private fun takePhoto() {
        // Only API 27 asks the camera to write to a FileProvider Uri. Other levels launch the
        // capture without EXTRA_OUTPUT, so the result carries only a small Bitmap in its extras.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

                context?.let {
                    // Ensure that there's a camera activity to handle the intent
                    takePictureIntent.resolveActivity(it.packageManager)?.also {
                        // Create the File where the photo should go
                        val photoFile: File? = try {
                            createPictureAsFile()
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            null
                        }
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            // The authority string must match the FileProvider declared for the
                            // app, or getUriForFile throws.
                            photoURI = FileProvider.getUriForFile(context!!, "com.elnefen.app.fileprovider", it)
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // Launching only after photoURI is set means onActivityResult and
                            // onSaveInstanceState both see the target Uri.
                            startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST)
                        }
                    }
                }
            }
        } else {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(context?.packageManager)?.also {
                    startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST)
                }
            }
        }
    }

    private fun openChooser() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(Intent.createChooser(intent, getString(R.string.image_picker_title)), PICK_IMAGE_REQUEST)
    }

    private fun addTextChangeListenerToValue() {
        prizeValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This keeps the "$" prefix. Typing "5" into an empty field gives "$ 5" with the
                // cursor at the end, and clearing the field gives "$ ". The setText call fires
                // this watcher again, but the new text starts with "$", so it does not loop.
                if (!s.startsWith("$")) {
                    prizeValue.setText("$ $s")
                    prizeValue.text?.run { prizeValue.setSelection(prizeValue.text!!.length) }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun enableChoosePhoto(imageEnabled: Boolean) {
        add_prize_img.isClickable = imageEnabled
        add_prize_img.isEnabled = imageEnabled
    }
    
    /**
     * Setting error then requesting focus shows the message on the field the presenter rejected.
     */
    override fun focusTitleWithError(error: String) {
        prizeTitle.error = error
        prizeTitle.requestFocus()
    }

    override fun focusValueWithError(error: String) {
        prizeValue.error = error
        prizeValue.requestFocus()
    }

    /**
     * DiskCacheStrategy.DATA caches the original downloaded data rather than the resized result.
     * The placeholder views are hidden and the parent background cleared so that only the loaded
     * image shows.
     */
    override fun setImageFromUrl(imageUrl: String) {
        Glide.with(org_photo.context)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(org_photo)
        choose_photo.setVisibility(false)
        add_photo.setVisibility(false)
        (add_prize_img.parent as View).setBackgroundColor(transparentColor)
    }

    /**
     * Same visual result as setImageFromUrl but from an in-memory Bitmap, such as the camera
     * thumbnail.
     */
    override fun setImageFromBitmap(bitmap: Bitmap) {
        choose_photo.setVisibility(false)
        add_photo.setVisibility(false)
        org_photo.setImageBitmap(bitmap)
        (add_prize_img.parent as View).setBackgroundColor(transparentColor)
    }

    override fun showProgress() {
        // Shown only while an activity is attached.
        activity?.let { progressDialog.show(it, getString(R.string.loading)) }
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * In the admin flow the prize is returned to the host activity as a RESULT_OK extra and the
     * activity is backed out. The dialog is dismissed in every case.
     */
    override fun close(prizeNetworkModel: PrizeNetworkModel?) {
        if(isAdmin){
            val data = Intent()
            data.putExtra("com.elnefen.app.ui.prize.selected_prize", prizeNetworkModel)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.onBackPressed()
        }

        dismiss()
    }

    

    companion object {
        /**
         * Sets every argument the lazy properties read. isAdmin defaults to false, and a null
         * model starts the create flow with EMPTY_PRIZE_ID.
         */
        fun newInstance(
                model: PrizeNetworkModel?,
                externalStorageAccessGranted: Boolean,
                isAdmin: Boolean = false
        ): AddOrUpdatePrizeDialogFragment {
            val instance = AddOrUpdatePrizeDialogFragment()
            instance.arguments = Bundle().apply {
                putBoolean(EXTERNAL_STORAGE_ACCESS_GRANTED, externalStorageAccessGranted)
                putSerializable(BUNDLE_PRIZE, model)
                putLong(BUNDLE_PRIZE_ID, model?.id ?: EMPTY_PRIZE_ID)
                putBoolean(KEY_IS_ADMIN_FLOW, isAdmin)
            }
            return instance
        }

        const val EMPTY_PRIZE_ID = -1L
        /**
         * These request codes pair each launched activity with its branch in onActivityResult.
         */
        const val PICK_IMAGE_REQUEST = 1
        const val TAKE_PHOTO_REQUEST = 2

        private const val EXTERNAL_STORAGE_ACCESS_GRANTED = "EXTERNAL_STORAGE_ACCESS_GRANTED"
        private const val BUNDLE_PRIZE = "BUNDLE_PRIZE"
        private const val BUNDLE_PRIZE_ID = "BUNDLE_PRIZE_ID"
        private const val BUNDLE_PHOTO_URI = "BUNDLE_PHOTO_URI"
        private const val BUNDLE_PHOTO_PATH = "BUNDLE_PHOTO_PATH"
        private const val KEY_IS_ADMIN_FLOW: String = "com.elnefen.app.ui.raffle.raffles.addorupdateprize.is_admin"
    }

}
