/*
 * Opens the feed's destinations through the host activity's NavController and fragment manager.
 */
package com.elriren.realestate.listing.ui.feed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.dialogs.SortDialogFragment
import com.elriren.realestate.wimoveis.R

/**
 * The feed's ways out, from the activity that hosts it: filters, the map draw screen, the create
 * alert screen and the sort dialog.
 */
class FeedNavigator(private val context: Context) {

    /**
     * The context must be a FragmentActivity. The cast runs on every use, so any other context
     * fails at the first navigation.
     */
    private val activity get() = context as FragmentActivity

    /**
     * The controller is found through the navigation_host view, so the hosting layout must contain
     * it.
     */
    private fun navigate(destinationId: Int, args: Bundle? = null) =
        Navigation.findNavController(activity, R.id.navigation_host).navigate(destinationId, args)

    /** The filters screen, told that it was opened from the feed. */
    fun goToFilter() = navigate(R.id.action_global_filtersFragment, Bundle().apply { putBoolean("comes_from_feed", true) })

    /** The draw screen, where the area drawn on the map becomes the location filter. */
    fun goToMapFilter() = navigate(R.id.draw_location_fragment)

    /**
     * Opens the create-alert screen with no arguments.
     */
    fun goToPropertiesAlert() = navigate(R.id.action_global_to_create_alert)

    /**
     * The options go into the dialog's arguments under "sort_options". The dialog is added with
     * the tag "sort_dialog".
     */
    fun goToSort(sortOptions: ArrayList<String>) {
        SortDialogFragment().apply {
            arguments = Bundle().apply { putStringArrayList("sort_options", sortOptions) }
        }.show(activity.supportFragmentManager, "sort_dialog")
    }
}
