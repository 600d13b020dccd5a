/*
 * Shows a posting's floor plan image inside a fragment. onCreateView inflates the layout and keeps
 * its image view. onActivityCreated subscribes to the posting held by the activity-scoped
 * DevelopmentViewModel, handing updates to an ObserverDispatcher built around this fragment.
 * showFloorPlan loads the chosen picture into the kept image view.
 */
package app.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.DevelopmentViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import app.ui.loadLogo
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class FloorPlanFragment : BaseFragment(), FilterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var imageView: ImageView

    companion object {
        val initialFlag: Int
        init {
            initialFlag = 0
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(
            requireActivity(),
            this.viewModelFactory
        ).get(DevelopmentViewModel::class.java)
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.bsrePosting?.observe(this.viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_posting_floor_plan, container, false)
        this.imageView = rootView.findViewById(R.id.image_view) as ImageView
        return rootView
    }

    /** Shows the posting's floor plan: its first picture of multimedia type "10". */
    fun showFloorPlan(posting: BSREPosting?) {
        // imageView is only set in onCreateView, so calling this any earlier throws; a null
        // posting, or one with no matching picture, passes null to loadLogo.
        imageView.loadLogo(posting?.pictures?.firstOrNull { it.type?.id == "10" }?.thumbnailUrl)
    }
}
