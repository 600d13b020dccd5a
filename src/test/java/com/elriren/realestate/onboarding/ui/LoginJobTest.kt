/*
 * Runs the registration, password login, Google sign-in and password recovery flows against the
 * stub server. Each flow ends by checking whether the app now holds a user access token. started()
 * waits until navigation has left the splash; openLogin() and register() then navigate by action
 * id before typing, because fields are looked up among the activity's current views. Failures are
 * read from the latest dialog and compared with the app's own string resources, so the checks
 * follow the text whatever the locale. Each test has a new server, so an account a test relies on
 * is either created in that test or already known to the server.
 */
package com.elriren.realestate.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elriren.realestate.wimoveis.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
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
class LoginJobTest : JobTest() {
    /**
     * apply returns the same launch, which lets the helper be chained after launch().
     */
    private fun AppLaunch.started() = apply { assertTrue(idleUntil { navController.currentDestination!!.id != R.id.splash_fragment }) }

    /**
     * A null or empty user token both count as logged out.
     */
    private fun AppLaunch.loggedIn() = !activity.credentialsProvider.userAccessToken().isNullOrEmpty()

    private fun AppLaunch.type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * performClick() returns false when no click listener ran, so a dead button fails the test
     * here instead of in a later wait.
     */
    private fun AppLaunch.click(id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    private fun AppLaunch.openLogin() = apply {
        navController.navigate(R.id.start_login)
        assertTrue(idleUntil { screen is LoginFragment })
    }

    /**
     * The register screen's submit button shares the btn_login id with the login screen.
     */
    private fun AppLaunch.register(email: String, password: String) = apply {
        navController.navigate(R.id.start_register)
        assertTrue(idleUntil { screen is RegisterFragment })
        type(R.id.etxt_email, email)
        type(R.id.etxt_password, password)
        click(R.id.btn_login)
    }

    /**
     * Gives null when no dialog has been shown, or when the latest dialog has no standard message
     * view, so the waits that compare it simply keep polling.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aNewUserRegistersThenLogsInOnAFreshStartAfterAWrongPassword() {
        val first = AppLaunch().launch().started()
        first.register("joao.souza@example.com", "Segredo9")
        // The success screen appears only after the server has accepted the new account.
        assertTrue(first.idleUntil { first.activity.findViewById<View>(R.id.register_success_screen).visibility == View.VISIBLE })
        assertTrue(first.loggedIn())
        first.click(R.id.btn_welcome)
        assertTrue(first.idleUntil { first.navController.currentDestination!!.id == R.id.welcome_onboarding })

        // Clearing this preferences file with a synchronous commit makes the next launch start
        // without stored credentials, while the account stays on the server.
        first.app.getSharedPreferences("wimoveisWMBR_prod_shared_pref_3", 0).edit().clear().commit()
        // A second launch in the same test shares the same server, so the account registered above
        // still exists.
        val fresh = AppLaunch().launch().started().openLogin()
        assertTrue(!fresh.loggedIn())
        fresh.type(R.id.etxt_email, "joao.souza@example.com")
        fresh.type(R.id.etxt_password, "Segredo8")
        fresh.click(R.id.btn_login)
        // The wrong password must produce the login error dialog and must not leave a token
        // behind.
        assertTrue(fresh.idleUntil { dialogMessage() == fresh.app.getString(R.string.error_login_message) })
        assertTrue(!fresh.loggedIn())
        // The dialog is dismissed so the next click reaches the login button under it.
        ShadowDialog.getLatestDialog().dismiss()
        // Only the password is typed again, since the email field keeps its earlier text.
        fresh.type(R.id.etxt_password, "Segredo9")
        fresh.click(R.id.btn_login)
        assertTrue(fresh.idleUntil { fresh.navController.currentDestination!!.id == R.id.welcome_onboarding })
        assertTrue(fresh.loggedIn())
    }

    @Test
    fun aGoogleSignInLogsTheUserIn() {
        val launch = AppLaunch().launch().started().openLogin()
        launch.click(R.id.btn_google_login)
        // Robolectric records the sign-in request instead of starting another activity, and the
        // test answers it itself below.
        val started = shadowOf(launch.activity).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, started.intent.action)
        // URL-safe Base64 without padding or line breaks, the encoding of each dotted part of a
        // JSON web token.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // An unsigned token: a header, a payload with the email and names, and an empty third part
        // after the final dot.
        val idToken = part("""{"alg":"none"}""") + "." + part("""{"email":"ana.lima@example.com","given_name":"Ana","family_name":"Lima"}""") + "."
        // Delivers the result back to the activity as if the sign-in screen had returned OK with
        // these extras.
        shadowOf(launch.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken).putExtra(GoogleSignIn.EXTRA_EMAIL, "ana.lima@example.com"))
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.welcome_onboarding })
        assertTrue(launch.loggedIn())
    }

    @Test
    fun aForgottenPasswordIsRecoveredFromTheLoginScreen() {
        val launch = AppLaunch().launch().started().openLogin()
        launch.click(R.id.txt_recovery_password)
        // The recovery dialog opens asynchronously, so the test waits until it is showing.
        assertTrue(launch.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etxt_input).setText("maria.silva@example.com")
        assertTrue(dialog.findViewById<View>(R.id.txt_accept).performClick())
        val sent = launch.app.getString(R.string.login_recovery_email_sent_msg, "maria.silva@example.com")
        // The dialog stays open and swaps its message for the confirmation built from the entered
        // email.
        assertTrue(launch.idleUntil { dialog.findViewById<TextView>(R.id.txt_msg).text.toString() == sent })
        assertEquals(listOf("maria.silva@example.com"), server.passwordRecoveries())
        assertTrue(dialog.findViewById<View>(R.id.txt_cancel).performClick())
        assertTrue(launch.idleUntil { !dialog.isShowing })
        // Cancelling only closes the dialog; it must not send a second recovery request.
        assertEquals(1, server.passwordRecoveries().size)
    }

    @Test
    fun registeringATakenEmailOffersTheLogin() {
        val launch = AppLaunch().launch().started()
        // The server already knows this email, so registering it fails.
        launch.register("maria.silva@example.com", "Outra123")
        assertTrue(launch.idleUntil { dialogMessage() == launch.app.getString(R.string.register_error_message) })
        assertTrue(!launch.loggedIn())
        // button1 is the dialog's positive button, which here leads to the login screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick())
        assertTrue(launch.idleUntil { launch.screen is LoginFragment })
    }
}
