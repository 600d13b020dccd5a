/*
 * Collects the points of an area drawn on a map in a plain list. addPoint only appends and
 * notifies no observer, while clearPoints empties the list and posts null to pointsData.
 */
package app.alerts.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

class DrawnAreaViewModel : ViewModel() {

    val points = ArrayList<LatLng>()

    val pointsData = MutableLiveData<List<LatLng>?>()

    fun addPoint(point:LatLng) {
        points.add(point)
    }

    fun clearPoints() {
        points.clear()
        pointsData.postValue(null)
    }

}
