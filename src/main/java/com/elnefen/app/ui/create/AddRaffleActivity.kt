/*
 * Screen for creating a raffle or editing an existing one, in regular, admin or team flows chosen
 * by intent extras that providePresenter forwards to the presenter. The presenter drives the
 * screen through AddRaffleMainView callbacks such as showTime, showRaffle, updatePrizeItems and
 * the focus-with-error methods. Input arrives from four sources: the prize selection and place
 * picker activities via onActivityResult, the shared DateTimePicker via onResult, the type and
 * event spinners, and text fields. Date entry follows a fixed order: a start or end click sets
 * startTimePicked, opens the picker, and onResult validates the chosen time and writes it into the
 * matching field. The action button validates, converts both dates to epoch seconds and calls
 * attemptCreateRaffle.
 */
package com.elnefen.app.ui.create

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elnefen.app.R
import com.elnefen.app.model.events.entities.EventDto
import com.elnefen.app.model.map.entities.Location
import com.elnefen.app.model.prizes.entities.PrizeNetworkModel
import com.elnefen.app.model.raffles.entities.RaffleType
import com.elnefen.app.ui.AnimationType
import com.elnefen.app.ui.ErrorValidationAnimation
import com.elnefen.app.ui.prize.PrizeSelectionActivity
import com.elnefen.app.ui.prize.list.PrizeItemViewModel
import com.elnefen.app.ui.raffle.AddRaffleMainView
import com.elnefen.app.ui.raffle.business.detail.BusinessRaffleDetailActivity
import com.elnefen.app.ui.raffle.raffle.ShareRaffleDialog
import com.elnefen.app.ui.system.GpsCheckerDialogFragment
import com.elnefen.app.utils.Analytics
import com.elnefen.app.utils.DateTimePicker
import com.elnefen.app.utils.DateTimeUtil
import com.elnefen.app.utils.ResultCallback
import com.elnefen.app.utils.Toaster
import com.elnefen.app.utils.Utils
import com.elnefen.app.utils.hideKeyboard
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.setVisibility
import com.elnefen.app.utils.string
import com.elnefen.app.widget.eventspinner.EventsAdapter
import com.elnefen.app.widget.eventspinner.HintAdapter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_create_raffle.*

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import timber.log.Timber

class AddRaffleActivity : MvpAppCompatActivity(), AddRaffleMainView,
    HasSupportFragmentInjector, ResultCallback<Date> {


    companion object {
        /**
         * Request codes that onActivityResult matches to tell a prize pick from a location pick.
         */
        private val PICK_LOCATION_REQUEST: Int = 2
        private val PRIZE_SELECTION_REQUEST: Int = 126
        /**
         * Extra keys written by both intent factories and read back by providePresenter and the
         * lazy flow properties.
         */
        private val KEY_PRIZE = "PRIZE"
        private val BUNDLE_RAFFLE_ID = "BUNDLE_RAFFLE_ID"

        private val ADMIN_FLOW = "ADMIN_FLOW"
        private val BY_TEAM = "BY_TEAM"

        /**
         * create `this` intent from activity.
         */
        fun newInstance(
            context: Context,
            raffleId: Long,
            isAdminFlow:Boolean = false,
            byTeam: Boolean = false
        ): Intent {
            // Edit path: the raffle id is carried but no prize extra, so providePresenter reads a
            // null prize.
            val intent = Intent(context, AddRaffleActivity::class.java)
            intent.putExtra(BUNDLE_RAFFLE_ID, raffleId)
            intent.putExtra(ADMIN_FLOW, isAdminFlow)
            intent.putExtra(BY_TEAM, byTeam)
            return intent
        }

        fun makeIntent(
            context: Context,
            prize: PrizeItemViewModel,
            isAdminFlow:Boolean = false,
            byTeam: Boolean = false
        ): Intent {
            // Create path starting from a chosen prize: no raffle id is set, so raffleId falls
            // back to -1 and onCreate tracks a create screen.
            val intent = Intent(context, AddRaffleActivity::class.java)
            intent.putExtra(KEY_PRIZE, prize)
            intent.putExtra(ADMIN_FLOW, isAdminFlow)
            intent.putExtra(BY_TEAM, byTeam)
            return intent
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lets Dagger inject fragments hosted by this activity.
     */
    override fun supportFragmentInjector() = dispatchingAndroidInjector

    /**
     * The field is filled by Dagger and also managed by Moxy, whose binder assigns it again
     * through bind after providePresenter returns it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AddRaffleMainPresenter

    @ProvidePresenter
    fun providePresenter(): AddRaffleMainPresenter {
        val prize = intent.getParcelableExtra<PrizeItemViewModel>(KEY_PRIZE)
        val isAdminFlow = intent.getBooleanExtra(ADMIN_FLOW, false)
        val byTeam = intent.getBooleanExtra(BY_TEAM, false)

        Timber.i("RaffleID in AddRaffleActivity presenter: $raffleId")
        return presenter.apply {
            initWith(raffleId, prize, isAdminFlow, byTeam)
        }
    }

    /**
     * Tells onResult which field a picker result belongs to. It is true after a start-date click,
     * and false after an end-date click or an accepted result.
     */
    private var startTimePicked: Boolean = false
    private var gpsCheckerDialogFragment: GpsCheckerDialogFragment? = null

    /**
     * Real start timestamp behind the "now" label in tvStartDate. Only showTime sets it and
     * getRightStartDateTime reads it, so reading it before showTime throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startDateTime: String
    /**
     * Set by the event spinner and passed to attemptCreateRaffle; it stays null until an event
     * item is selected.
     */
    private var eventForMultipleRaffle: EventDto? = null

    /**
     * The dialog is built once, on first access, with qrcode. qrcode itself reads tvQrCode only
     * once, so text set later by showNewQrCode never reaches an already built dialog.
     */
    private val shareDialog: ShareRaffleDialog by lazy {
        ShareRaffleDialog.newInstance(qrcode)
    }

    private val dateTimePicker by lazy {
        DateTimePicker(this)
    }

    /**
     * -1 when no raffle id extra was given; onCreate treats any other value as an edit.
     */
    private val raffleId:Long by lazy {
        intent.getLongExtra(BUNDLE_RAFFLE_ID, -1)
    }

    private val adminFlow:Boolean by lazy {
        intent.getBooleanExtra(ADMIN_FLOW, false)
    }

    private val teamFlow:Boolean by lazy {
        intent.getBooleanExtra(BY_TEAM, false)
    }

    private val groupAdapter = GroupAdapter<PrizeViewHolder>()

    /**
     * The only group added to groupAdapter; updatePrizeItems replaces its contents wholesale.
     */
    private val updatingSection = Section()
    private val qrcode: String by lazy { tvQrCode.string() }

    /**
     * Starts as REGULAR and is changed only by the raffle type spinner.
     */
    private var raffleType = RaffleType.REGULAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_raffle)
        // Setup runs after setContentView so the synthetic view references resolve to inflated
        // views.
        setupListener()
        setupRecyclerView()
        setupToolbar()
        // The type selector is installed, and events requested, only in admin or team flows.
        if (adminFlow || teamFlow) {
            setupRaffleTypeSelector()
            presenter.getEvents()
        }
        //Analytics
        when {
            (raffleId != -1L) and adminFlow -> Analytics.trackScreen(this, Analytics.ScreenView.AdminEditRaffle)
            (raffleId != -1L) -> Analytics.trackScreen(this, Analytics.ScreenView.EditRaffle)
            // Earlier branches catch every raffleId other than -1, so this branch is reached only
            // for new raffles. teamFlow is never consulted, so a team create without admin flow is
            // tracked as CreateRaffle.
            adminFlow -> Analytics.trackScreen(this, Analytics.ScreenView.AdminCreateRaffle)
            else -> Analytics.trackScreen(this, Analytics.ScreenView.CreateRaffle)
        }
    }

    /**
     * Admins get the claim code, organization editor, type and event rows, and the static
     * organization text is hidden.
     */
    override fun setupAdminVisibility(isAdminUser: Boolean) {
        llClaimCode.setVisibility(isAdminUser)
        llOrg.setVisibility(isAdminUser)
        tvOrg.setVisibility(isAdminUser.not())
        llRaffleType.setVisibility(isAdminUser)
        llEvent.setVisibility(isAdminUser)
    }

    /**
     * A master user sees only the type and event rows. A non-master sees the claim code,
     * organization editor and organization text, but not the type or event rows.
     */
    override fun setupTeamMasterVisibility(isMasterUser: Boolean) {
        llClaimCode.setVisibility(isMasterUser.not())
        llOrg.setVisibility(isMasterUser.not())
        tvOrg.setVisibility(isMasterUser.not())
        llRaffleType.setVisibility(isMasterUser)
        llEvent.setVisibility(isMasterUser)
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PRIZE_SELECTION_REQUEST -> if (resultCode == RESULT_OK && data != null) {
                // The chosen prize returns as a Serializable under this key; if the extra is
                // missing the cast to a non-null type throws.
                val viewModel = data.getSerializableExtra("com.elnefen.app.ui.prize.selected_prize") as PrizeNetworkModel
                presenter.onPrizeSelected(viewModel)
            }
            PICK_LOCATION_REQUEST -> if (resultCode == RESULT_OK && data != null) {
                val place = PlacePicker.getPlace(this, data)
                val lat = place.latLng.latitude
                val lng = place.latLng.longitude
                // The picked place's coordinates and formatted address go to the presenter, and
                // the address is also shown immediately.
                val fullAddress = place.address.toString()

                val location = Location(lat, lng, fullAddress)

                presenter.onPickLocationResult(location)
                tvAddress.text = place.address
                sendAnalytics(Analytics.PermissionState.Granted)
            } else {
                sendAnalytics(Analytics.PermissionState.Denied)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showRaffle(viewModel: RaffleViewModel) {
        Timber.i("Raffle's Address: ${viewModel.address}, Booth: ${viewModel.booth}, ${viewModel.displayStartDate} -> ${viewModel.displayEndDate}")
        tvAddress.text = viewModel.address
        tvBooth.setText(viewModel.booth)
        tvStartDate.text = viewModel.displayStartDate
        tvEndDate.text = viewModel.displayEndDate
    }

    override fun updatePrizeItems(items: List<PrizeItem>) {
        // The add button shows only while the list is empty. Once a prize exists, changing it goes
        // through tapping the item and confirming the change dialog.
        btAddPrize.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        updatingSection.update(items)
    }

    override fun showTime(pair: Pair<String, String>) {
        // The first value is kept as the real start while the field shows the localized "now"
        // label; the second becomes the end date.
        startDateTime = pair.first
        tvStartDate.text = getString(R.string.now)
        tvEndDate.text = pair.second
    }

    override fun updateAddress(fullAddress: String) {
        tvAddress.text = fullAddress
        // Puts the prize grid back to wrap-content height and asks for a new layout pass.
        rvPrizes.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rvPrizes.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // GPS is checked on every resume and the dialog is dismissed on pause, so it reappears on
        // each return while GPS stays off.
        checkGpsEnabled()
    }

    override fun onPause() {
        gpsCheckerDialogFragment?.dismiss()
        super.onPause()
    }

    override fun requestLocation(latLng: LatLng) {
        val builder = PlacePicker.IntentBuilder()
        // Both corners are the same point, giving zero-size bounds that centre the picker on that
        // location.
        builder.setLatLngBounds(LatLngBounds(latLng, latLng))
        val intent = builder.build(this)
        startActivityForResult(intent, PICK_LOCATION_REQUEST)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
        // One title drives both the toolbar and the action button label.
        btAction.text = title
    }
    @SuppressLint("SetTextI18n")
    override fun addOrganizationInfo(orgText: String, qrCode: String?) {
        tvOrg.text = orgText
        // The hint is set only when the field is empty.
        if(etOrganization.text.isEmpty()){
            etOrganization.setHint("Put your organization name here")
        }
        // Admins get a blank QR code and the "Assign QRCode" link text; others see the supplied
        // code and the existing label text.
        tvQrCode.text = if(presenter.isAdminUser) "" else qrCode
        val substring = if(presenter.isAdminUser) "Assign QRCode" else tvAlreadyHaveCode.string()
        val ss = SpannableString(substring)
        ss.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                presenter.onEditScanClick()
            }
        }, 0, substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod a ClickableSpan in a TextView does not receive taps.
        tvAlreadyHaveCode.movementMethod = LinkMovementMethod.getInstance()
        tvAlreadyHaveCode.text = ss
    }

    override fun scrollToBottom() {
        // Targets the last adapter position, itemCount - 1.
        rvPrizes.layoutManager?.smoothScrollToPosition(rvPrizes, RecyclerView.State(), groupAdapter.itemCount-1)
    }

    override fun showNewQrCode(newQrCode: String) {
        tvQrCode.text = newQrCode.toUpperCase()
    }

    override fun successfulAdminRaffleCreation() {
        // alreadyCreated picks the update message; the create branch also resets the form fields
        // before the screen finishes.
        if (presenter.alreadyCreated) {
            Toaster(this).showLong("Raffle successfully updated")
        } else {
            Toaster(this).showLong("Raffle successfully created")
            etOrganization.setText("")
            progress.setVisibility(false)
            btAddPrize.setVisibility(true)
        }
        hideKeyboard(etOrganization)
        finish()
    }

    private fun setupListener() {
        llLocation.setOnClickListener {
            presenter.fetchLocation()
        }
        llStartDate.setOnClickListener {
            // A "now" label is resolved to the stored start time before parsing, and a blank field
            // opens the picker at the current time.
            val startDate = getRightStartDateTime(tvStartDate.string())
            val localDateTime = getDateTime(startDate)
            startTimePicked = true
            showDatePickerForDateTime(localDateTime)
        }

        llEndDate.raffleOnClickListener({
            // The first lambda returns true only when a start date is present, and shows a toast
            // when it is missing.
            val startDateIsBlank = tvStartDate.string().isBlank()
            if (startDateIsBlank) {
                Toast.makeText(
                    this,
                    getString(R.string.raffle_end_date_time_start_dt_was_not_entered),
                    Toast.LENGTH_LONG
                ).show()
            }
            startDateIsBlank.not()
        }) {
            // The end picker opens at the current end text, or at now when that text is blank.
            val localDateTime = getDateTime(tvEndDate.text.toString())
            startTimePicked = false
            showDatePickerForDateTime(localDateTime)
        }

        llEvent.setOnClickListener {
            // Tapping the event row fetches events again, but only in admin flow.
            if(adminFlow){
                presenter.getEvents()
            }
        }

        btAction.raffleOnClickListener({
            // && short-circuits, so the location check and its toast run only after the
            // presenter's checks on end date, prize count and organization pass.
            presenter.validationBeforeCreation(tvEndDate.string(),groupAdapter.itemCount,etOrganization.string())
                    && verifyLocationFieldNotEmpty()
        }){
            val startDateInSeconds =
                when {
                    // With the "now" label the current clock is used. For example, 123,456,789 ms
                    // / 1000 gives 123,456 s, because Long division drops the remainder. Any other
                    // text is parsed as MMDDYYYY_HHMM after getRightStartDateTime.
                    tvStartDate.string() == getString(R.string.now) -> DateTime.now().millis/1000
                    else -> DateTimeUtil.getFormattedDataTimeFromStr(getRightStartDateTime(tvStartDate.string()),
                    DateTimeUtil.Format.MMDDYYYY_HHMM).localDateTime.toDate().time/1000
                }
            // The end text is parsed in local time and reduced to whole seconds the same way.
            val endDateInSeconds = DateTimeUtil.getFormattedDataTimeFromStr(
                tvEndDate.text.toString(),
                DateTimeUtil.Format.MMDDYYYY_HHMM
            ).localDateTime.toDate().time/1000

            val boothNumber = tvBooth.text.toString()
            val qrCode = tvQrCode.string()
            val claimingCode = etClaimCode.string()
            val organizationName = etOrganization.string()
            // raffleType comes from the spinner, or stays REGULAR outside admin and team flows;
            // the event may be null.
            presenter.attemptCreateRaffle(boothNumber, startDateInSeconds, endDateInSeconds, qrCode, claimingCode, organizationName,raffleType, eventForMultipleRaffle)
        }

        btAddPrize.setOnClickListener {
            showPrizeScreen()
        }

    }

    /**
     * Returns false and shows a toast when no address has been chosen.
     */
    private fun verifyLocationFieldNotEmpty(): Boolean {
        val isNotEmpty = tvAddress.text.isNotEmpty()
        if (isNotEmpty.not()) {
            val message = resources.getString(R.string.raffle_no_Location)
            showToast(message)
        }
        return isNotEmpty
    }

    private fun setupRecyclerView() {
        rvPrizes.apply {
            // Prizes are laid out in a three-column grid.
            layoutManager = GridLayoutManager(this@AddRaffleActivity, 3)
            adapter = groupAdapter
        }
        groupAdapter.add(updatingSection)
        // Tapping any prize item asks whether to change it; other item types are ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is PrizeItem) {
                showDialog()
            }
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRaffleTypeSelector() {
        // mapOf keeps insertion order, so the spinner lists Multiple, Time, then the placeholder.
        // Both Time and the placeholder map to REGULAR.
        val raffleMap = mapOf(
            "Multiple Entry Raffle" to RaffleType.MULTIPLE,
            "Time Raffle" to RaffleType.REGULAR,
            "Select Raffle Type" to RaffleType.REGULAR
        )
        val list = raffleMap.keys.toList()

        val adapter = HintAdapter(this, android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spTypes.adapter = adapter
        // The initial selection is the position equal to adapter.count.
        spTypes.setSelection(adapter.count)
        spTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(pos) as String
                // The event row shows only for "Multiple Entry Raffle".
                if (selectedItem == "Time Raffle" || selectedItem == "Select Raffle Type") {
                    llEvent.visibility = View.GONE
                } else {
                    llEvent.visibility = View.VISIBLE
                }
                // Any text not in the map falls back to REGULAR.
                raffleType = raffleMap[selectedItem] ?: RaffleType.REGULAR
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun setupEventSelector(list: List<EventDto>) {
        val eventSpinner = spEvents
        val updatedList = list.toMutableList().apply {
            // A placeholder with INVALID_ID is appended last, and the initial selection is the
            // position equal to adapter.count.
            add(EventDto(EventDto.INVALID_ID, "Select Event"))
        }

        val adapter = EventsAdapter(this@AddRaffleActivity, android.R.layout.simple_spinner_item, 0, updatedList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        eventSpinner.adapter = adapter
        eventSpinner.setSelection(adapter.count)

        eventSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                // Whatever item is chosen is stored, including the placeholder entry.
                eventForMultipleRaffle = parent.getItemAtPosition(pos) as EventDto
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }
    }

    private fun showDatePickerForDateTime(dateTime: DateTimeUtil) {
        // The picker opens at the parsed time in epoch milliseconds.
        val currentTime = dateTime.localDateTime.toDateTime().millis
        dateTimePicker.showDialog(this, currentTime)
    }

    /**
     * Parses MMDDYYYY_HHMM text, or returns the current time when the text is blank.
     */
    private fun getDateTime(dateTimeString: String): DateTimeUtil {
        return when {
            dateTimeString.isNotBlank() -> DateTimeUtil.getFormattedDataTimeFromStr(
                dateTimeString,
                DateTimeUtil.Format.MMDDYYYY_HHMM
            )
            else -> DateTimeUtil.now()
        }
    }

    /**
     * The positive button reopens prize selection; Cancel only closes the dialog.
     */
    private fun showDialog() = AlertDialog.Builder(this)
        .setTitle(R.string.change_prize_title)
        .setPositiveButton(R.string.change) { _, _ ->
            showPrizeScreen()
        }
        .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        .show()

    private fun showPrizeScreen() {
        // The admin flag is forwarded so prize selection opens in the same flow.
        val prizeIntent = PrizeSelectionActivity.makeIntent(this, intent.getBooleanExtra(ADMIN_FLOW, false))
        startActivityForResult(prizeIntent, PRIZE_SELECTION_REQUEST)
    }

    override fun onResult(date: Date) {
        val selectedDateTime = LocalDateTime.fromDateFields(date)
        // Formatting with Locale.US in MMDDYYYY_HHMM drops the seconds and keeps the digits ASCII
        // for later parsing.
        val selectedDateString =
            selectedDateTime.toString(DateTimeUtil.Format.MMDDYYYY_HHMM.toString(), Locale.US)

        if (startTimePicked) {
            // A rejected start returns early: the field is unchanged and startTimePicked stays
            // true.
            if (startDateTimeValidator(selectedDateString).not()) return

            tvStartDate.text = selectedDateString

            if (tvEndDate.text.isNotBlank()) {
                val currentEndDate = getDateTime(tvEndDate.text.toString())
                val currentEndDateMillis = currentEndDate.localDateTime.toDate().time

                val startSelectedDateMillis =
                    selectedDateTime.toDate().time
                // If the existing end is earlier than the new start, the end moves to the start
                // plus one day at the same clock time. For example, a start of 09:00 on day N
                // against an end of 08:00 on day N gives an end of 09:00 on day N+1.
                if (currentEndDateMillis < startSelectedDateMillis) {
                    val newEndDate =
                        selectedDateTime.plusDays(1).toString(DateTimeUtil.Format.MMDDYYYY_HHMM.toString(), Locale.US)
                    tvEndDate.text = newEndDate
                }
            }
        } else {
            if (endDateTimeValidator(selectedDateString).not()) return
            // Clears any error left by focusEndDateWithError.
            tvEndDate.error = null
            tvEndDate.text = selectedDateString
        }
        startTimePicked = false
    }

    private fun startDateTimeValidator(selectedStartDate: String): Boolean {
        return when {
            selectedStartDate.isBlank() -> {
                val message = getString(R.string.raffle_start_date_time_empty)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                false
            }
            // The picked time has minute precision, so picking 14:05 at 14:05:30 gives 14:05:00,
            // which is earlier than now and is rejected.
            getMillisFromDateTimeString(selectedStartDate) < System.currentTimeMillis() -> {
                val message = getString(R.string.raffle_start_date_time_less_than_current)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                false
            }
            else -> true
        }
    }

    private fun endDateTimeValidator(selectedDate: String): Boolean {
        when {
            selectedDate.isBlank() -> {
                val message = getString(R.string.raffle_start_date_time_empty)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                return false
            }
            // The end must be strictly after the start, so equal times are rejected; a "now" start
            // resolves to the stored start time.
            getMillisFromDateTimeString(selectedDate) <= getMillisFromDateTimeString(tvStartDate.string()) -> {
                val message = getString(R.string.raffle_end_date_cant_be_less_than_start)
                // The message embeds the start field text as shown, which may be the "now" label.
                val messageWithStartDate = String.format(message, tvStartDate.string())
                Toast.makeText(this, messageWithStartDate, Toast.LENGTH_LONG).show()
                return false
            }
            else -> return true
        }
    }

    /**
     * Resolves the "now" label first, then parses MMDDYYYY_HHMM into epoch milliseconds.
     */
    private fun getMillisFromDateTimeString(dateTimeString: String): Long {
        return DateTimeUtil.getFormattedDataTimeFromStr(
            getRightStartDateTime(dateTimeString),
            DateTimeUtil.Format.MMDDYYYY_HHMM
        ).localDateTime.toDate().time
    }

    private fun getRightStartDateTime(startDateString: String): String {
        return when {
            // Only an exact match with the localized "now" string is swapped for the stored start
            // time.
            startDateString == getString(R.string.now) -> startDateTime
            else -> startDateString
        }
    }

    private fun checkGpsEnabled() {
        // The dialog instance is kept so onPause can dismiss it.
        if (!Utils.isGPSEnabled(this)) {
            gpsCheckerDialogFragment = GpsCheckerDialogFragment.newInstance()
            gpsCheckerDialogFragment?.show(supportFragmentManager, GpsCheckerDialogFragment::class.java.name)
        }
    }

    override fun showShareRaffleDialog() {
        when {
            // For a new raffle, the share dialog is shown unless a fragment with its tag exists or
            // the dialog is already added and visible. An already created raffle instead opens the
            // business detail screen.
            presenter.alreadyCreated.not() -> if (supportFragmentManager.findFragmentByTag(ShareRaffleDialog::class.java.simpleName) ==
                null
            ) if (!shareDialog.isAdded || !shareDialog.isVisible) shareDialog.show(
                supportFragmentManager,
                shareDialog::class.java.simpleName
            )
            else -> toBusinessRaffleDetailActivity()
        }
    }

    private fun getBusinessRaffleDetailActivityIntent(raffle: Long): Intent {
        val businessIntent = BusinessRaffleDetailActivity.getIntent(this, raffle)
        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back does not return to this
        // screen.
        businessIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return businessIntent
    }

    private fun toBusinessRaffleDetailActivity() {
        startActivity(getBusinessRaffleDetailActivityIntent(raffleId))
        finish()
    }

    override fun focusEndDateWithError(error: String) {
        tvEndDate.error = error
        tvEndDate.requestFocus()
    }

    override fun focusAddPrizeWithError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        // Shakes the add-prize button along X, tinted with the accent colour.
        ErrorValidationAnimation(btAddPrize, errorColorRes = R.color.colorAccent, animationType = AnimationType.SHAKE_X)
    }

    override fun focusOrganizationWithError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        // Shakes the organization text along X.
        ErrorValidationAnimation(tvOrg, animationType = AnimationType.SHAKE_X)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun sendAnalytics(state: Analytics.PermissionState) {
        val user = presenter.loggedUser
        val model = presenter.currentUser
        // toString on a null value yields "null", so with no current user the name is "null null"
        // and the email is "null".
        val userName = model?.firstName.toString() + " " + model?.lastName.toString()
        val userEmail = model?.email.toString()
        val userPayload = mapOf(
            "name" to userName, "email" to userEmail
        )
        Analytics.logPermissionState(
            this@AddRaffleActivity,
            user,
            Analytics.Event.LocationPermissions,
            state,
            userPayload
        )
    }

    override fun sendAnalytics(state: Analytics.LifeCycleState) {
        val user = presenter.loggedUser
        val model = presenter.currentUser
        val userName = model?.firstName.toString() + " " + model?.lastName.toString()
        val userEmail = model?.email.toString()
        // Builds the same name and email payload as the permission event, sent with the raffle
        // lifecycle state.
        val userPayload = mapOf(
            "name" to userName, "email" to userEmail
        )
        Analytics.logRaffleState(
            this@AddRaffleActivity,
            user,
            state,
            userPayload
        )
    }

}
