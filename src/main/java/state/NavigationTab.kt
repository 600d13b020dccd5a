/*
 * Four sections, each tied to its bottom bar item's resource id, so an item id maps back to one
 * tab.
 */
package state

import com.elriren.realestate.wimoveis.R

/**
 * The bottom bar's sections; the id is the bar item's id, kept by pushLastSelectedId.
 */
enum class NavigationTab(val id: Int) {
    HOME(R.id.bottom_bar_home),
    SEARCH(R.id.bottom_bar_search),
    ACTIVITY(R.id.bottom_bar_activity),
    MYPROFILE(R.id.bottom_bar_my_profile)
}
