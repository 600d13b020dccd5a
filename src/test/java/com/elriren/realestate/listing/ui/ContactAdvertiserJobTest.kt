/*
 * Sends leads to an advertiser from each entry point: the contact form, the WhatsApp and call
 * buttons, a feed card, a question button and a hidden contact link in a description.
 * postingDetail and contactForm each start a first and a later run and open the screen needed.
 * Each test then fills in the user's data and asserts the fields of the lead the server records,
 * along with any activity started or text revealed. The contact data typed in is kept in
 * ContactFormData, which @After clears.
 */
package com.elriren.realestate.listing.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AskUserInfoDialog3
import app.dialogs.ContactFormFragment2
import app.dialogs.AskUserInfoDialog
import app.dialogs.EmailDialogFragment
import app.listing.ui.ListingFragment
import app.listing.ui.PostingAdapter2
import app.databinding.btnSubmit
import app.databinding.etxtEmail
import app.databinding.etxtMsg
import app.databinding.etxtName
import app.databinding.etxtPhone
import app.databinding.nameInputError
import app.posting.emailButton
import app.posting.recyclerView
import app.search.Filter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppLaunch
import start.JobTest
import state.ContactFormData

@RunWith(RobolectricTestRunner::class)
class ContactAdvertiserJobTest : JobTest() {
    @After
    fun clearContactData() {
        // The app keeps the last typed contact data for its process; each test is a new process.
        with(ContactFormData) { name = ""; phone = ""; email = ""; message = "" }
    }

    /** A later run (home) with the posting's detail opened and loaded. */
    private fun postingDetail(postingId: String, search: Filter? = null): Pair<AppLaunch, PostingDetailFragment> {
        // The search given here is passed to firstRun, so the later run starts from it.
        firstRun(search)
        val launch = laterRun()
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to postingId))
        // The detail counts as loaded once its title text is not empty.
        assertTrue(launch.idleUntil { (launch.screen as? PostingDetailFragment)?.binding?.titleText?.text?.isNotEmpty() == true })
        return launch to launch.screen as PostingDetailFragment
    }

    /** The contact form as the posting detail's e-mail button opens it. */
    private fun contactForm(postingId: String): Pair<AppLaunch, ContactFormFragment> {
        val (launch, detail) = postingDetail(postingId)
        // The e-mail button in the detail's toolbar opens the contact form as the current screen.
        detail.binding.toolbar.emailButton.performClick()
        assertTrue(launch.idleUntil { (launch.screen as? ContactFormFragment)?.view != null })
        return launch to launch.screen as ContactFormFragment
    }

    @Test
    fun aLeadSentFromAPostingsDetailIsStoredAndShowsTheSuccessState() {
        val (launch, form) = contactForm("1001")
        with(form.binding) {
            etxtName.setText("Ana Souza")
            etxtEmail.setText("ana@example.com")
            etxtPhone.setText("11987654321")
            etxtMsg.setText("Quero visitar o apartamento.")
            btnSubmit.performClick()
        }
        // A sent lead navigates to the multi-lead screen.
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.contact_multi_lead_fragment })
        // single() requires exactly one lead, and its fields are compared in one list.
        val lead = server.leads().single()
        assertEquals(listOf("1001", "MESSAGE", "Ana Souza", "ana@example.com", "11987654321", "Quero visitar o apartamento."),
            listOf(lead["posting_id"], lead["type"], lead["name"], lead["email"], lead["phone"], lead["message"]))

        // The multi-lead screen offers a similar posting of another advertiser; its "yes, send" button contacts that one too.
        val multiLead = launch.screen as ContactMultiLeadFragment
        // Waits until the multi-lead screen has a similar posting to offer.
        assertTrue(launch.idleUntil { multiLead.postingId != null })
        multiLead.requireView().findViewById<Button>(R.id.btn_yes_thanks).performClick()
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.post_multi_lead_fragment })
        // The second lead goes to the offered posting and reuses the data typed for the first.
        val second = server.leads().last()
        assertEquals(listOf(multiLead.postingId, "Ana Souza", "ana@example.com", "11987654321", "Quero visitar o apartamento."),
            listOf(second["posting_id"], second["name"], second["email"], second["phone"], second["message"]))
    }

    @Test
    fun aFormWithoutANameShowsItsMessageAndSendsNothing() {
        val (launch, form) = contactForm("1001")
        with(form.binding) {
            etxtEmail.setText("ana@example.com")
            etxtPhone.setText("11987654321")
            etxtMsg.setText("Quero visitar o apartamento.")
            btnSubmit.performClick()
            // Lets the app idle once before the error is checked.
            launch.idleUntil { true }
            assertEquals(View.VISIBLE, nameInputError.visibility)
            assertTrue(launch.visibleTexts().contains(launch.app.getString(R.string.contact_error_name)))
        }
        // No lead reached the server.
        assertEquals(emptyList<Any>(), server.leads())
    }

    @Test
    fun aWhatsAppLeadOfALoggedOutUserAsksForTheEmailThenSendsTheLeadAndOpensWhatsApp() {
        val (launch, detail) = postingDetail("1001")
        detail.binding.toolbar.whatsappButton.performClick()
        // Waits until the user-info dialog's view is visible.
        assertTrue(launch.idleUntil { (detail.parentFragmentManager.findFragmentByTag("dialog") as? AskUserInfoDialog)?.binding?.visibility == View.VISIBLE })
        val dialog = detail.parentFragmentManager.findFragmentByTag("dialog") as AskUserInfoDialog
        dialog.binding.findViewById<EditText>(R.id.askUserInfoInputName).setText("Ana Souza")
        dialog.binding.findViewById<EditText>(R.id.askUserInfoInputEmail).setText("ana@example.com")
        dialog.binding.findViewById<EditText>(R.id.askUserInfoInputPhone).setText("11987654321")
        // Filling in the fields alone sends nothing.
        assertEquals(emptyList<Any>(), server.leads())
        // The Send button shows the background the dialog sets, not tinted over by the theme.
        assertNull(ViewCompat.getBackgroundTintList(dialog.binding.findViewById<View>(R.id.askUserInfoBtnSend)))
        dialog.binding.findViewById<View>(R.id.askUserInfoBtnSend).performClick()
        // Pressing Send creates the lead.
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        val lead = server.leads().single()
        assertEquals(listOf("1001", "FOR_WHATSAPP", "ana@example.com"), listOf(lead["posting_id"], lead["type"], lead["email"]))
        // WhatsApp opens on the advertiser's WhatsApp number (the app asked for permissions before, at its start).
        val started = mutableListOf<Intent>()
        // Each attempt drains every started activity until nextStartedActivity returns null,
        // collecting them in started, and succeeds once one is an ACTION_VIEW.
        assertTrue(launch.idleUntil { started += generateSequence { shadowOf(launch.app).nextStartedActivity }; started.any { it.action == Intent.ACTION_VIEW } })
        // Exactly one view intent is expected, and its data URI is the chat link.
        val chat = started.single { it.action == Intent.ACTION_VIEW }.dataString!!
        // Only the start of the link is compared, because the message text follows it.
        assertTrue(chat, chat.startsWith("https://wa.me/+55 11 98888-7777/?text="))

        // A call with the data given above sends the call lead and shows the advertiser's phone.
        detail.binding.toolbar.callButton.performClick()
        // No dialog is filled in again: the data given for WhatsApp is reused, and the call lead
        // is sent.
        assertTrue(launch.idleUntil { server.leads().last()["type"] == "FOR_CALL" })
        // The call's dialog is also tagged "dialog" and holds the list of phones.
        val phones = (detail.parentFragmentManager.findFragmentByTag("dialog") as AskUserInfoDialog3).binding.findViewById<RecyclerView>(R.id.recycler)
        // The list is measured and laid out on each attempt, so that its rows exist once the
        // phones load.
        assertTrue(launch.idleUntil { phones.measure(0, 0); phones.layout(0, 0, 1080, 600); launch.visibleTexts(phones).contains("1130304040") })
    }

    @Test
    fun aCallFromAFeedCardAsksForTheUsersDataSendsTheCallLeadAndShowsThePhone() {
        firstRun(Filter(ListingSearch.FOR_SALE))
        val launch = laterRun()
        val home = launch.screen as HomeFragment
        // Creates and binds a holder for each position until one shows the wanted title; takeIf
        // binds before it compares, so the text is current.
        fun card(): PostingAdapter2.PostingViewHolder? {
            val rows = home.childFragmentManager.fragments.filterIsInstance<ListingFragment>().single().recyclerView
            val adapter = rows.adapter as PostingAdapter2
            return (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
                (adapter.createViewHolder(rows, adapter.getItemViewType(position)) as? PostingAdapter2.PostingViewHolder)
                    ?.takeIf { adapter.bindViewHolder(it, position); it.binding.titleText.text == "Apartamento com varanda em Pinheiros" }
            }
        }
        // Waits until the feed holds that card.
        assertTrue(launch.idleUntil { card() != null })
        card()!!.itemView.findViewById<View>(R.id.btn_call).performClick()
        // The card's dialog is in the home's child fragment manager, not the detail's.
        val dialog = { home.childFragmentManager.findFragmentByTag("dialog") as? AskUserInfoDialog3 }
        // The name field becomes visible once the dialog has a view.
        assertTrue(launch.idleUntil { dialog()?.binding?.findViewById<View>(R.id.askUserInfoInputName)?.visibility == View.VISIBLE })
        with(dialog()!!.binding) {
            findViewById<EditText>(R.id.askUserInfoInputName).setText("Ana Souza")
            findViewById<EditText>(R.id.askUserInfoInputEmail).setText("ana@example.com")
            findViewById<EditText>(R.id.askUserInfoInputPhone).setText("11987654321")
            findViewById<View>(R.id.askUserInfoBtnSend).performClick()
        }
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        val lead = server.leads().single()
        // The card's call sends a call lead for posting 1001.
        assertEquals(listOf("1001", "FOR_CALL", "ana@example.com"), listOf(lead["posting_id"], lead["type"], lead["email"]))
        val phones = dialog()!!.binding.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(launch.idleUntil { phones.measure(0, 0); phones.layout(0, 0, 1080, 600); launch.visibleTexts(phones).contains("1130304040") })
        // The phone picked opens the dialer with its number.
        shadowOf(launch.app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM, true)
        // The phone is picked by calling the dialog's handler directly.
        dialog()!!.onOptionSelected("1130304040")
        // The dialer is started with a tel: URI holding the phone in formatted form.
        assertEquals("tel:+55 11 3030-4040", shadowOf(launch.activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aQuestionFromAPostingsDetailReachesTheAdvertiserWithTheDataGiven() {
        // The first run gets a sale search, and the question expected is the string resource read
        // below.
        val (launch, detail) = postingDetail("1001", Filter(ListingSearch.FOR_SALE))
        val rows = detail.binding.recyclerView
        val question = launch.app.getString(R.string.question_default_cero_compra)
        // Rows exist only once scrolled into view, so each attempt scrolls 200 pixels while the
        // list can still move down, until the question button shows the expected text.
        assertTrue(launch.idleUntil {
            if (rows.canScrollVertically(1)) rows.scrollBy(0, 200)
            rows.findViewById<Button>(R.id.btn_question_cero)?.text == question
        })
        rows.findViewById<Button>(R.id.btn_question_cero).performClick()
        // The question form is found by its "questionRealState" tag.
        val form = { detail.parentFragmentManager.findFragmentByTag("questionRealState") as? ContactFormFragment2 }
        assertTrue(launch.idleUntil { form()?.view != null })
        with(form()!!.binding) {
            questionInputName.setText("Ana Souza")
            questionInfoInputEmail.setText("ana@example.com")
            questionInputPhone.setText("11987654321")
            sendButton.performClick()
        }
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        val lead = server.leads().single()
        // The lead's message is the question text with the prefix "Perguntar: ".
        assertEquals(listOf("1001", "Ana Souza", "ana@example.com", "11987654321", "Perguntar: $question"),
            listOf(lead["posting_id"], lead["name"], lead["email"], lead["phone"], lead["message"]))
    }

    @Test
    fun contactDataHiddenInADescriptionShowsAfterACallLeadWithTheAskedEmail() {
        val (launch, detail) = postingDetail("1010")
        val hidden = launch.app.getString(R.string.contact_view_data)
        // Collects every TextView under a view, recursively, through its ViewGroups.
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        // Matches the description both before and after the reveal: by the hidden-data label or by
        // the phone number.
        fun description() = texts(detail.binding.resultsList).firstOrNull { it.text.contains(hidden) || it.text.contains("21 99876-5432") }
        assertTrue(launch.idleUntil { description()?.text?.contains(hidden) == true })
        val text = description()!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(text) }
        // Waits until the e-mail dialog's positive button exists.
        assertTrue(launch.idleUntil { (detail.parentFragmentManager.findFragmentByTag("dialog") as? EmailDialogFragment)?.positiveButton != null })
        val dialog = detail.parentFragmentManager.findFragmentByTag("dialog") as EmailDialogFragment
        dialog.emailInputField!!.setText("ana@example.com")
        dialog.positiveButton!!.performClick()
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        val lead = server.leads().single()
        // The revealed data is recorded as a call lead with the e-mail typed in.
        assertEquals(listOf("1010", "FOR_CALL", "ana@example.com"), listOf(lead["posting_id"], lead["type"], lead["email"]))
        // After the lead, the description shows the phone number in place of the hidden-data
        // label.
        assertTrue(launch.idleUntil { description()?.text?.contains("21 99876-5432") == true })
    }
}
