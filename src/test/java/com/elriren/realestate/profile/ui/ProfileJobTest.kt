/*
 * Exercises the profile flows of a logged-in user: editing personal data, deleting the account,
 * changing the password, notification switches and logging out. Each test first logs in on one
 * launch; profile() then opens a later launch and picks the bottom bar's account item, so the
 * login has to outlast a restart. Success is read on both sides: what the screens show and what
 * the stub server has recorded for the seeded user. Dialog outcomes are read from the latest
 * dialog's visible texts.
 */
package com.elriren.realestate.profile.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.elriren.realestate.onboarding.ui.LoginFragment
import com.elriren.realestate.wimoveis.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : JobTest() {
    /**
     * An account the server already knows, so the tests can log in without registering.
     */
    private val maria = "maria.silva@example.com"

    private fun AppLaunch.started() = apply { assertTrue(idleUntil { navController.currentDestination!!.id != R.id.splash_fragment }) }

    private fun AppLaunch.loggedIn() = !activity.credentialsProvider.userAccessToken().isNullOrEmpty()

    private fun AppLaunch.click(id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    private fun AppLaunch.field(id: Int) = activity.findViewById<EditText>(id)

    /** Logs in on the login screen, as a user sent there does. */
    private fun AppLaunch.logIn(password: String) = apply {
        navController.navigate(R.id.start_login)
        assertTrue(idleUntil { screen is LoginFragment })
        field(R.id.etxt_email).setText(maria)
        field(R.id.etxt_password).setText(password)
        click(R.id.btn_login)
        // Leaving the login screen is taken as the end of the login; callers check loggedIn()
        // themselves when it matters.
        assertTrue(idleUntil { screen !is LoginFragment })
    }

    /** A later start goes home; the bottom bar's "my account" opens the profile. */
    private fun profile() = laterRun().apply {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_bar_my_profile
        assertTrue(idleUntil { screen is MyProfileFragment })
    }

    private fun AppLaunch.personalData() = apply {
        click(R.id.txt_personal_data)
        // The email appearing on screen shows the profile data has loaded, and not just the empty
        // form.
        assertTrue(idleUntil { screen is PersonalDataFragment && visibleTexts().contains(maria) })
    }

    /**
     * Finds a field by what it currently shows, since the test knows the values and not which
     * field holds them; single() throws unless exactly one field matches.
     */
    private fun AppLaunch.fieldShowing(text: String) =
        listOf(R.id.etxt_name, R.id.etxt_lastname, R.id.etxt_email, R.id.etxt_phone, R.id.etxt_cell_phone).map { field(it) }.single { it.text.toString() == text }

    /**
     * A new, unlaunched AppLaunch is used only for its visibleTexts helper over the dialog's
     * window; with no dialog the result is empty.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { AppLaunch().visibleTexts(it.window!!.decorView) }.orEmpty()

    @Test
    fun theUserEditsPersonalDataSeenAfterAFreshStartAndDeleteAccountOpensTheLink() {
        AppLaunch().launch().started().logIn("Senha123")
        val launch = profile().personalData()
        // Each field is found by its value and then replaced.
        launch.fieldShowing("Maria").setText("Mariana")
        launch.fieldShowing("1133334444").setText("1140405050")
        launch.click(R.id.btn_save)
        assertTrue(launch.idleUntil { launch.screen is MyProfileFragment })
        // Saving returns to the profile only after the server has stored the new name and phone.
        assertEquals("Mariana", server.user(maria)!!["first_name"])
        assertEquals("1140405050", server.user(maria)!!["phone"])

        // A separate launch shows the saved values instead of the old ones.
        val fresh = profile().personalData()
        assertTrue(fresh.visibleTexts().containsAll(listOf("Mariana", "1140405050")))
        // Waits until the screen holds a non-null savedText, which the delete-account link uses as
        // its suffix.
        val token = (fresh.screen as PersonalDataFragment).let { screen -> fresh.idleUntil { screen.savedText != null }; screen.savedText!! }
        fresh.click(R.id.btn_delete_account)
        // Robolectric records the intent the delete button fired instead of opening a browser.
        val browser = shadowOf(fresh.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(fresh.app.getString(R.string.link_delete_account) + token, browser.dataString)
        // The link's host must match the host of the app's portal URL.
        assertEquals(Uri.parse(fresh.app.getString(R.string.portal_url)).host, browser.data!!.host)
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun theUserChangesThePasswordTogglesNotificationsAndLogsOut() {
        AppLaunch().launch().started().logIn("Senha123")
        val launch = profile()
        launch.click(R.id.txt_change_password)
        assertTrue(launch.idleUntil { launch.screen is ChangePasswordFragment })
        // A wrong current password must produce the generic error dialog.
        launch.field(R.id.etxt_actual_password).setText("Errada99")
        launch.field(R.id.etxt_causes).setText("NovaSenha1")
        launch.click(R.id.btn_save)
        assertTrue(launch.idleUntil { dialogTexts().contains(launch.app.getString(R.string.error_message)) })
        // The error dialog is dismissed so the next save click reaches the form.
        ShadowDialog.getLatestDialog().dismiss()
        // Only the current password is retyped; the new one is still in its field.
        launch.field(R.id.etxt_actual_password).setText("Senha123")
        launch.click(R.id.btn_save)
        // The confirmation dialog and the server's stored password are awaited together.
        assertTrue(launch.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && server.user(maria)!!["password"] == "NovaSenha1" })
        ShadowDialog.getLatestDialog().dismiss()
        launch.activity.onBackPressed()
        assertTrue(launch.idleUntil { launch.screen is MyProfileFragment })
        launch.click(R.id.txt_notifications)
        // The email switch starts checked, matching the server's subscription flag.
        assertTrue(launch.idleUntil { launch.screen is NotificationsFragment && launch.activity.findViewById<CompoundButton>(R.id.switch_email).isChecked })
        launch.click(R.id.switch_email)
        // Each toggle is sent to the server, which is polled until the flag flips each way.
        assertTrue(launch.idleUntil { server.user(maria)!!["subscribed"] == false })
        launch.click(R.id.switch_email)
        assertTrue(launch.idleUntil { server.user(maria)!!["subscribed"] == true })
        // Push turned off and on again: the new token reaches the server.
        launch.activity.findViewById<CompoundButton>(R.id.switch_notification).apply { performClick(); performClick() }
        assertTrue(launch.idleUntil { FirebaseMessaging.getInstance().registrationToken?.let { server.notificationTokens().containsKey(it) } == true })

        launch.activity.onBackPressed()
        assertTrue(launch.idleUntil { launch.screen is MyProfileFragment })
        launch.click(R.id.txt_logout)
        assertTrue(launch.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_button_accept).performClick()
        // Accepting the logout dialog must remove the stored user token.
        assertTrue(launch.idleUntil { !launch.loggedIn() })
        // A later launch after logout shows the login prompt and hides the logout entry.
        val loggedOut = profile()
        assertEquals(View.VISIBLE, loggedOut.activity.findViewById<TextView>(R.id.txt_profile_login).visibility)
        assertEquals(View.GONE, loggedOut.activity.findViewById<View>(R.id.txt_logout).visibility)
        // Logging in with the new password confirms the server kept the change.
        loggedOut.logIn("NovaSenha1")
        assertTrue(loggedOut.loggedIn())
    }
}
