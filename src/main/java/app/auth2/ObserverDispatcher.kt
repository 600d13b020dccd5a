/*
 * Routes every value a LiveData emits to one of many handlers, chosen by the integer kind that the
 * public constructor used to build the instance fixes. Each constructor stores a target (a
 * resource, dialog, fragment, view holder, list entry or view model) and an argument (a source
 * LiveData, an email, an item, a holder or a wrapped observer), and onChanged casts both back to
 * the types that constructor took. Kinds 0 to 2 rewire the sources of a network-bound resource's
 * MediatorLiveData result. The other kinds turn Resource or status emissions into UI changes,
 * analytics events, navigation, stored preferences or view-model updates. A new kind needs both a
 * constructor and a branch that agree on the two types, because nothing else checks them.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.elriren.realestate.MainActivity
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.common.vo.Multilead
import com.elriren.realestate.common.vo.Polygon
import com.elriren.realestate.common.vo.Recommendation
import com.elriren.realestate.db.Feature
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.onboarding.ui.LocationFragment
import com.elriren.realestate.onboarding.ui.RegisterFragment
import com.elriren.realestate.onboarding.ui.SuggestedLocationsFragment
import com.elriren.realestate.wimoveis.R

import app.posting.MultileadAdapter
import app.posting.PostingDetailAdapter
import app.posting.RecommendationsAdapter as RecommendationAdapter

import app.analytics.QuestionLeadEventSend as AskQuestionEvent
import app.analytics.GenerateLeadEvent as ContactLeadEvent
import app.analytics.ContactAction as ContactType
import app.analytics.FavoriteCreatedEvent as FavoriteClickEvent
import app.analytics.QuestionLeadEventSuccess as GenerateLeadEvent
import app.analytics.LoginEvent
import app.analytics.SignUpEvent

import com.facebook.login.LoginResult as SocialLoginResult

import ui.options.StringOptionAdapter as ContactOptionsAdapter

import dialogs.CancelAfterErrorAction
import dialogs.CancelAfterOfflineAction
import dialogs.ContactDialogFragment
import dialogs.FavoriteDialog
import app.dialogs.PasswordRecoveryDialog
import dialogs.QuestionBadRequestAction
import dialogs.QuestionConflictAction
import dialogs.QuestionErrorAction
import dialogs.QuestionRealStateDialogFragment
import dialogs.QuestionSuccessDialog
import dialogs.RecoveryDialogClickListener
import dialogs.RecoveryEmailSentClickListener
import dialogs.RetryAfterErrorAction
import dialogs.RetryAfterOfflineAction
import dialogs.TimeoutDialogAction
import dialogs.WhatsAppAskEmailDialog

import app.ui.setLoadingFromResource as handleResourceStatus
import app.ui.hasSession as isUserLoggedIn
import app.ui.navigateWithDirections as postEvent
import app.ui.showAlertDialog as showChoiceDialog
import app.ui.setLoadingVisible as showLoading
import app.ui.showMessageDialog
import app.ui.showOfflineDialog as showOfflineMessage
import app.ui.showToast as showSnackbar
import app.ui.logLeadEvent as trackLead

import app.search.LocationItem2 as FirstLevelLocationFilter
import app.search.AddressItem as SuggestedLocationFilter

import app.search2.FeaturesViewModel
import app.search2.LocationViewModel as LocationsViewModel
import app.search2.SearchViewModel as RealEstateTypesViewModel

import base.SingleLiveEvent

import app.onboarding.ui.SocialLoginFragment as LoginButtonsFragment
import login.RegisterConflictCallback

import kotlin.jvm.internal.Ref

import app.constants.FinishLoginDirections as SessionChangedEvent

import com.facebook.GraphRequest as ProfileRequest
import shared.SaveResponseTask

import state.AppState as AnalyticsContext

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as TransitionOptionsProvider

import app.alerts.create.FilterViewModel as TypesFilterViewModel
import app.auth2.CachedNetworkResource as RetroNetworkBoundResource
import app.auth2.NetworkOnlyResource as ApiBoundResource
import app.auth2.ResultForwarder as DbSourceObserver
import app.auth2.ResultObserver as RetroDbSourceObserver
import app.auth2.ResponseObserver as ApiSourceObserver
import app.auth2.ResponseStatus as ApiErrorType
import app.auth2.LoadState as RequestStatus
import app.model.FilterOption2
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.RealEstateType
import app.databinding.acceptButton
import app.databinding.cancelButton
import app.databinding.inputLayout
import app.databinding.messageText
import app.databinding.titleText

/**
 * The kind, target and argument are stored as Int, Any and Any?, so every cast in onChanged is
 * unchecked. The primary constructor is private, so only the secondary constructors below can set
 * a kind, and each one pairs a fixed kind with fixed types. This keeps outside code from building
 * an instance whose kind does not match its target and argument.
 */
@Suppress("UNCHECKED_CAST")
class ObserverDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val argument: Any?
) : Observer<Any?> {

    /**
     * Kind 0 observes the first database emission of a NetworkBoundResource. dbSource must be the
     * LiveData already added as a source of resource.result with this observer.
     */
    constructor(resource: NetworkBoundResource<*, *>, dbSource: LiveData<*>) : this(0, resource, dbSource)

    /**
     * Kind 1 is the same one-shot database check as kind 0, for the cached resource type.
     */
    constructor(resource: RetroNetworkBoundResource<*, *>, dbSource: LiveData<*>) : this(1, resource, dbSource)

    /**
     * Kind 2 handles the API response of a network-only resource. apiResponse must be the LiveData
     * this observer is registered on, because the branch removes it from resource.result after the
     * first response.
     */
    constructor(resource: ApiBoundResource<*>, apiResponse: LiveData<*>) : this(2, resource, apiResponse)

    /**
     * Kind 3 keeps buttonMetric as a shared reference and reads its element only when a Success
     * arrives. A value that the click listener stores after construction is therefore still the
     * one that gets tracked.
     */
    constructor(dialog: QuestionRealStateDialogFragment, buttonMetric: ButtonMetric) : this(3, dialog, buttonMetric)

    /**
     * Kind 4 reacts to the load status of contact information. The adapter is handed to the dialog
     * only when loading succeeds.
     */
    internal constructor(dialog: ContactDialogFragment, adapter: ContactOptionsAdapter) : this(4, dialog, adapter)

    /**
     * Kind 5 keeps the email so that the retry actions built on error or offline can resend with
     * it.
     */
    constructor(dialog: WhatsAppAskEmailDialog, email: String) : this(5, dialog, email)

    /**
     * Kind 6 keeps the email so that it can appear in the success message and be passed to the
     * sent-email click listener.
     */
    constructor(dialog: PasswordRecoveryDialog, email: String) : this(6, dialog, email)

    /**
     * Kind 8 reacts to a favourite request for one list entry. multilead.favorite is read when the
     * result arrives, not when the observer is built.
     */
    constructor(multilead: Multilead, holder: MultileadAdapter.MultileadViewHolder) : this(8, multilead, holder)

    /**
     * Kind 9 tracks a question sent from a detail view holder under the given screen name.
     */
    constructor(
        holder: PostingDetailAdapter.PostingViewHolder.QuestionViewHolder,
        customFirebaseScreen: String
    ) : this(9, holder, customFirebaseScreen)

    /**
     * Kind 10 is the recommendation counterpart of kind 8, without the analytics event.
     */
    constructor(recommendation: Recommendation, holder: RecommendationAdapter.RecommendationViewHolder) : this(10, recommendation, holder)

    /**
     * Kind 11 rebuilds filter items whenever the selected set emits, reading the option list from
     * types at that moment.
     */
    constructor(viewModel: TypesFilterViewModel, types: LiveData<*>) : this(11, viewModel, types)

    /**
     * Kinds 12 and 13 share a fragment type and differ only by item type. Kotlin picks the
     * overload from the static type of the item at the call site.
     */
    constructor(fragment: LocationFragment, item: FirstLevelLocations) : this(12, fragment, item)

    constructor(fragment: LocationFragment, item: SuggestedLocation) : this(13, fragment, item)

    /**
     * Kind 14 handles the backend result of a sign-in with a Google account. The account supplies
     * the name and email that are stored on success.
     */
    constructor(fragment: LoginButtonsFragment, account: GoogleSignInAccount) : this(14, fragment, account)

    /**
     * Kind 15 handles the backend result of a social login. On success, the login result's access
     * token is used for a profile request.
     */
    constructor(fragment: LoginButtonsFragment, loginResult: SocialLoginResult) : this(15, fragment, loginResult)

    /**
     * Kind 16 handles a registration result. The email appears in the title of the conflict
     * dialog.
     */
    constructor(fragment: RegisterFragment, email: String) : this(16, fragment, email)

    /**
     * Kind 17 applies a suggested location from its own fragment, using that fragment's filter
     * view model instead of viewModel.
     */
    constructor(fragment: SuggestedLocationsFragment, item: SuggestedLocation) : this(17, fragment, item)

    /**
     * Kind 18 ignores the emitted value and reads locationsFromParent.value each time, so it works
     * no matter which source triggered it.
     */
    constructor(viewModel: LocationsViewModel, locationsFromParent: LiveData<*>) : this(18, viewModel, locationsFromParent)

    /**
     * Kinds 19 and 20 take the same view model type. A MutableLiveData argument selects this one,
     * because it is the more specific overload, while a reference typed as LiveData selects kind
     * 20.
     */
    constructor(viewModel: RealEstateTypesViewModel, displayableList: MutableLiveData<*>) : this(19, viewModel, displayableList)

    /**
     * Kind 20 regroups the types by category from the LiveData's current value on each emission.
     */
    constructor(viewModel: RealEstateTypesViewModel, realEstateTypes: LiveData<*>) : this(20, viewModel, realEstateTypes)

    /**
     * Kind 21 takes its parameters in the reverse order from the others: the target is the
     * features LiveData, and the view model is the argument.
     */
    constructor(features: MediatorLiveData<*>, viewModel: FeaturesViewModel) : this(21, features, viewModel)

    /**
     * Kind 22 wraps another observer and forwards a value only while the event is flagged as
     * pending.
     */
    constructor(event: SingleLiveEvent<*>, observer: Observer<*>) : this(22, event, observer)

    /**
     * Each branch casts t to the type its source emits: a Resource for most kinds, LoadState for
     * 4, a string set for 11, a list for 19 and a Feature for 21. A value of another type throws
     * ClassCastException. Kinds 16 to 22 are moved into private helpers with the same target and
     * argument rules.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val resource = target as NetworkBoundResource<Any?, Any?>
                val dbSource = argument as LiveData<Any?>
                // dbSource is removed first because MediatorLiveData.addSource throws when a
                // source is added again with a different observer. Re-adding it below with a
                // forwarder replaces this one-shot decision observer.
                resource.result.removeSource(dbSource)
                // The decision uses only the first database value t. Later database values go to
                // the forwarder added below instead of coming back here.
                if (resource.shouldFetch(t)) {
                    // createCall returns the network LiveData. It is added as a second source
                    // right after the database source is re-added.
                    val data = resource.createCall()
                    // The fetch path gives the database forwarder mode 1, while the no-fetch path
                    // gives it mode 0, so the two paths install different forwarding behaviour.
                    resource.result.addSource(dbSource, DbSourceObserver(resource, 1))
                    // The response observer receives dbSource as well as the call, so that when
                    // the response arrives it can deal with the database source along with the
                    // network one.
                    resource.result.addSource(data, ApiSourceObserver(resource, data, dbSource))
                } else {
                    // Without a fetch, the database stays the only source of result.
                    resource.result.addSource(dbSource, DbSourceObserver(resource, 0))
                }
            }

            1 -> {
                // Mirrors kind 0 for the cached resource type, with RetroDbSourceObserver as the
                // forwarder and non-null type arguments in the cast.
                val resource = target as RetroNetworkBoundResource<Any, Any>
                val dbSource = argument as LiveData<Any?>
                resource.result.removeSource(dbSource)
                if (resource.shouldFetch(t)) {
                    val call = resource.createCall()
                    // Logs whether result has active observers at the moment the call is created.
                    Log.d("NetworkBoundResRetro", "hasActiveObserves = ${resource.result.hasActiveObservers()}")

                    resource.result.addSource(dbSource, RetroDbSourceObserver(resource, 1))
                    resource.result.addSource(call, ApiSourceObserver(resource, call, dbSource))
                } else {
                    resource.result.addSource(dbSource, RetroDbSourceObserver(resource, 0))
                }
            }

            2 -> {
                val resource = target as ApiBoundResource<Any?>
                val apiResponse = argument as LiveData<Any?>
                // t must be an ApiResponse. A null or any other value throws here before either
                // path runs.
                val response = t as ApiResponse<Any?>
                // On success the body is written on the disk executor, and Success is published
                // once it is stored, so UI observers read the stored value.
                if (response.isSuccessful) {
                    // The disk executor runs the save task and the Success publish in that order,
                    // off the main thread.
                    resource.appExecutors.diskIO.execute {
                        SaveResponseTask(resource, response).run()
                        // Success carries the response data and message, after the task has stored
                        // the body.
                        val success = Resource.Success(response.data, response.message)
                        // The post is skipped when result already holds a value equal to this
                        // Success, as judged by Resource's equals, so observers do not get a
                        // duplicate emission.
                        if (resource.result.value != success) {
                            // postValue is used because this runs on the disk executor. setValue
                            // must be called on the main thread.
                            resource.result.postValue(success)
                        }
                    }
                } else {
                    // Failures are set synchronously on the calling thread. OFFLINE keeps the
                    // message, UNAUTHORIZED keeps the code and error, and any type not listed
                    // falls through to Error with the error, body and message.
                    resource.result.setValue(
                        when (response.errorType()) {
                            ApiErrorType.OFFLINE -> Resource.Offline(response.message)
                            ApiErrorType.MAINTENANCE -> Resource.Maintenance()
                            ApiErrorType.UNAUTHORIZED -> Resource.Unauthorized(response.code, response.error)
                            ApiErrorType.SLOW_NETWORK -> Resource.SlowNetwork()
                            ApiErrorType.BAD_REQUEST -> Resource.BadRequest()
                            ApiErrorType.CONFLICT -> Resource.Conflict()
                            else -> Resource.Error(response.error, response.body, response.message)
                        }
                    )
                }
                // The source is removed right after the first response on both paths, before the
                // disk task may have finished. The posted Success still arrives, because it is
                // posted straight to result and not through this source.
                resource.result.removeSource(apiResponse)
            }

            3 -> {
                val dialog = target as QuestionRealStateDialogFragment
                val buttonMetric = argument as ButtonMetric
                // The value is nullable here. A null value reaches the final else branch and
                // returns early.
                val resource = t as Resource<*>?
                val progressImage = dialog.binding.customProgressBar
                // The animated spinner is loaded into the progress view again on every emission,
                // including the Loading emissions that change nothing else.
                val request = Glide.with(dialog)
                    .asGif()
                    .load(R.drawable.custom_spinner)
                request.transition(TransitionOptionsProvider.withCrossFade())
                request.into(progressImage)
                dialog.binding.customProgressBar.visibility = View.VISIBLE
                Log.d("Question", "Status: $resource")
                // The flag is written true on every emission, Loading included, before the status
                // is examined.
                dialog.sharedPreferences
                    .edit()
                    .putBoolean("CLICKCROSS", true)
                    .apply()

                // On success, the lead event's detail field is the button metric prefixed with "-
                // ", and the last field is "Si" when a session exists and "No" otherwise.
                if (resource is Resource.Success) {
                    dialog.fbAnalytics.track(
                        GenerateLeadEvent(
                            dialog.customFirebaseScreen,
                            dialog.postingId,
                            dialog.userId,
                            dialog.categoryListing,
                            dialog.siteSection,
                            "- ${buttonMetric.element}",
                            dialog.postingTypes,
                            dialog.sourceTypes,
                            dialog.postingPosition,
                            dialog.operationType,
                            dialog.postingLevel,
                            if (dialog.isUserLoggedIn()) "Si" else "No"
                        )
                    )
                    dialog.binding.customProgressBar.visibility = View.GONE
                    // The success dialog is shown through the parent's fragment manager, because
                    // this dialog is dismissed at the end of the branch.
                    QuestionSuccessDialog(dialog.postingId)
                        .show(
                            dialog.parentFragmentManager,
                            "questionRealStateSuccessfullDialogFragment"
                        )
                } else if (resource is Resource.Error) {
                    Log.d(
                        "QuestionRealStateDialogFragment",
                        "Error"
                    )
                    // Only the Error case reveals the retry text, in addition to hiding the
                    // spinner and showing the error dialog.
                    dialog.binding.errorRetryText.visibility = View.VISIBLE
                    dialog.binding.customProgressBar.visibility = View.GONE

                    dialog.showMessageDialog(
                        message = dialog.getString(R.string.text_try_error_question),
                        onButtonClick = QuestionErrorAction
                    )

                } else if (resource is Resource.BadRequest) {
                    Log.d(
                        "QuestionRealStateDialogFragment",
                        "BadRequest"
                    )

                    dialog.binding.customProgressBar.visibility = View.GONE
                    // BadRequest and Conflict show the same message and differ only in the action
                    // run on the button.
                    dialog.showMessageDialog(
                        message = dialog.getString(R.string.error_message),
                        onButtonClick = QuestionBadRequestAction
                    )

                } else if (resource is Resource.Conflict) {
                    Log.d(
                        "QuestionRealStateDialogFragment",
                        "Conflict"
                    )

                    dialog.binding.customProgressBar.visibility = View.GONE
                    dialog.showMessageDialog(
                        message = dialog.getString(R.string.error_message),
                        onButtonClick = QuestionConflictAction
                    )

                } else if (resource is Resource.Maintenance) {
                    Log.d(
                        "QuestionRealStateDialogFragment",
                        "Maintenance"
                    )
                    dialog.binding.customProgressBar.visibility = View.GONE
                    // Maintenance moves to the global maintenance screen. The dialog is still
                    // dismissed afterwards.
                    NavHostFragment.findNavController(dialog)
                        .navigate(
                            R.id.action_global_to_maintenance,
                            null,
                            null,
                            null
                        )
                } else if (resource is Resource.SlowNetwork) {
                    Log.d(
                        "QuestionRealStateDialogFragment",
                        "SlowNetwork"
                    )
                    dialog.binding.customProgressBar.visibility = View.GONE
                    // SlowNetwork shows the offline text as a toast-style message with argument 1
                    // and then dismisses.
                    dialog.showSnackbar(
                        dialog.getString(R.string.offline_message),
                        1
                    )
                } else {
                    // Any other value, such as Loading, Offline, Unauthorized or null, returns
                    // here. The dialog stays open with the spinner visible.
                    return
                }
                // Reached only by the five handled statuses, so each of them closes the question
                // dialog.
                dialog.dismiss()
            }


            4 -> {
                val dialog = target as ContactDialogFragment
                val adapter = argument as ContactOptionsAdapter
                // t is cast to a non-null LoadState. A null emission throws here.
                val status = t as RequestStatus
                if (status == RequestStatus.SUCCESS) {
                    // The name and the first email, or null when the list is empty, are copied
                    // from the view model's current contact info.
                    dialog.contactName =
                        dialog.contactInfoViewModel.contactInfoLiveData.value?.contactName
                    dialog.contactEmail =
                        dialog.contactInfoViewModel.contactInfoLiveData.value?.emails?.firstOrNull()
                    // The adapter is set before the form is filled.
                    dialog.setupAdapter(adapter)
                    dialog.fillContactForm()
                    // The phone is assigned after fillContactForm runs, so the fill sees whatever
                    // contactPhone held before this emission.
                    dialog.contactPhone =
                        dialog.contactInfoViewModel.contactInfoLiveData.value?.phone?.firstOrNull()?.phone
                } else {
                    // Every status other than SUCCESS closes the dialog.
                    dialog.dismiss()

                }
            }

            5 -> {
                val dialog = target as WhatsAppAskEmailDialog
                val email = argument as String
                val resource = t as Resource<*>?
                Log.d(
                    dialog::class.java.simpleName,
                    "Status: $resource"
                )
                // The loading indicator is visible only while the value is Loading, and it is
                // hidden for every other value, including null.
                dialog.showLoading(resource is Resource.Loading)
                if (resource is Resource.Success) {
                    // The lead count is incremented once per Success emission, before tracking.
                    dialog.viewModel.repository.incrementLeadCount()
                    val analytics = dialog.fbAnalytics
                    val postingId: String = dialog.postingId
                    // The value placed in the agentEmail position is the user token, or an empty
                    // string when it is absent.
                    val agentEmail: String = dialog.userToken ?: ""
                    // toString on a null receiver gives the text "null". When data is null or
                    // leadId is null, leadId becomes "null", not an empty string.
                    val leadId: String = (resource.data as BSRELeadMessage?)?.leadId.toString()
                    val providerName: String = dialog.postingType ?: ""
                    val zone: String = dialog.postingPosition ?: ""
                    val operationType: String = dialog.postingLevel ?: ""
                    val propertyType: String = dialog.siteSection ?: ""
                    // The lead event passes the literal "App" and the WhatsApp-logged contact type
                    // alongside the posting fields. Every nullable field falls back to an empty
                    // string.
                    dialog.trackLead(
                        ContactLeadEvent::class.java,
                        leadId,
                        analytics,
                        postingId,
                        agentEmail,
                        providerName,
                        "App",
                        zone,
                        operationType,
                        propertyType,
                        ContactType.WHATSAPP_LOGGED.type,
                        dialog.categoryListing ?: "",
                        dialog.operationType ?: ""
                    )
                    // The chat intent is launched only while the dialog is attached to a context.
                    // Tracking and the dismiss below still run when it is not.
                    dialog.context?.let {
                        val sendIntent = Intent(Intent.ACTION_VIEW)
                        val number = dialog.extraNumber
                        // The default message template is filled with the EXTRA_URL argument, or
                        // with an empty string when it is missing.
                        val text = String.format(
                            dialog
                                .requireContext()
                                .getString(R.string.listing_whatsapp_default),
                            (dialog.arguments?.getString("EXTRA_URL") ?: "")
                        )
                        // The link is built from the stored number and the formatted text, and is
                        // opened with ACTION_VIEW.
                        sendIntent.data = Uri.parse("https://wa.me/$number/?text=$text")

                        it.startActivity(sendIntent)
                    }

                    // The dialog is dismissed only on success. The error branches leave it open
                    // behind their choice dialogs.
                    dialog.dismiss()
                } else if (resource is Resource.Error) {
                    Log.d(
                        "REWhatsAppAskEmail",
                        "ERROR ${dialog.postingId}"
                    )

                    // The retry action carries the email so that the request can be sent again
                    // with the same address. The cancel action receives only the dialog.
                    dialog.showChoiceDialog(
                        dialog.getString(R.string.bad_request_title),
                        dialog.getString(R.string.bad_request_message),
                        null,
                        R.string.cancel,
                        CancelAfterErrorAction(dialog),
                        R.string.bad_request_error_retry,
                        RetryAfterErrorAction(dialog, email)
                    )
                } else if (resource is Resource.Offline) {

                    // Offline uses its own title, message and retry label, but follows the same
                    // cancel-or-retry layout as Error.
                    dialog.showChoiceDialog(
                        dialog.getString(R.string.offline_title),
                        dialog.getString(R.string.offline_message),
                        null,
                        R.string.cancel,
                        CancelAfterOfflineAction(dialog),
                        R.string.offline_error_retry,
                        RetryAfterOfflineAction(dialog, email)
                    )
                } else if (resource is Resource.SlowNetwork) {
                    // SlowNetwork shows a message whose dismiss runs TimeoutDialogAction. Its
                    // button has no click handler of its own.
                    dialog.showMessageDialog(
                        title = null,
                        message = dialog.getString(R.string.timeout_message),
                        onDismiss = TimeoutDialogAction(dialog),
                        buttonText = R.string.advanced_filters_multimedia,
                        onButtonClick = null
                    )
                } else if (resource is Resource.Maintenance) {
                    // Maintenance navigates away without dismissing this dialog.
                    NavHostFragment.findNavController(dialog)
                        .navigate(
                            R.id.action_global_to_maintenance,
                            null,
                            null,
                            null
                        )
                }
                Unit
            }

            6 -> {
                val dialog = target as PasswordRecoveryDialog
                val email = argument as String
                val resource = t as Resource<*>?

                when (resource) {
                    is Resource.Loading -> dialog.binding.progressBar.visibility = View.VISIBLE
                    is Resource.Success -> {
                        // On success, the constraints of the alternate input layout are cloned and
                        // applied to the root, which rearranges the existing views without
                        // inflating new ones.
                        val constraints = ConstraintSet()
                        constraints.clone(
                            dialog.context,
                            R.layout.dialog_input_alt
                        )
                        constraints.applyTo(dialog.binding.rootLayout)

                        dialog.binding.progressBar.visibility = View.GONE

                        // The accept button's text changes here, but its click listener is left as
                        // it was before.
                        dialog.binding.cancelButton.setText(R.string.login_recovery_email_sent_cancel)
                        dialog.binding.acceptButton.setText(R.string.login_recovery_email_sent_accept)
                        dialog.binding.titleText.setText(R.string.login_recovery_email_sent_title)
                        // The email is substituted into the sent-message text.
                        dialog.binding.messageText.text =
                            dialog.getString(
                                R.string.login_recovery_email_sent_msg,
                                email
                            )

                        // The cancel button is rebound to the sent-email listener, which receives
                        // the email.
                        dialog.binding.cancelButton.setOnClickListener(RecoveryEmailSentClickListener(dialog, email))
                        dialog.binding.inputLayout.visibility = View.GONE
                    }
                    is Resource.Error -> {
                        dialog.binding.progressBar.visibility = View.GONE

                        dialog.binding.titleText.setText(R.string.splash_error_title)
                        // An Error shows the error body's message, or an empty string when there
                        // is none.
                        dialog.binding.messageText.text =
                            resource.errorBody?.message ?: ""

                        // The error cases pass different integers to the same listener: 2 for
                        // Error, 3 for BadRequest and 4 for Conflict.
                        dialog.binding.cancelButton.setOnClickListener(RecoveryDialogClickListener(dialog, 2))
                        // INVISIBLE keeps the accept button's space in the layout, unlike GONE.
                        dialog.binding.acceptButton.visibility = View.INVISIBLE
                        dialog.binding.inputLayout.visibility = View.GONE
                    }
                    is Resource.BadRequest -> {
                        dialog.binding.progressBar.visibility = View.GONE

                        dialog.binding.titleText.setText(R.string.splash_error_title)
                        dialog.binding.messageText.text =
                            dialog.getString(R.string.error_message)

                        dialog.binding.cancelButton.setOnClickListener(RecoveryDialogClickListener(dialog, 3))
                        dialog.binding.acceptButton.visibility = View.INVISIBLE
                        dialog.binding.inputLayout.visibility = View.GONE
                    }
                    is Resource.Conflict -> {
                        dialog.binding.progressBar.visibility = View.GONE

                        dialog.binding.titleText.setText(R.string.splash_error_title)
                        dialog.binding.messageText.text =
                            dialog.getString(R.string.error_message)

                        dialog.binding.cancelButton.setOnClickListener(RecoveryDialogClickListener(dialog, 4))
                        dialog.binding.acceptButton.visibility = View.INVISIBLE
                        dialog.binding.inputLayout.visibility = View.GONE
                    }
                    is Resource.Offline -> {
                        // Offline and Unauthorized only hide the progress bar and leave the texts
                        // and buttons unchanged. Null and other values do nothing.
                        dialog.binding.progressBar.visibility = View.GONE
                    }
                    is Resource.Unauthorized -> {
                        dialog.binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            8 -> {
                val multilead = target as Multilead
                val holder = argument as MultileadAdapter.MultileadViewHolder
                val resource = t as Resource<*>?


                if (resource is Resource.Success) {
                    // Only an entry that was not already a favourite tracks the event and may open
                    // the dialog.
                    if (!multilead.favorite) {

                        // The !! throws a NullPointerException when the holder has no units
                        // listener.
                        holder.unitsListener!!.track(
                            FavoriteClickEvent("Aviso")
                        )

                        // open dialog like animation
                        if (holder.clickGuard.canClick()) {
                            // The click is marked before the dialog is built, so a second Success
                            // within the guard's window does not open another one.
                            holder.clickGuard.markClicked()
                            val bundle = Bundle()
                            bundle.putString("posting_id", multilead.id)
                            // Inside this branch favorite is false, so like is always true.
                            bundle.putBoolean("like", !multilead.favorite)
                            val favoriteDialog = FavoriteDialog()
                            favoriteDialog.arguments = bundle
                            favoriteDialog.onAccept = null
                            // Passing a null onAccept leaves the favourite dialog without an
                            // accept callback.
                            favoriteDialog.show(holder.fragmentManager, "dialog")
                        }
                    }
                }
            }
            9 -> {
                val holder = target as PostingDetailAdapter.PostingViewHolder.QuestionViewHolder
                val customFirebaseScreen = argument as String
                val resource = t as Resource<*>?
                Log.d(
                    "PostindDetalAdapterQuestion",
                    "Status: $resource"
                )
                // On success, two events are tracked with identical fields: the question-sent
                // event and the lead-success event. The logged-in flag comes from the contact view
                // model's repository.
                if (resource is Resource.Success) {
                    holder.tracker?.track(
                        AskQuestionEvent(
                            customFirebaseScreen,
                            holder.postingId,
                            holder.userIdCustom,
                            holder.categoryListing,
                            holder.siteSection,
                            "- ${holder.selectedQuestion}",
                            holder.postingTypes,
                            holder.sourceTypes,
                            holder.postingPosition,
                            holder.operationType,
                            holder.postingLeve,
                            if (holder.viewModelContact.repository.isLoggedIn()) "Si" else "No"
                        )
                    )
                    holder.tracker?.track(
                        GenerateLeadEvent(
                            customFirebaseScreen,
                            holder.postingId,
                            holder.userIdCustom,
                            holder.categoryListing,
                            holder.siteSection,
                            "- ${holder.selectedQuestion}",
                            holder.postingTypes,
                            holder.sourceTypes,
                            holder.postingPosition,
                            holder.operationType,
                            holder.postingLeve,
                            if (holder.viewModelContact.repository.isLoggedIn()) "Si" else "No"
                        )
                    )
                    Log.d(
                        "PostingDetailAdapter",
                        "${holder.postingId} ${holder.operationType} ${holder.postingTypes} ${holder.siteSection} ${holder.categoryListing} ${holder.postingPosition} "
                    )
                    // The success dialog is shown through the holder's fragment manager under the
                    // same tag that kind 3 uses.
                    QuestionSuccessDialog(holder.postingId)
                        .show(
                            holder.fragmentManager,
                            "questionRealStateSuccessfullDialogFragment"
                        )
                } else if (resource is Resource.Error) {
                    // Failure statuses are only logged here. The holder shows no message for them.
                    Log.d(
                        "PostindDetailAdapter",
                        "Error"
                    )
                } else if (resource is Resource.BadRequest) {
                    Log.d(
                        "PostindDetailAdapter",
                        "BadRequest"
                    )
                } else if (resource is Resource.Conflict) {
                    Log.d(
                        "PostindDetailAdapter",
                        "Conflict"
                    )
                } else if (resource is Resource.Maintenance) {
                    Log.d(
                        "PostindDetailAdapter",
                        "Maintenance"
                    )
                } else if (resource is Resource.SlowNetwork) {
                    Log.d(
                        "PostindDetailAdapter",
                        "SlowNetwork"
                    )
                }
                Unit
            }

            10 -> {
                val recommendation = target as Recommendation
                val holder = argument as RecommendationAdapter.RecommendationViewHolder
                val resource = t as Resource<*>?

                if (resource is Resource.Success) {
                    // Same flow as kind 8 without analytics: an entry not yet a favourite opens
                    // the favourite dialog with like set to true, subject to the click guard.
                    if (!recommendation.favorite) {
                        if (holder.clickGuard.canClick()) {
                            holder.clickGuard.markClicked()
                            val bundle = Bundle()
                            bundle.putString("posting_id", recommendation.id)
                            bundle.putBoolean("like", !recommendation.favorite)
                            val favoriteDialog = FavoriteDialog()
                            favoriteDialog.arguments = bundle
                            favoriteDialog.onAccept = null
                            favoriteDialog.show(holder.fragmentManager, "dialog")
                        }
                    }
                }

                Unit
            }

            11 -> {
                val viewModel = target as TypesFilterViewModel
                val types = argument as LiveData<*>
                // The selected set may be null, and it is passed as it is to buildFilterItems
                // together with the current option list.
                val values = t as Set<String>?
                viewModel.filterItems
                    .setValue(
                        viewModel.buildFilterItems(
                            types.value as List<FilterOption2>?,
                            values
                        )
                    )
            }

            12 -> {
                val fragment = target as LocationFragment
                val item = argument as FirstLevelLocations
                // The cast is to a non-null Resource, so a null emission throws before the status
                // is handled.
                val resource = t as Resource<*>
                // The shared loading handler runs for every status, including Loading, before any
                // navigation decision.
                fragment.handleResourceStatus(resource)

                if (resource is Resource.Success) {
                    // When data or geometry is null, the coordinates are null.
                    val coordinates = (resource.data as Polygon?)?.geometry?.coordinates()
                    // The polygon is used only when its id matches the item and its coordinates
                    // are non-empty. A null list makes the comparison null == true, which is
                    // false. For example, a polygon with a different id, or with an empty list,
                    // gives a filter with null coordinates.
                    if ((resource.data as Polygon?)?.id == item.id && (coordinates?.isEmpty()
                            ?.not() == true)
                    ) {
                        fragment.viewModel.setSort(
                            FirstLevelLocationFilter(
                                item,
                                coordinates
                            )
                        )
                    } else {
                        fragment.viewModel.setSort(
                            FirstLevelLocationFilter(
                                item,
                                null
                            )
                        )
                    }
                    // Navigation to the filter screen follows the sort update on success.
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_listing_to_filter, null, null, null)
                } else if (resource is Resource.Loading) {
                    // Loading is the only status that neither sets a sort nor navigates.
                    return
                } else {
                    // Error, Offline and every other status still apply the location without
                    // coordinates and navigate, so a failed polygon fetch does not block the user.
                    fragment.viewModel.setSort(
                        FirstLevelLocationFilter(
                            item,
                            null
                        )
                    )
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_listing_to_filter, null, null, null)
                }
            }

            // Same rules as kind 12, building a SuggestedLocationFilter from the suggested item.
            13 -> {
                val fragment = target as LocationFragment
                val item = argument as SuggestedLocation
                val resource = t as Resource<*>

                fragment.handleResourceStatus(resource)
                if (resource is Resource.Success) {
                    val coordinates = (resource.data as Polygon?)?.geometry?.coordinates()
                    if ((resource.data as Polygon?)?.id == item.id && (coordinates?.isEmpty()
                            ?.not() == true)
                    ) {
                        fragment.viewModel.setSort(
                            SuggestedLocationFilter(
                                item,
                                coordinates
                            )
                        )
                    } else {
                        fragment.viewModel.setSort(
                            SuggestedLocationFilter(
                                item,
                                null
                            )
                        )
                    }
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_listing_to_filter, null, null, null)
                } else if (resource is Resource.Loading) {
                    return
                } else {
                    fragment.viewModel.setSort(
                        SuggestedLocationFilter(
                            item,
                            null
                        )
                    )
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_listing_to_filter, null, null, null)
                }
            }

            14 -> {
                val fragment = target as LoginButtonsFragment
                val account = argument as GoogleSignInAccount
                val resource = t as Resource<*>
                // The loading handler sees every status before the branches below.
                fragment.handleResourceStatus(resource)

                if (resource is Resource.Success) {
                    val firstName = account.givenName
                    val lastName = account.familyName
                    // The !! throws when the account carries no email.
                    val email = account.email!!

                    // Each value is written by its own edit and apply. The four writes are
                    // separate asynchronous commits.
                    fragment.sharedPreferences.edit()
                        .putString("socialLogin", "google")
                        .apply()
                    fragment.sharedPreferences.edit()
                        .putString("socialFirstName", firstName)
                        .apply()
                    fragment.sharedPreferences.edit()
                        .putString("socialLastName", lastName)
                        .apply()
                    fragment.sharedPreferences.edit()
                        .putString("socialMail", email)
                        .apply()

                    // Navigation to finish login happens first, then the activity is notified, but
                    // only when it is a MainActivity.
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.finish_login, null, null, null)
                    (fragment.activity as? MainActivity)?.onLoggedOrRegistered()
                    // The session-changed event is posted only when the fragment has no saved
                    // filter.
                    if (fragment.noSavedFilter) {
                        fragment.postEvent(SessionChangedEvent(false))
                    }
                    // When a session exists but the activity is not a MainActivity or has no
                    // credentials provider, the safe call yields null and toString gives "null".
                    fragment.navigationHelper.track(
                        LoginEvent(
                            fragment.screenName,
                            "Google",
                            if (fragment.isUserLoggedIn()) (fragment.activity as? MainActivity)?.credentialsProvider?.userId().toString() else "",
                            AnalyticsContext.origin
                        )
                    )
                } else if (resource is Resource.Error) {
                    fragment.showMessageDialog(
                        message = resource.errorBody?.message ?: ""
                    )
                } else if (resource is Resource.BadRequest || resource is Resource.Conflict) {
                    fragment.showSnackbar(
                        fragment.getString(R.string.error_message),
                        1
                    )
                } else if (resource is Resource.Offline) {
                    fragment.showOfflineMessage()
                }
                Unit
            }

            15 -> {
                val fragment = target as LoginButtonsFragment
                val loginResult = argument as SocialLoginResult
                val resource = t as Resource<*>
                fragment.handleResourceStatus(resource)

                if (resource is Resource.Success) {
                    // The profile request uses the login result's access token. Its result goes to
                    // the callback built from the fragment, not back to this observer.
                    val graphRequest = ProfileRequest.newMeRequest(
                        loginResult.accessToken,
                        com.appsflyer.internal.a_2(fragment)
                    )
                    // The request asks only for id, first name, last name and email.
                    graphRequest.parameters = (
                        Bundle().apply {
                            putString(
                                "fields",
                                "id,first_name,last_name,email"
                            )
                        }
                    )
                    // The request runs asynchronously, so this branch returns before the profile
                    // arrives.
                    graphRequest.executeAsync()
                } else if (resource is Resource.Error) {
                    Log.d(
                        "LoginButtonsFragment",
                        resource.errorBody?.message ?: ""
                    )
                    // Error, BadRequest, Conflict and SlowNetwork all show the same generic
                    // message, but only Error and SlowNetwork log first.
                    fragment.showSnackbar(
                        fragment.getString(R.string.error_message),
                        1
                    )
                } else if (resource is Resource.BadRequest || resource is Resource.Conflict) {
                    fragment.showSnackbar(
                        fragment.getString(R.string.error_message),
                        1
                    )
                } else if (resource is Resource.Offline) {
                    fragment.showOfflineMessage()
                } else if (resource is Resource.SlowNetwork) {
                    Log.d(
                        "ListingFragment",
                        "SLOW_NETWORK"
                    )
                    fragment.showSnackbar(
                        fragment.getString(R.string.error_message),
                        1
                    )
                } else if (resource is Resource.Maintenance) {
                    // Maintenance goes to the global maintenance screen.
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_global_to_maintenance, null, null, null)
                }
                Unit
            }

            16 -> handleRegisterResult(t)

            17 -> handleSuggestedLocationResult(t)

            18 -> updateLocations(t)

            19 -> updateDisplayableList(t)

            20 -> updateRealEstateTypes(t)

            21 -> applyFeature(t)

            else -> dispatchIfPending(t)
        }
    }

    /**
     * Handles kind 16, with the fragment as target and the entered email as argument. Every status
     * first goes through the shared loading handler.
     */
    private fun handleRegisterResult(t: Any?) {
        val fragment = target as RegisterFragment
        val email = argument as String
        val resource = t as Resource<*>

        fragment.handleResourceStatus(resource)

        if (resource is Resource.Success) {
            // The sign-up event uses the user id from the session view model when a session
            // exists, and an empty string otherwise.
            fragment.socialLoginHelper.track(
                SignUpEvent(
                    "Registro",
                    "Manual",
                    if (fragment.isUserLoggedIn()) fragment
                        .sessionViewModel
                        .userId()
                        .toString() else "",
                    AnalyticsContext.origin
                )
            )
            // Success swaps the register form and the login button for the success screen.
            fragment.binding.registerSuccessScreen.visibility = View.VISIBLE
            fragment.binding.registerScreen.visibility = View.GONE
            fragment.binding.loginButton.visibility = View.GONE

        } else if (resource is Resource.Error) {
            Log.d("LoginFragment", resource.errorBody?.message ?: "")
            fragment.showMessageDialog(
                message = fragment.getString(R.string.error_message)
            )
        } else if (resource is Resource.Conflict) {
            // Conflict puts the email into the title and binds a conflict callback to the dialog
            // button.
            fragment.showMessageDialog(
                title = fragment.getString(
                    R.string.register_error_title,
                    email
                ),
                message = fragment.getString(R.string.register_error_message),
                buttonText = R.string.register_error_button,
                onButtonClick = RegisterConflictCallback(fragment)
            )

        } else if (resource is Resource.Offline) {
            fragment.showOfflineMessage()

        } else if (resource is Resource.SlowNetwork) {
            // SlowNetwork uses a short message, while Error and BadRequest use a dialog with the
            // same text.
            fragment.showSnackbar(
                fragment.getString(R.string.error_message),
                1
            )

        } else if (resource is Resource.BadRequest) {
            fragment.showMessageDialog(
                message = fragment.getString(R.string.error_message)
            )
        } else if (resource is Resource.Maintenance) {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_global_to_maintenance,
                null,
                null,
                null
            )
        }
        Unit
    }

    /**
     * Handles kind 17. It applies the same polygon rule as kind 13, written as one combined
     * condition, and sets the sort on the filter view model.
     */
    private fun handleSuggestedLocationResult(t: Any?) {
        val fragment = target as SuggestedLocationsFragment
        val item = argument as SuggestedLocation
        val resource = t as Resource<*>

        fragment.handleResourceStatus(resource)
        // The non-null cast below is reached only after the id comparison passes with non-null
        // data, and that happens only when data is a Polygon with the item's id.
        if (resource is Resource.Success && (resource.data as Polygon?)?.id == item.id &&
            ((resource.data as Polygon).geometry?.coordinates()?.isEmpty()?.not() == true)
        ) {
            fragment.filterViewModel
                .setSort(
                    SuggestedLocationFilter(
                        item,
                        (resource.data as Polygon).geometry?.coordinates()
                    )
                )
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_listing_to_filter,
                null,
                null,
                null
            )
        } else if (resource is Resource.Loading) {
            // Loading returns without a sort or navigation.
            return
        } else {
            // Any non-Loading status that fails the combined condition arrives here, including a
            // Success whose polygon does not match. The item is applied without coordinates.
            fragment.filterViewModel
                .setSort(
                    SuggestedLocationFilter(
                        item,
                        null
                    )
                )

            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_listing_to_filter,
                null,
                null,
                null
            )
        }
    }

    /**
     * Handles kind 18. The emitted value is ignored, and the location items are rebuilt from the
     * parent LiveData's current Resource, using its data or null.
     */
    private fun updateLocations(t: Any?) {
        val viewModel = target as LocationsViewModel
        val locationsFromParent = argument as LiveData<*>
        val resource = locationsFromParent.value as Resource<*>?

        viewModel.locationItems.setValue(
            viewModel.buildLocationItems(resource?.dataOrNull() as List<BSRELocation>?)
        )
    }

    /**
     * Handles kind 19. The source is removed first, so only the first emitted list is applied.
     */
    private fun updateDisplayableList(t: Any?) {
        val viewModel = target as RealEstateTypesViewModel
        val displayableList = argument as MutableLiveData<*>
        val disableItemsNames = t as List<Any?>

        viewModel.disabledItems.removeSource(displayableList)
        // The list of names is cleared before it is refilled, so it mirrors the new emission.
        // Duplicates stay in the list but collapse in the published set: a list of two identical
        // names gives a list of two and a set of one.
        viewModel.disabledItemNames.clear()
        viewModel.disabledItemNames.addAll(disableItemsNames)
        viewModel.disabledItems.setValue(HashSet(disableItemsNames))
    }

    /**
     * Handles kind 20. Each emission regroups the current list by category and publishes the
     * grouped result.
     */
    private fun updateRealEstateTypes(t: Any?) {
        val viewModel = target as RealEstateTypesViewModel
        val realEstateTypes = argument as LiveData<*>

        viewModel.groupedTypes
            .setValue(
                viewModel.groupByCategory(
                    realEstateTypes.value as List<RealEstateType>?
                )
            )

    }

    /**
     * Handles kind 21. Each emitted feature is toggled by the view model, and the list it returns
     * replaces the features value.
     */
    private fun applyFeature(t: Any?) {
        val features = target as MutableLiveData<MutableList<Feature>?>
        val viewModel = argument as FeaturesViewModel
        val selectedFeature = t as Feature

        features.setValue(viewModel.toggleFeature(selectedFeature))

    }

    /**
     * Handles kind 22, and any other kind, which no constructor produces.
     */
    private fun dispatchIfPending(t: Any?) {
        val event = target as SingleLiveEvent<*>
        val observer = argument as Observer<Any?>
        // compareAndSet moves pending from true to false atomically, so only the first wrapper to
        // see a pending value forwards it. With two wrapped observers and one event, the second
        // sees false and forwards nothing.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}

/** The question a QuestionRealStateDialogFragment sends, shared with its click listener. */
typealias ButtonMetric = Ref.ObjectRef<String>
