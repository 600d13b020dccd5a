/*
 * Forwards a click to `PostLeadFragment.handleNavigation`, passing the position fixed at
 * construction. Both branches of the `DEFAULT_VALUE` check pass that same position.
 */
package app.listing.ui

import android.view.View
import com.elriren.realestate.listing.ui.PostLeadFragment

class PostLeadClickListener(val fragment: PostLeadFragment, val DEFAULT_STATE: Int, val DEFAULT_VALUE: Int) :
    View.OnClickListener {
    override fun onClick(v: View?){
        val position = DEFAULT_STATE
        when(DEFAULT_VALUE){
            0->fragment.handleNavigation(position)
            else->fragment.handleNavigation(position)
        }
    }

}
