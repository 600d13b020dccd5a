package app.auth2

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.GenerateLeadEvent
import app.analytics.ContactAction
import app.analytics.ReportedPostingEvent
import app.dialogs.AskUserInfoDialog3
import app.dialogs.ReportSuccessDialog
import app.listing.Catalog
import app.search.Filter
import app.search2.PensionMapper
import ui.options.StringOptionAdapter
import app.reports.ReportType
import app.ui.IndexComparator
import app.ui.hasSession
import app.ui.logLeadEvent
import app.ui.setLoadingFromResource
import app.ui.setVisibleOrGone
import app.ui.showAlertDialog
import app.ui.showToast
import app.ui.toOperationString
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.db.Feature
import com.elriren.realestate.listing.ui.ContactFormFragment
import com.elriren.realestate.listing.ui.ReportFragment
import com.elriren.realestate.wimoveis.R

/**
 * One observer class serving several unrelated call sites; kind picks the branch in onChanged, and
 * owner, extra and payload are cast back to the types the matching constructor took.
 */
class ResponseObserver : Observer<Any> {

    // selects which of the observer behaviours in onChanged this instance runs
    val kind: Int
    val owner: Any
    val extra: Any
    val payload: Any

    constructor(owner: AskUserInfoDialog3, extra: StringOptionAdapter, payload: String) {
        this.kind = 2
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    constructor(owner: ContactFormFragment, extra: View, payload: String) {
        this.kind = 4
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    /**
     * Kind 6 has no explicit branch; it relies on the else case in onChanged, so any new kind
     * added without a branch falls into that mapper cast.
     */
    constructor(owner: MediatorLiveData<*>, payload: PensionMapper, extra: LiveData<Feature?>) {
        this.kind = 6
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    constructor(owner: ReportFragment, extra: String, payload: String) {
        this.kind = 5
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    constructor(owner: SharedPreferences, extra: String, payload: MutableList<String>) {
        this.kind = 3
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    constructor(owner: NetworkBoundResource<*, *>, extra: LiveData<*>, payload: LiveData<*>) {
        this.kind = 0
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    constructor(owner: CachedNetworkResource<*, *>, payload: MutableLiveData<*>, extra: LiveData<*>) {
        this.kind = 1
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * Each branch casts its input unchecked, so feeding a kind the wrong value type throws
     * ClassCastException.
     */
    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                (this.owner as NetworkBoundResource<Any?, Any?>).run {
                    val it = it as ApiResponse<*>
                    // Both sources are dropped before acting, so this response is handled once and
                    // later emissions from either source are ignored.
                    result.removeSource(this@ResponseObserver.extra as LiveData<*>)
                    result.removeSource(this@ResponseObserver.payload as LiveData<*>)

                    if (it.isSuccessful) {
                        // Success is persisted off the main thread; ExecutorTask then reloads from
                        // the database and reposts on the main thread.
                        appExecutors.diskIO.execute(ExecutorTask(this@run, it, 0))
                    } else {
                        // On failure the payload source is re-attached so the stored data is
                        // emitted alongside the error state built by StateMapper.
                        result.addSource(this@ResponseObserver.payload as LiveData<*>, StateMapper(this, it, 0))
                    }
                }
            }
            1 -> {
                (this.owner as CachedNetworkResource<Any, Any>).run {
                    val it = it as ApiResponse<Any>
                    // Same detach-then-handle order as kind 0, with payload and extra in the
                    // opposite roles.
                    result.removeSource(this@ResponseObserver.payload as MutableLiveData<*>)
                    result.removeSource(this@ResponseObserver.extra as LiveData<*>)

                    if (it.isSuccessful) {
                        appExecutors.diskIO.execute(ResponseRunnable(it, this))
                    } else {
                        // Failure re-attaches extra, the source this instance used for cached
                        // data.
                        result.addSource(this@ResponseObserver.extra as LiveData<*>, ResponseObserver2(this, it, 0))
                    }
                }
            }
            2 -> {
                    (this.owner as AskUserInfoDialog3).run {
                        val adapter = this@ResponseObserver.extra as StringOptionAdapter
                        val isSecondLead = this@ResponseObserver.payload as String
                        val it = it as Resource<*>

                        // Shared loading UI is updated before the per-state handling so every
                        // state, including ones with no branch here, clears or sets it.
                        setLoadingFromResource(it)

                        when (it) {
                            is Resource.Loading -> {
                                customLoading.setVisibleOrGone(true)
                            }
                            is Resource.Success -> {
                                Log.d(javaClass.simpleName, it.toString())

                                val leadMessage = it.data as BSRELeadMessage?
                                val leadId = leadMessage?.leadId.toString()

                                val fbTracking = trackingHelper()

                                logLeadEvent(GenerateLeadEvent::class.java,
                                        leadId,
                                        fbTracking,
                                        postingId,
                                        userId ?: "",
                                        postingType ?: "",
                                        "App",
                                        postingPosition ?: "",
                                        postingLevel ?: "",
                                        siteSection ?: "",
                                        contactActionType = ContactAction.CALL_LOGGED.type,
                                        categoryListing = categoryListing ?: "",
                                        operationType = operationType ?: "")

                                viewModel.repository.onCallLogged();

                                customLoading.setVisibleOrGone(false)

                                // The adapter is attached only after a successful call, then the
                                // stored options are pushed through its listener.
                                binding.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
                                adapter.listener.onOptionSelected(options)

                            }
                            is Resource.Error -> {
                                Log.d(javaClass.simpleName, "Error on: " + postingId)
                                Log.d(AskUserInfoDialog3::class.java.simpleName, it.toString())

                                customLoading.setVisibleOrGone(false)
                                showAlertDialog(getString(R.string.bad_request_title),
                                        getString(R.string.bad_request_message),
                                        null,
                                        negativeBtnText = R.string.cancel,
                                        negativeBtnAction = { requireActivity().onBackPressed() },
                                        positiveBtnText = R.string.bad_request_error_retry,
                                        positiveBtnAction = { retryCall(adapter, isSecondLead) })

                            }
                            is Resource.Offline -> {
                                Log.d(javaClass.simpleName, "Error on: " + postingId)
                                Log.d(AskUserInfoDialog3::class.java.simpleName, it.toString())

                                customLoading.setVisibleOrGone(false);
                                showAlertDialog(getString(R.string.offline_title),
                                        getString(R.string.offline_message),
                                        null,
                                        negativeBtnText = R.string.cancel,
                                        negativeBtnAction = { requireActivity().onBackPressed() },
                                        positiveBtnText = R.string.offline_error_retry,
                                        positiveBtnAction = { retryCall(adapter, isSecondLead) })

                            }

                            is Resource.Maintenance -> {
                                // Maintenance leaves the current flow entirely rather than
                                // offering retry.
                                findNavController().navigate(R.id.action_global_to_maintenance, null, null, null)
                            }
                            is Resource.SlowNetwork -> {
                                showToast(null, getString(R.string.timeout_message), { requireActivity().onBackPressed() },
                                        btnText = R.string.advanced_filters_multimedia, listener = null)
                            }
                        }

                        // Calls are disabled only while loading; any finished state, error or not,
                        // enables them again.
                        callEnabled = it !is Resource.Loading
                    }
            }
            3 -> {
                    val sharedPreferences = owner as SharedPreferences
                    val operation = extra as String
                    val result = payload as MutableList<String>

                    val catalog = it as Catalog
                    // The stored value is a pipe-separated list of type ids; a missing key gives
                    // "", which splits to a single empty id and so matches nothing unless an id is
                    // empty.
                    val availableTypes = sharedPreferences.getString("operation_real_estate_types_$operation", "")!!.split("|")
                    catalog.realEstateTypes
                            ?.filter { availableTypes.contains(it.id) }
                            ?.sortedWith(IndexComparator(availableTypes))
                            ?.forEach { result.add(it?.metadata?.trimmedDescription ?: return@forEach) }

            }
            4 -> {
                    // Pair destructuring just unpacks the view and the email that the constructor
                    // stored.
                    val (mView, email) = extra as View to (payload as String)

                    (this.owner as ContactFormFragment).run {
                        val it = it as Resource<*>

                        setLoadingFromResource(it)
                        Log.d(javaClass.simpleName, "Status: $it")

                        when (it) {
                            is Resource.Success -> {
                                viewModel.repository.onContactSent()

                                val fbTracking = fbAnalytics

                                logLeadEvent(GenerateLeadEvent::class.java,
                                        (it.data as BSRELeadMessage?)?.leadId.toString(),
                                        fbTracking,
                                        postingId,
                                        userId ?: "",
                                        postingType ?: "",
                                        "App",
                                        postingPosition ?: "",
                                        postingLevel ?: "",
                                        siteSection ?: "",
                                        contactActionType = contactActionType ?: "",
                                        categoryListing = categoryListing ?: "",
                                        operationType = operationType ?: "")

                                // Navigation uses the captured view's controller, not the
                                // fragment's, so the view must still be attached when success
                                // arrives.
                                val controller = mView.findNavController()
                                val bundle = Bundle()
                                bundle.putString("postingId", postingId)
                                bundle.putString("postingType", postingType)
                                bundle.putString("postingPosition", postingPosition)
                                bundle.putString("postingLevel", postingLevel)
                                bundle.putString("siteSection", siteSection)
                                bundle.putString("categoryListing", categoryListing)
                                bundle.putString("operationType", operationType)
                                bundle.putBoolean("showAppBar", true)
                                bundle.putString("screenName", "Listado")
                                // secondLead is passed as an empty string, not omitted.
                                bundle.putString("secondLead", "")
                                bundle.putString("publisherImageUrl", publisherImageUrl)
                                bundle.putString("publisherName", publisherName)
                                controller.navigate(R.id.contact_multi_lead_fragment, bundle, null, null)
                            }
                            is Resource.Error -> {
                                // Error and BadRequest are handled identically by re-validating
                                // the message field.
                                validateMessage(binding.etxtMsg, email)
                            }
                            is Resource.BadRequest -> {
                                validateMessage(binding.etxtMsg, email)
                            }
                            is Resource.Conflict -> showToast(message = getString(R.string.error_message), listener = { })
                        }
                    }
            }
            5 -> {
                // extra holds the selected option code and payload the posting id.
                val (option, postingId) = extra as String to (payload as String)

                (this.owner as ReportFragment).run {
                    val it = it as Resource<*>
                    setLoadingFromResource(it)

                    // Unknown option codes fall back to REPORT5, the same as "9".
                    val type = when (option) {
                        "1" -> ReportType.REPORT1
                        "6" -> ReportType.REPORT2
                        "7" -> ReportType.REPORT3
                        "8" -> ReportType.REPORT4
                        "9" -> ReportType.REPORT5
                        else -> ReportType.REPORT5
                    }
                    val reportType = type.report

                    when (it) {
                        is Resource.Success -> {
                            fbAnalytics.track(
                                    ReportedPostingEvent(
                                            reportType,
                                            postingId,
                                            if (hasSession) "Si" else "No",
                                            Filter.lastFilter?.searchType?.toOperationString()))
                            Log.d("report", "$postingId - $reportType")
                            // mostra un alerta
                            fragmentManager?.let {
                                ReportSuccessDialog()
                                        .show(it, "REReportSuccessDialogFragment")
                            }
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
            else -> {
                (owner as MediatorLiveData<Any?>).value = (this.payload as PensionMapper).mapFeature((extra as LiveData<*>).value as Feature?)
            }
        }
    }
}
