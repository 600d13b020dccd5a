package common

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elriren.realestate.MaintenanceFragment
import com.elriren.realestate.wimoveis.R

/**
 * One click listener for several buttons: the constructor fixes kind, which selects what a click
 * does. A new button adds a constructor and its branch.
 */
class ClickAction private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kind 0: the maintenance screen's button opens the portal's web site in the browser.
     */
    constructor(fragment: MaintenanceFragment) : this(0, fragment)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MaintenanceFragment
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.portal_url))))
            }
        }
    }
}
