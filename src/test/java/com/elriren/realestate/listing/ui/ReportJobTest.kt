/*
 * Files a report on a posting and checks both the form's checks and what the server stores.
 * openReport() opens the posting's detail in a later run, scrolls to the report link and taps it.
 * withText() searches the view tree for an exact text, so that dialogs and choice lists can be
 * read and tapped. The test sends the form first without a type and then with one, and checks the
 * server's stored report after the success dialog.
 */
package com.elriren.realestate.listing.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dialogs.ReportSuccessDialog
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.posting.recyclerView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class ReportJobTest : JobTest() {
    /**
     * Depth-first search that returns the first view whose text equals text exactly, or null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** A later run on its home screen opens the posting's detail, then its report link. */
    private fun openReport(id: String): AppLaunch {
        // A first run, then a later run where the detail is opened.
        firstRun()
        val launch = laterRun()
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to id))
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment })
        val rows = (launch.screen as PostingDetailFragment).binding.recyclerView
        // The user scrolls down the detail to the advertiser's row and its report link.
        assertTrue(launch.idleUntil {
            // Scrolls 200 pixels per poll while the list can still move down; once it cannot, the
            // poll only checks for the link.
            if (rows.canScrollVertically(1)) rows.scrollBy(0, 200)
            launch.activity.findViewById<View>(R.id.txt_report) != null
        })
        launch.activity.findViewById<View>(R.id.txt_report).performClick()
        assertTrue(launch.idleUntil { launch.screen is ReportFragment })
        return launch
    }

    @Test
    fun aReportNeedsATypeThenIsStoredWithItsTypeAndDescriptionAndConfirmed() {
        val launch = openReport("1001")
        val report = launch.screen as ReportFragment
        val screens = report.parentFragmentManager
        report.binding.reportEditText.setText("As fotos são de outro imóvel.")

        // Without a report type the form asks to complete every field and sends nothing.
        report.binding.reportButton.performClick()
        val message = launch.app.getString(R.string.alert_dialog_complete_all_fields)
        // The warning is looked for in the latest dialog's window, since it is not part of the
        // fragment's views.
        assertTrue(launch.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(message) != null })
        // The warning is dismissed so that the next dialog becomes the latest one.
        ShadowDialog.getLatestDialog().dismiss()

        report.binding.reportReasonText.performClick()
        // The report types list, read from the single-choice dialog's window; it is null while
        // that dialog is absent.
        val types = { (screens.findFragmentByTag("single_choice_dialog") as DialogFragment?)?.dialog?.window?.decorView }
        assertTrue(launch.idleUntil { types()?.withText("Suspeita de fraude") != null })
        types()!!.withText("Suspeita de fraude")!!.performClick()
        assertTrue(launch.idleUntil { report.binding.reportReasonText.text == "Suspeita de fraude" })
        // Choosing a type sends nothing by itself.
        assertTrue(server.reports().isEmpty())

        report.binding.reportButton.performClick()
        // The success dialog, found by its tag, marks the end of the send.
        assertTrue(launch.idleUntil { screens.findFragmentByTag("REReportSuccessDialogFragment") is ReportSuccessDialog })
        println("REPORTS " + server.reports())
        assertEquals(1, server.reports().size)
        val stored = server.reports().single()
        // The stored values are compared as strings, whatever their types in the map.
        assertEquals("1001", stored["posting_id"].toString())
        assertEquals("3", stored["type_id"].toString())
        assertEquals("As fotos são de outro imóvel.", stored["description"])
        // After the confirmation the app goes back to the posting's detail.
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment })
    }
}
