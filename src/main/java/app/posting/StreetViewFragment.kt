/*
 * Shows a Street View panorama at the current posting's coordinates. onCreateView places a
 * SupportStreetViewPanoramaFragment into container_map and requests its panorama asynchronously.
 * onActivityCreated binds the activity-scoped DevelopmentViewModel and observes its posting. When
 * the panorama arrives, it is stored and moved to the posting's latitude and longitude if they are
 * known.
 */
package app.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.DevelopmentViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class StreetViewFragment : BaseFragment(), FilterSelectionListener,
    OnStreetViewPanoramaReadyCallback {

    /**
     * Stays null until onStreetViewPanoramaReady delivers the panorama.
     */
    private var panorama: StreetViewPanorama? = null

    companion object {
        const val initialIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DevelopmentViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DevelopmentViewModel::class.java]
        viewModel.bsrePosting?.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_posting_street_view, container, false)
        val streetViewFragment = SupportStreetViewPanoramaFragment()
        // The result arrives later through onStreetViewPanoramaReady on this fragment.
        streetViewFragment.getStreetViewPanoramaAsync(this)
        // Using replace means a container that already holds a fragment gets the new panorama
        // fragment instead of a second one added on top.
        childFragmentManager.beginTransaction().replace(R.id.container_map, streetViewFragment).commit()
        return view
    }

    override fun onStreetViewPanoramaReady(streetViewPanorama: StreetViewPanorama) {
        panorama=streetViewPanorama
        moveToPostingLocation()
    }

    private fun moveToPostingLocation() {
        // Reads the view model's current value once, so nothing moves if the posting has not
        // loaded when the panorama becomes ready.
        val posting = viewModel.bsrePosting?.value?.data
        val lat = posting?.location?.postingGeolocation?.geolocation?.latitude
        val lon = posting?.location?.postingGeolocation?.geolocation?.longitude
        // Only latitude gates the move. The longitude is then taken with !!, which throws if it is
        // null.
        if(panorama != null && lat != null) {
            panorama?.setOnStreetViewPanoramaCameraChangeListener(TaskDispatcher.TASK_16)
            panorama?.setPosition(LatLng(lat, lon!!))
        }
    }
}
