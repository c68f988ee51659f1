/*
 * Shows a searchable list of prizes and passes user actions to PrizesPresenter. The presenter
 * answers through the PrizesView methods, which fill the list, switch between the empty view and
 * search, toggle the edit item and create-raffle button, and show progress or errors. Adding a
 * prize first checks storage-read and camera permissions, either through a permission activity or
 * an Rx request, and then opens AddOrUpdatePrizeDialogFragment. Arguments set in newInstance
 * choose single-select mode, where finishWith returns a picked prize to the host activity, and the
 * admin flag passed to the dialog. The raffle DI component lives from onViewCreated until
 * onDestroyView.
 */
package com.elnefen.app.ui.prize.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.elnefen.app.R
import com.elnefen.app.di.DI
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.ui.AppNavigation
import com.elnefen.app.ui.ProgressDialog
import com.elnefen.app.ui.prize.edit.EditPrizeActivity
import com.elnefen.app.ui.raffle.raffles.AddOrUpdatePrizeDialogFragment
import com.elnefen.app.ui.system.ExternalStorageRequestPermissionsActivity
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.Toaster
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.widget.recyclerview.VerticalSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_prize_list.view.*
import timber.log.Timber

class PrizesFragment : MvpAppCompatFragment(), Injectable, PrizesView {

    private val groupAdapter: GroupAdapter<PrizeViewHolder> by lazy { GroupAdapter<PrizeViewHolder>() }

    @Inject
    @InjectPresenter
    lateinit var presenter: PrizesPresenter

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * False when there are no arguments or the key is missing; it also decides whether the toolbar
     * gets a back navigation action.
     */
    private val isSingleSelectMode: Boolean by lazy { arguments?.getBoolean(KEY_SINGLE_SELECTION_MODE) ?: false }

    /**
     * The only group in the adapter, added once in setupRecyclerView; showItems replaces its
     * contents through update instead of rebuilding the adapter.
     */
    private var updatingGroup = Section()
    /**
     * Kept so onDestroy can dispose a camera permission request that is still pending.
     */
    private var externalCameraPermissionSubscriber: Disposable? = null
    private val progressDialog = ProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_prize_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here and released in onDestroyView, so each view lifetime holds the raffle
        // component once.
        DI.componentManager().createRaffleComponent()

        // Typing hides the edit controls and sends the query text to the presenter;
        // skipInitialValue keeps the text already in the field from being sent when the
        // subscription starts.
        RxTextView.textChanges(view.etSearch)
            .skipInitialValue()
            .doOnNext { closeEditMode() }
            .map { it.toString() }
            .let { presenter.bindSearch(it) }
        // Returning false leaves the touch to the EditText for focus and cursor; checking
        // ACTION_UP closes edit mode once per tap instead of on every move event.
        view.etSearch.setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                closeEditMode()
            }
            return@setOnTouchListener false
        }

        setupToolbar()
        setupRecyclerView()

        Analytics.trackScreen(activity!!, Analytics.ScreenView.Prizes)
    }

    override fun onDestroyView() {
        DI.componentManager().releaseRaffleComponent()
        super.onDestroyView()
    }

    override fun onDestroy() {
        externalCameraPermissionSubscriber?.dispose()
        super.onDestroy()
    }

    private fun setupToolbar() {
        view!!.toolbar.inflateMenu(R.menu.menu_prize_edit)
        // Null hides the edit item and the create-raffle button until the presenter reports a
        // selected prize.
        toggleEditAndCreate(null)
        view!!.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.action_edit -> {
                    presenter.editButtonClick()
                    true
                }
                R.id.action_add_prize -> {
                    requestExternalPermissionsAndShowDialog(null)
                    true
                }
                else -> false
            }
        }

        // In single-select mode the navigation icon acts as back; otherwise the icon is removed.
        if (isSingleSelectMode) {
            view!!.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        } else {
            view!!.toolbar.navigationIcon = null
        }
    }

    private fun setupRecyclerView() {
        view!!.rvPrizes.adapter = groupAdapter
        view!!.rvPrizes.layoutManager = LinearLayoutManager(view!!.rvPrizes.context)
        view!!.rvPrizes.addItemDecoration(
            VerticalSpaceItemDecoration(
                PrizeViewHolder::class.java,
                view!!.rvPrizes.resources.getDimensionPixelOffset(R.dimen.raffle_item_space)
            )
        )
        groupAdapter.add(updatingGroup)

        // The presenter receives the mode flag so it can choose between finishing with the prize
        // and selecting it; the cast holds because showItems only supplies PrizeItem objects.
        groupAdapter.setOnItemClickListener { item, _ ->
            presenter.onItemClick((item as PrizeItem).model, isSingleSelectMode)
        }
        // A long press edits the prize on its own screen; the list reloads once it is saved.
        groupAdapter.setOnItemLongClickListener { item, _ ->
            startActivityForResult(EditPrizeActivity.makeIntent(requireContext(), (item as PrizeItem).model), AppNavigation.REQUEST_EDIT_PRIZE)
            // True consumes the long press, so the item's click handling does not also run.
            true
        }
    }

    /**
     * Moxy gets its presenter from here, so the instance Dagger injected is the one bound to this
     * view.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    override fun showItems(items: List<PrizeItem>, scrollTo: Int?) {
        updatingGroup.update(items)
        // A null position keeps the current scroll position.
        if (scrollTo != null) {
            view!!.rvPrizes.layoutManager?.scrollToPosition(scrollTo)
        }
    }

    override fun showEmptyView() {
        hideSearch()
        closeEditMode()
        view!!.vEmpty.visibility = VISIBLE
    }

    override fun hideEmptyView() {
        showSearch()
        view!!.vEmpty.visibility = GONE
    }

    override fun showSearch() {
        // Showing search always hides the edit item, for example when hideEmptyView runs after a
        // reload.
        view!!.toolbar.menu.findItem(R.id.action_edit).isVisible = false
        view!!.etSearch.visibility = VISIBLE
    }

    override fun hideSearch() {
        view!!.etSearch.visibility = GONE
    }

    /**
     * A non-null item shows the edit item and the create-raffle button. The click listener is set
     * again on each call, so the button acts on the latest selected prize. With null the button is
     * hidden and keeps its old listener.
     */
    override fun toggleEditAndCreate(prizeItem: PrizeItem?) {
        val show = prizeItem != null

        view!!.toolbar.menu.findItem(R.id.action_edit).isVisible = show
        view!!.btCreateRaffle.setVisibility(show)
        if (prizeItem != null) {
            view!!.btCreateRaffle.setOnClickListener { presenter.onCreateRaffleClicked(prizeItem) }
        }
    }

    override fun closeEditMode() {
        view!!.toolbar.menu.findItem(R.id.action_edit).isVisible = false
        view!!.btCreateRaffle.visibility = GONE
    }

    override fun showError(message: String) {
        toaster.showShort(message)
    }

    override fun showProgress() {
        // Nothing is shown while the fragment has no context.
        context?.let { progressDialog.show(it, getString(R.string.loading)) }
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * There are three paths. If both permissions are granted, the dialog opens at once. If storage
     * is missing, the permission activity starts and its result comes back in onActivityResult
     * with the model in its intent. If only the camera is missing, the Rx request runs and opens
     * the dialog on success, and a failure is only logged. Storage is checked first, so when both
     * are missing only the storage activity starts here.
     */
    override fun requestExternalPermissionsAndShowDialog(prizeNetworkModel: PrizeNetworkModel?) {
        if (permissionChecker.isExternalStorageReadPermissionGranted() && permissionChecker.isCameraGranted()) {
            showDialog(prizeNetworkModel, true)
        } else {
            if (!permissionChecker.isExternalStorageReadPermissionGranted()) {
                context?.apply {
                    startActivityForResult(
                        ExternalStorageRequestPermissionsActivity
                            .getIntent(this, prizeNetworkModel),
                        EXTERNAL_STORAGE_REQUEST
                    )
                }
            } else if (!permissionChecker.isCameraGranted()) {
                externalCameraPermissionSubscriber = permissionChecker.requestPhotoPermission()
                    .subscribe(
                        { showDialog(prizeNetworkModel, true) },
                        { Timber.e(it) }
                    )
            }
        }
    }

    private fun showDialog(prizeNetworkModel: PrizeNetworkModel?, permissionGranted: Boolean) {
        AddOrUpdatePrizeDialogFragment.newInstance(
            prizeNetworkModel,
            permissionGranted,
            arguments?.getBoolean(KEY_IS_ADMIN_FLOW, false) ?: false
        )
            .show(
                fragmentManager,
                AddOrUpdatePrizeDialogFragment::class.java.name
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            EXTERNAL_STORAGE_REQUEST -> {
                // RESULT_FIRST_USER from the permission activity counts as granted. Any other code
                // still opens the dialog, but with permissionGranted false. A missing or
                // non-matching model extra becomes null, which means adding a new prize.
                val canRequest = resultCode == Activity.RESULT_FIRST_USER
                showDialog(
                    data?.extras?.get("PRIZE_NETWORK_MODEL") as? PrizeNetworkModel,
                    canRequest
                )
            }
            // Only a saved edit (RESULT_OK) reloads the list; a cancelled edit leaves it
            // unchanged.
            AppNavigation.REQUEST_EDIT_PRIZE -> if (resultCode == Activity.RESULT_OK) presenter.refreshList()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finishWith(prizeNetworkModel: PrizeNetworkModel) {
        val intent = Intent()
        // PrizeNetworkModel is Serializable and not Parcelable, so this is the Serializable
        // putExtra overload.
        intent.putExtra("com.elnefen.app.ui.prize.selected_prize", prizeNetworkModel)
        // The result is set before the back navigation so it is already attached when the activity
        // closes.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.onBackPressed()
    }

    companion object {
        private const val KEY_SINGLE_SELECTION_MODE =
            "com.elnefen.app.ui.prize.list.single_selection_mode"

        private const val KEY_IS_ADMIN_FLOW =
            "com.elnefen.app.ui.prize.list.is_admin"

        fun newInstance(
            singleSelectMode: Boolean = false,
            isAdmin: Boolean = false
        ): PrizesFragment {
            // Both flags are always written, so the reads of isSingleSelectMode and the admin flag
            // find real values whenever this factory is used.
            return PrizesFragment().apply {
                Bundle()
                    .also {
                        it.putBoolean(
                            KEY_SINGLE_SELECTION_MODE,
                            singleSelectMode
                        )
                        it.putBoolean(KEY_IS_ADMIN_FLOW, isAdmin)
                    }
                    .also { arguments = it }
            }
        }

        /**
         * Matched in onActivityResult; it must differ from AppNavigation.REQUEST_EDIT_PRIZE, or
         * the first when branch would catch both results.
         */
        private const val EXTERNAL_STORAGE_REQUEST = 122
    }
}
