/*
 * Adds helpers to every Fragment for session checks, navigation, dialogs, loading state, lead
 * analytics and a bottom-bar badge. Session status and the loading indicator depend on the host
 * being MainActivity, and under any other host they report no session or do nothing. logLeadEvent
 * uses hasSession to set the events' logged flag. The dialog and navigation helpers need an
 * attached fragment, because they call requireContext or look up the fragment's NavController.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.analytics.FirebaseEventTracker
import app.analytics.GenerateLeadEvent
import app.analytics.IntentionLeadEvent
import app.auth2.Resource
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R

/**
 * Returns true only when the host is a MainActivity whose credentials provider gives a non-null,
 * non-empty access token. A detached fragment, whose activity is null, or any other host gives
 * false, because the null result of the chain is compared with == true.
 */
fun Fragment.hasSession(): Boolean {
    return with(activity){
        (this as? MainActivity)?.let {
            it.credentialsProvider.userAccessToken().isNullOrEmpty().not()
        } == true
    }
}

fun Fragment.navigateToDestination(destinationId: Int) {
    NavHostFragment.findNavController(this).navigate(destinationId, null, null, null)
}

fun Fragment.navigateWithDirections(directions: NavDirections){
    NavHostFragment.findNavController(this).navigate(directions)
}

/**
 * The title defaults to the generic error string and is skipped if null. A button appears only
 * when both its callback and its text resource are given, so onPositiveClick without
 * positiveButtonTextRes shows no positive button.
 */
fun Fragment.showAlertDialog(
    title: String? = getString(R.string.error_title), message: String,
    onKey: (() -> Unit)? = null,
    positiveButtonTextRes: Int? = null,
    onPositiveClick: (() -> Unit)? = null,
    negativeButtonTextRes: Int? = null,
    onNegativeClick: (() -> Unit)? = null
) {
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
        setMessage(message)
        title?.let { setTitle(title) }
        // Runs onKey for every key event and returns false, so the dialog's own key handling still
        // happens.
        onKey?.let { setOnKeyListener(DialogInterface.OnKeyListener { _, _, _ ->
            onKey(); false
        }) }
        onPositiveClick?.let { it ->
            positiveButtonTextRes?.let {
                setPositiveButton(getString(it), DialogInterface.OnClickListener { _, _ -> onPositiveClick.invoke() })
            }
        }
        onNegativeClick?.let { it ->
            negativeButtonTextRes?.let {
                setNegativeButton(getString(it), DialogInterface.OnClickListener { _, _ -> onNegativeClick.invoke() })
            }
        }
    }.show()
}

/**
 * This single-button dialog only dismisses itself and uses the default theme, not
 * AlertDialogTheme.
 */
fun Fragment.showOfflineDialog() {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.error_title)
        setMessage(R.string.offline_message)
        setPositiveButton(R.string.error_positive_btn) { dialog, _ -> dialog.dismiss() }
    }.show()
}

fun Fragment.showToast(message: String, duration: Int, function: (() -> Unit)? = null) {
    Toast.makeText(context, message, duration).show()
}

fun Fragment.logLeadEvent(typeEvent: Class<*>, leadId: String = "", fbAnalytics: FirebaseEventTracker, postingId: String,
                    userId: String, postingType: String, sourceType: String, postingPosition: String, postingLevel: String,
                    siteSection: String, leadType: String, categoryListing: String, operationType: String){
    // Picks the event by comparing class names, and any other class returns without tracking. Both
    // events get sourceType "App" and a logged flag of "Si" with a session or "No" without one.
    // Only GenerateLeadEvent receives leadId.
    val leadAnalyticEvent = when (val className = typeEvent.name) {
        GenerateLeadEvent::class.java.name -> GenerateLeadEvent(
                postingId = postingId,
                leadId = leadId,
                userId = userId,
                postingType = postingType,
                sourceType = "App",
                postingPosition = postingPosition,
                postingLevel = postingLevel,
                siteSection = siteSection,
                leadType = leadType,
                categoryListing = categoryListing,
                operationType = operationType,
                logged = if (hasSession().not()) "No" else "Si"
            )

        IntentionLeadEvent::class.java.name -> IntentionLeadEvent(
                postingId = postingId,
                userId = userId,
                postingType = postingType,
                sourceType = "App",
                postingPosition = postingPosition,
                postingLevel = postingLevel,
                siteSection = siteSection,
                leadType = leadType,
                categoryListing = categoryListing,
                operationType = operationType,
                isLoging = if (hasSession().not()) "No" else "Si"
            )
        else -> {return}
    }
    fbAnalytics.track(leadAnalyticEvent)
}

/**
 * Shows the loader only for Resource.Loading, and every other Resource state hides it.
 */
fun Fragment.setLoadingFromResource(resource: Resource<*>) = setLoadingVisible(resource is Resource.Loading)

/**
 * Has no effect unless the host is a MainActivity, and GONE frees the view's layout space.
 */
fun Fragment.setLoadingVisible(setVisible: Boolean) {
    if (activity is MainActivity){
        (activity as MainActivity).customLoading.visibility = if (setVisible) View.VISIBLE else View.GONE
    }
}

/**
 * Zero or negative counts do nothing. The code expects the bar's first child to be its menu view
 * and badges the third item (index 2), so a different structure throws ClassCastException.
 */
fun Fragment.showUnreadBadge(bottomBar: BottomNavigationView, numberOfNotifications: Int, context: Context) {
    if (numberOfNotifications > 0) {
        val bottomNavigationMenuView = bottomBar.getChildAt(0) as BottomNavigationMenuView
        val v = bottomNavigationMenuView.getChildAt(2)
        val itemView = v as BottomNavigationItemView

        // The menu view is passed only for layout params, with attachToRoot false, and the badge
        // is then added to the item view.
        val badge = LayoutInflater.from(context).inflate(R.layout.unread_message_badge, bottomNavigationMenuView, false)
        val notificationsBadgeTextView: TextView = badge.findViewById(R.id.notificationsBadge)
        notificationsBadgeTextView.text = numberOfNotifications.toString()
        itemView.addView(badge)
    }
}
