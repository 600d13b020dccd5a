package com.elriren.realestate.listing.ui

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.btnSubmit
import app.databinding.send
import app.databinding.etxtEmail
import app.databinding.etxtMsg
import app.databinding.etxtName
import app.databinding.etxtPhone
import app.databinding.nameInputError
import app.network.BaseUrlInterceptor
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ContactAdvertiserJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /** A later run (home), then the contact form as the posting detail's e-mail button opens it. */
    private fun contactForm(postingId: String): Pair<AppLaunch, ContactFormFragment> {
        AppLaunch().launch().let { first -> assertTrue(first.idleUntil { first.navController.currentDestination!!.id == R.id.welcome_onboarding }) }
        val launch = AppLaunch().launch()
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.home_fragment })
        launch.navController.navigate(R.id.contact_form_fragment, bundleOf("postingId" to postingId, "showAppBar" to true, "screenName" to "", "secondLead" to ""))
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
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.contact_multi_lead_fragment })
        val lead = server.leads().single()
        assertEquals(listOf("1001", "MESSAGE", "Ana Souza", "ana@example.com", "11987654321", "Quero visitar o apartamento."),
            listOf(lead["posting_id"], lead["type"], lead["name"], lead["email"], lead["phone"], lead["message"]))

        // The multi-lead screen offers a similar posting of another advertiser; its send button contacts that one too.
        val multiLead = launch.screen as ContactMultiLeadFragment
        assertTrue(launch.idleUntil { multiLead.postingId != null })
        multiLead.binding.bottomPostMultiLead.send.performClick()
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.post_multi_lead_fragment })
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
            launch.idleUntil { true }
            assertEquals(View.VISIBLE, nameInputError.visibility)
            assertTrue(launch.visibleTexts().contains(launch.app.getString(R.string.contact_error_name)))
        }
        assertEquals(emptyList<Any>(), server.leads())
    }
}
