/*
 * Reacts to profile resources for the notifications screen: both modes reflect the resource's
 * loading state on the fragment, and code 0 also copies the profile's email subscription flag into
 * the switch.
 */
package app.profile.listeners

import androidx.lifecycle.Observer
import app.auth2.Resource
import app.ui.setLoadingFromResource
import com.elriren.realestate.profile.ui.NotificationsFragment
import com.elriren.realestate.profile.vo.Profile

class NotificationsObserver private constructor(private val fragment: NotificationsFragment, private val action: Action) : Observer<Any> {

    private enum class Action {
        INITIALIZE, APPLY
    }

    constructor(fragment: NotificationsFragment, action: Int) : this(fragment, when (action) {
        0 -> Action.INITIALIZE
        else -> Action.APPLY
    })

    /**
     * The value is cast unchecked to Resource<Profile>, so the LiveData this observes must emit
     * that type.
     */
    override fun onChanged(resource: Any) {
        when (action) {
            Action.INITIALIZE -> {
                (resource as Resource<Profile>).run {
                    fragment.setLoadingFromResource(this)
                    // Without data or a subscription, the switch keeps its current state.
                    data?.subscription?.let {
                        fragment.binding.firstSwitch.isChecked =
                            it.email
                    }
                }
            }

            Action.APPLY -> {
                (resource as Resource<Profile>).run {
                    fragment.setLoadingFromResource(this)
                }
            }
        }
    }
}
