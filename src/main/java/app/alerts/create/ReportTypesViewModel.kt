/*
 * Serves the report types from the catalog DAO and holds the chosen type in selectedReportType,
 * which stays unset until a value is written.
 */
package app.alerts.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository

class ReportTypesViewModel(val repository: AccountRepository): ViewModel() {
    val reportTypes = repository.database.catalogDao().getReportTypesLive()
    val selectedReportType: MutableLiveData<String> = MutableLiveData()
}
