/*
 * One class implements four unrelated callback interfaces. Each public constructor fixes kind and
 * target, and each callback casts target to the type its own kind stored. A callback of a
 * different kind than the one constructed therefore fails with ClassCastException. Which interface
 * gets used depends on where the instance is registered.
 */
package com.appsflyer.internal

import app.constants.FirebaseTokenUploader
import androidx.navigation.fragment.NavHostFragment
import app.analytics.LoginEvent
import app.ui.hasSession
import app.onboarding.ui.SocialLoginFragment
import app.posting.PostingDetailAdapter
import com.elriren.realestate.wimoveis.R
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject
import state.AppState
import com.elriren.realestate.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * App callbacks that R8 merged into this holder; the constructor fixes kind.
 * Kind 0 is the app's response converter: an empty body reads as null instead of failing in the
 * next converter; any other body goes to that converter.
 * Kind 1 takes the push registration token MainActivity asked Firebase for, and stores and
 * registers it off the main thread.
 * Kind 2 is the camera listener of the posting detail's map row.
 * Kind 3 takes the Facebook profile that the social login asked for once the server accepted the
 * Facebook token, and finishes the login with it.
 */
@Suppress("UNCHECKED_CAST")
class a_2 private constructor(private val kind: Int, private val target: Any) :
    Converter<ResponseBody, Any>, OnCompleteListener<String>, GoogleMap.OnCameraIdleListener,
    GraphRequest.GraphJSONObjectCallback {

    /**
     * Kind 0 wraps the next response converter in the chain.
     */
    constructor(converter: Converter<ResponseBody, Any>) : this(0, converter)

    constructor(activity: MainActivity) : this(1, activity)

    constructor(holder: PostingDetailAdapter.PostingViewHolder.MapViewHolder) : this(2, holder)

    constructor(fragment: SocialLoginFragment) : this(3, fragment)

    override fun convert(value: ResponseBody): Any? {
        val converter = target as Converter<ResponseBody, Any>
        // Only a declared length of exactly 0 gives null. An unknown length (-1) still goes to the
        // wrapped converter, which then sees the empty body.
        return if (value.contentLength() == 0L) null else converter.convert(value)
    }

    override fun onComplete(task: Task<String>) {
        val activity = target as MainActivity
        // A failed token task is dropped with nothing logged.
        if (task.isSuccessful) {
            val token = task.result
            // GlobalScope is not tied to the activity, so the upload keeps going, and keeps the
            // activity referenced, after the activity is destroyed.
            GlobalScope.launch(Dispatchers.IO) { FirebaseTokenUploader(token, activity)() }
        }
    }

    /**
     * The map row registers this listener but does nothing when the camera settles.
     */
    override fun onCameraIdle() {
        // The map row shows the posting's place and needs nothing when its camera settles.
    }

    /** The Facebook half of the Google login branch (app.auth2.ObserverDispatcher kind 14). */
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        // Each field is written with its own edit and apply, so the four writes land one by one
        // and are saved asynchronously.
        val fragment = target as SocialLoginFragment
        fragment.sharedPreferences.edit()
            .putString("socialLogin", "facebook")
            .apply()
        // optString gives an empty string for a missing key. When obj itself is null, putString
        // receives null, which removes that key.
        fragment.sharedPreferences.edit()
            .putString("socialFirstName", obj?.optString("first_name"))
            .apply()
        fragment.sharedPreferences.edit()
            .putString("socialLastName", obj?.optString("last_name"))
            .apply()
        fragment.sharedPreferences.edit()
            .putString("socialMail", obj?.optString("email"))
            .apply()
        // Navigation to finish_login happens first. The activity is told about the login and the
        // event is tracked only afterwards.
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.finish_login, null, null, null)
        (fragment.activity as? MainActivity)?.onLoggedOrRegistered()
        // With a session, the id goes through toString, so a missing provider or user id is logged
        // as "null". Without a session it is an empty string.
        fragment.navigationHelper.track(
            LoginEvent(
                fragment.screenName,
                "Facebook",
                if (fragment.hasSession()) (fragment.activity as? MainActivity)?.credentialsProvider?.userId().toString() else "",
                AppState.origin
            )
        )
    }
}
