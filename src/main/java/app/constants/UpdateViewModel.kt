/*
 * Builds update-check state from AuthRepository on the repository's executors. The LiveData result
 * of an UpdateCheckResource becomes activityEvents, which screens observe.
 */
package app.constants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as u_2
import app.auth2.Resource
import app.base.LiveEvent
import app.repository.AuthRepository
import app.repository.UpdateCheckResource
import app.repository.UpdateStatusResource
import com.elriren.realestate.common.vo.UpdateResponse

/**
 * Exposes update-check results; loginSuccess starts null and is not set here.
 */
class UpdateViewModel constructor(repository: AuthRepository) : ViewModel() {
    val activityEvents: u_2<Resource<UpdateResponse>>
    var loginSuccess: LiveEvent<Boolean>? = null

    init {
        UpdateStatusResource(repository, repository.appExecutors)
        val updateCheckResource = UpdateCheckResource(repository, repository.appExecutors)
        // The resource's own LiveData is exposed, so each value it posts reaches observers
        // directly.
        activityEvents = updateCheckResource.result
    }
}
