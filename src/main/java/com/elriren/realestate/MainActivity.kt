/*
 * Hosts the app's navigation graph and serves as the hub its fragments call into. onCreate tags
 * crash reports, reads any dynamic link, and either asks for the notification permission or
 * fetches a messaging token. It then routes push extras to the store, a browser or a graph
 * destination, and finally resolves the nav host and UpdateViewModel. Back and up presses ask the
 * current fragment through BackPressHandler. requestUserLogin parks a callback on the view model's
 * loginSuccess event, which notifyViewModel later fires, while onResume, onActivityResult and
 * onStop drive updateReadiness through the in-app update flow.
 */
package com.elriren.realestate

import app.analytics.NotificationSource
import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.CursorWindow
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import base.SingleLiveEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.elriren.realestate.wimoveis.R
import com.facebook.FacebookSdk as Settings
import app.constants.AuthPreferences
import app.constants.BackPressHandler
import app.constants.ObserverDispatcher
import app.constants.StatusBarColorListener
import app.constants.UpdateViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import com.squareup.moshi.Moshi as JsonAdapters
import logging.logError
import app.auth2.WsManager
import state.ContactSessionFlags
import update.UpdateListener
import update.UpdateReadiness

/**
 * Implements HasSupportFragmentInjector so fragments draw their dependencies from
 * dispatchingAndroidInjector, which, being lateinit, must be injected before any fragment asks for
 * it.
 */
class MainActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var progressBar: ProgressBar
    lateinit var customLoading: ImageView
    /**
     * Set only after the nav host is found in onCreate; reading it before then throws, which
     * requestUserLogin catches and logs.
     */
    lateinit var viewModel: UpdateViewModel

    @Inject
    lateinit var wsManager: WsManager

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    @Inject
    lateinit var moshi: JsonAdapters

    @Inject
    lateinit var updateReadiness: UpdateReadiness

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * One outer try wraps every step, so an exception anywhere skips the rest of setup and is only
     * logged; the inner try blocks keep dynamic-link, push-extra and cursor failures from cutting
     * setup short.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("Splash", "Screen Splash")
            Settings.sdkInitialize(applicationContext)
            // Needs the injected credentialsProvider and sharedPreferences, so it must run after
            // injection.
            setupCrashlytics()

            // Deeplink from Firebase Dynamic Links
            val intent = intent
            try {
                // The link is only logged; success and failure arrive asynchronously, after
                // onCreate has moved on.
                Firebase.dynamicLinks
                    .getDynamicLink(intent)
                    .addOnSuccessListener { pendingDynamicLinkData ->
                        Log.d("handleDynamicLinks", pendingDynamicLinkData?.link.toString())
                    }
                    .addOnFailureListener { e ->
                        logError("handleDynamicLinks", e)
                    }
            } catch (e1: Exception) {
                logError("handleDynamicLinks", e1)
            }

            // Android 13
            val prefs = sharedPreferences.getBoolean("enable_notifications", true)
            val token = sharedPreferences.getString("firebase_token", null)
            // A blank token counts as missing, e.g. "  " gives hasToken false.
            val hasToken = token != null && !token.isBlank()

            // Pedir permiso y registrar token para notificaciones push de Firebase
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                // With prefs true this reduces to !granted || !hasToken; with prefs false it never
                // asks. The answer comes back to onRequestPermissionsResult under 1414.
                if ((!granted && prefs) || (granted && prefs && !hasToken)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1414)
                }
            } else {
                // Below Android 13 there is no runtime permission, so only the token fetch runs,
                // and only while none is stored.
                if (prefs && !hasToken) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(com.appsflyer.internal.a_2(this))
                }
            }

            // Handle extras from push notifications
            val extras = intent.extras
            // Any non-empty extras bundle marks the launch as coming from a push, even if none of
            // the four keys below is present.
            if (extras != null && !extras.isEmpty) {
                sharedPreferences.edit().putString("Source", NotificationSource.PUSH.sourceType).apply()
                Log.d("IntentExtrax", extras.toString())

                val externalUrl = extras.getString("external_url")
                val playstoreUrl = extras.getString("playstore_url")
                val webviewUrl = extras.getString("webview_url")
                val postingId = extras.getString("posting_id")

                try {
                // The checks are not exclusive, so a push carrying several keys starts several
                // activities or navigations, in this order.
                if (!playstoreUrl.isNullOrEmpty()) {
                    val launch = packageManager.getLaunchIntentForPackage("com.android.vending")
                    startActivity(
                        if (launch == null) {
                            val uriStr = "https://play.google.com/store/apps/details?id=$playstoreUrl"
                            Intent(Intent.ACTION_VIEW, Uri.parse(uriStr))
                        } else {
                            val marketUri = "market://details?id=$playstoreUrl"
                            Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
                        }
                    )
                }

                if (!externalUrl.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
                }

                if (!webviewUrl.isNullOrEmpty()) {
                    // The cast throws if the host fragment is missing; the catch below logs it and
                    // skips the remaining keys.
                    val navHost = supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment
                    val navController = navHost.navController
                    val args = Bundle()
                    args.putString("ratingsWebView", webviewUrl)
                    navController.navigate(R.id.action_global_to_webview_ratings, args, null, null)
                }

                if (!postingId.isNullOrEmpty()) {
                    val navHost = supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment
                    val navController = navHost.navController
                    val bundle2 = Bundle()
                    bundle2.putString("postingId", postingId)
                    navController.navigate(R.id.action_global_to_posting_detail, bundle2, null, null)
                }
                } catch (e1: Exception) {
                    logError("$localClassName pushExtras", e1)
                }

            } else {
                sharedPreferences.edit().putString("Source", NotificationSource.APP.sourceType).apply()
            }

            progressBar = findViewById(R.id.progressBar)
            customLoading = findViewById(R.id.custom_progressBar)
            initCustomLoading(customLoading)

            try {
                // Reflection raises the static sCursorWindowSize so larger rows fit in one cursor
                // window; if the field is absent or inaccessible on this OS version, the exception
                // is only logged.
                val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
                field.isAccessible = true
                field.set(null, 4 * 1024 * 1024) // 4 MB cursor window size
            } catch (e1: Exception) {
                logError("$localClassName cursorFix", e1)
            }

            // The safe cast lets onCreate return early without setting navHostFragment, viewModel
            // or the activityEvents observer.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment? ?: return
            this.navHostFragment = navHostFragment
            this.viewModel = ViewModelProvider(this, viewModelFactory).get(UpdateViewModel::class.java)
            viewModel.activityEvents.observe(this, ObserverDispatcher(this))
        } catch (e1: Exception) {
            logError("$localClassName oncrete", e1)
        }
    }

    /**
     * Loads the spinner as an animated GIF, showing the same drawable as placeholder while it
     * decodes.
     */
    fun initCustomLoading(view: ImageView) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("Spinner", "Loading")
            Glide.with(this).asGif()
                .load(R.drawable.custom_spinner)
                .placeholder(R.drawable.custom_spinner)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        } catch (e1: Exception) {
            logError("$localClassName initCustomLoading", e1)

        }
    }

    /**
     * Stays null if onCreate returned early; canPopBackStack and canCloseOnBack then find no
     * fragment and answer true.
     */
    var navHostFragment: NavHostFragment? = null

    /**
     * A press either pops or finishes; if the current fragment refuses both, nothing happens. The
     * flag is set just before super handles the pop.
     */
    override fun onBackPressed() {
        try {
            if (canPopBackStack()) {
                ContactSessionFlags.popBackStackOnContactSubmissionSuccess = true
                super.onBackPressed()
            } else if (canCloseOnBack()) {
                finish()
            }
        } catch (e1: Exception) {
            logError("$localClassName onBackPressed", e1)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is blocked whenever the current fragment says it cannot go back.
        return canPopBackStack() && findNavController(R.id.navigation_host).navigateUp()
    }

    /**
     * Tokens are recorded only as whether they are non-empty, while the uuid and the stored filter
     * go in verbatim; a missing filter gives "". The variant key reads "WMBR_prodRelease" after
     * capitalize.
     */
    fun setupCrashlytics() {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("build_variant", "WMBR_prod" + "release".capitalize())
            credentialsProvider.uuid()?.let {
                crashlytics.setCustomKey("uuid", it)
            }
            credentialsProvider.clientToken()?.let {
                crashlytics.setCustomKey("client_token", it.isNotEmpty())
            }
            credentialsProvider.userToken()?.let {
                crashlytics.setCustomKey("user_token", it.isNotEmpty())
            }
            crashlytics.setCustomKey("latest_filter", sharedPreferences.getString("latest_serialized_filter", "") ?: "")
        } catch (e1: Exception) {
            logError("$localClassName setupCrashlytics", e1)
        }
    }

    /**
     * Two steps: request the review info, then launch only if that task succeeded; a failed
     * request is dropped silently.
     */
    fun showRaitingDialog() {
        try {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(this, task.result)
                }
            }
        } catch (e1: Exception) {
            logError("$localClassName showRaitingDialog", e1)
        }
    }

    /**
     * Checks only the first child of the nav host's fragment manager. No fragment, or one without
     * BackPressHandler, allows the pop; an exception refuses it.
     */
    fun canPopBackStack(): Boolean {
        val fragment = navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)
        return try {
            if (fragment is BackPressHandler) {
                fragment.canGoBack()
            } else {
                true
            }
        } catch (e1: Exception) {
            logError("$localClassName onBackPressed", e1)
            false
        }
    }

    /**
     * Same lookup as canPopBackStack, but asks canCloseApp; it defaults to true and refuses on
     * exception.
     */
    fun canCloseOnBack(): Boolean {
        val fragment = navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)
        return try {
            if (fragment is BackPressHandler) {
                fragment.canCloseApp()
            } else {
                true
            }
        } catch (e1: Exception) {
            logError("$localClassName onBackPressed", e1)
            false
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // A new StatusBarColorListener is added each time the activity starts.
            findNavController(R.id.navigation_host).addOnDestinationChangedListener(
                StatusBarColorListener(this)
            )
        } catch (e1: Exception) {
            logError("$localClassName onStart", e1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Android 13
        if (requestCode == 1414) {
            val pref = sharedPreferences.edit()
            // An empty result array, as after a cancelled request, stores false just as a denial
            // does, so onCreate stops asking; a grant stores true.
            pref.putBoolean("enable_notifications", grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED)
            pref.apply()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only for immediate updates: update info is fetched again on every resume and handed
            // to UpdateListener.
            if (updateReadiness.immediateUpdate)
                updateReadiness.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateListener(updateReadiness, 0))
        } catch (e: Exception) {
            logError("$localClassName onResume", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results under request code 999 are handled; success needs no action.
        if (requestCode == 999) {
            try {
                when (resultCode) {
                    RESULT_OK -> {}
                    RESULT_CANCELED -> {
                        updateReadiness.handleUserCancel()
                    }
                    // If the update fails and it is mandatory, close the app
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {

                        // A failed update closes the task only when it is immediate; otherwise it
                        // is just logged.
                        if (updateReadiness.immediateUpdate) {
                            updateReadiness.activity.finishAndRemoveTask()
                        }

                        Log.d("MainActivity", "Update flow failed! Result code: $resultCode")
                    }
                }
            } catch (e: Exception) {
                logError("$localClassName onActivityResult", e)
            }
        }
    }

    /**
     * Reuses one loginSuccess event held by the view model, creating it on first use, then
     * observes it for onSuccess under this activity's lifecycle; each call adds another observer.
     * It then opens register or login, passing a title bundle only when a title is given.
     */
    fun requestUserLogin(
        startRegister: Boolean = false,
        title: String? = null,
        onSuccess: () -> Unit,
    ) {
        try {
            var loginSuccess = viewModel.loginSuccess
            if (loginSuccess == null) {
                loginSuccess = SingleLiveEvent()
                viewModel.loginSuccess = loginSuccess
            }
            loginSuccess.observe(this, ObserverDispatcher(onSuccess))
            val args: Bundle? =
                if (title == null) null
                else Bundle().apply { putString("title", title) }
            findNavController(R.id.navigation_host).navigate(
                if (startRegister) R.id.start_register else R.id.start_login,
                args,
                null,
                null
            )
        } catch (e1: Exception) {
            logError("$localClassName requestUserLogin", e1)

        }
    }

    fun notifyViewModel() {
        // Does nothing if no login was ever requested, since loginSuccess is still null; otherwise
        // the true value reaches the observers added by requestUserLogin.
        viewModel.loginSuccess?.value = true
    }

    /**
     * A login or sign-up went through: whoever asked for the login hears of it.
     */
    fun onLoggedOrRegistered() = notifyViewModel()

    fun showRatingDialog() = showRaitingDialog()

    override fun onStop() {
        super.onStop()
        try {
            // Pairs with the update check in onResume.
            updateReadiness.stop()
        } catch (e1: Exception) {
            logError("${localClassName} onStop", e1)
        }
    }

}
