/*
 * Opens an external link from the profile screen in whatever app handles ACTION_VIEW for the given
 * URL, after logging which settings entry was chosen. Each instance is fixed to one entry through
 * the Int code, and all five branches do the same two steps, differing only in the SettingsSection
 * sent to fbAnalytics.
 */
package app.profile.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.MenuItemSelectedEvent
import app.analytics.SettingsSection
import com.elriren.realestate.profile.ui.MyProfileFragment

class LinkClickListener private constructor(private val fragment: MyProfileFragment, private val link: String, private val action: Action) : View.OnClickListener {
    private enum class Action {
        PRIVACY_POLICY, TERMS_OF_USE, TERMS_CONTRACTION, PERSONAL_DATA_PROTECTION, INQUIRY_BOOK
    }

    /**
     * Codes 0 to 3 map to fixed entries and any other code means INQUIRY_BOOK; the link string is
     * parsed only when clicked.
     */
    constructor(fragment: MyProfileFragment, link: String, action: Int) : this(fragment, link, when (action) {
        0 -> Action.PRIVACY_POLICY
        1 -> Action.TERMS_OF_USE
        2 -> Action.TERMS_CONTRACTION
        3 -> Action.PERSONAL_DATA_PROTECTION
        else -> Action.INQUIRY_BOOK
    })

    override fun onClick(view: View) {
        when (action) {
            Action.PRIVACY_POLICY -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.PRIVACY_POLICY))
                // The event is tracked before startActivity, so it is recorded even if no app can
                // open the link and startActivity throws.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            Action.TERMS_OF_USE -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.TERMS_OF_USE))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            Action.TERMS_CONTRACTION -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.TERMS_CONTRACTION))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            Action.PERSONAL_DATA_PROTECTION -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.PERSONAL_DATA_PROTECTION))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            Action.INQUIRY_BOOK -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.INQUIRY_BOOK))
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }


}
