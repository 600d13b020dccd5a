/*
 * Completes the Firebase Messaging token tasks started when notifications are switched on or off,
 * with code 0 choosing the fetch handling and any other code the delete handling. A fetched token
 * is stored in the fragment's shared preferences and passed to RegistrationTokenSender on a
 * coroutine. In every outcome the fragment's loading indicator is hidden and a log line is
 * written.
 */
package app.profile.listeners

import android.util.Log
import app.ui.setLoadingVisible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.elriren.realestate.profile.ui.NotificationsFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirebaseTokenListener<T> private constructor(private val fragment: NotificationsFragment, private val action: Action) : OnCompleteListener<T> {

    private enum class Action {
        LOAD, UNLOAD
    }

    constructor(fragment: NotificationsFragment, action: Int) : this(fragment, when (action) {
        0 -> Action.LOAD
        else -> Action.UNLOAD
    })

    override fun onComplete(task: Task<T>) {
        when (action) {
            Action.LOAD -> {
                if (task.isSuccessful) {
                    // Get the FCM token
                    val token = task.result as String?

                    // we put the token back in shared preferences
                    token?.let {
                        // commit writes synchronously on the calling thread; a null result skips
                        // the write, but the sender below is still launched with null.
                        fragment.sharedPreferences.edit().putString("firebase_token", it).commit()
                    }

                    // GlobalScope is not tied to the fragment, so sending continues after the
                    // screen closes.
                    GlobalScope.launch {
                        RegistrationTokenSender(token, fragment)()
                    }
                    with(fragment) {
                        setLoadingVisible(false)
                        Log.d("NotificationsFragmentToken", "FCM token retrieved")
                    }

                } else {

                    // On a failed fetch, loading is hidden here as well.
                    fragment.setLoadingVisible(false)
                    Log.e("NotificationsFragmentToken", "Failed to retrieve FCM token")
                }
            }

            Action.UNLOAD -> {
                with(fragment) {
                    if (task.isSuccessful) {
                        Log.d("NotificationsFragmentToken", "FCM token deleted")

                    } else {
                        Log.e("NotificationsFragmentToken", "Failed to delete FCM token")
                    }
                    setLoadingVisible(false)
                }
            }
        }
    }
}
