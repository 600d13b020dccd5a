/*
 * Backs a ViewPager2 with one full-screen photo fragment per picture, created on demand for the
 * requested position. The page count is read from the current pictures list on each call.
 */
package app.posting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elriren.realestate.db.Picture

class PictureStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var pictures: List<Picture>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pictures.size

    override fun createFragment(position: Int): Fragment {
        return FullScreenPhotoFragment(pictures[position], true)
    }

}
