/*
 * Splash screen that, once its view model exists, sends the view model's events to an
 * ObserverDispatcher and clears the stored first-run flag, then uses a permission result to choose
 * where the app goes next. For request code 1, a stored serialized filter is posted to the
 * activity's ListingViewModel and home is opened; with no stored filter, login is opened instead.
 * The permission dialog sends both its button and its dismissal to viewModel.retry().
 * viewModelFactory and sharedPreferences carry no injection annotation here, so something must set
 * them before onActivityCreated runs.
 */
package com.elriren.realestate

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.constants.FeatureFlags
import app.databinding.GifLogoBinding
import splash.SplashViewModel
import ui.showAlertDialog
import app.constants.ObserverDispatcher
import app.alerts.create.ListingViewModel

class SplashFragment : BaseFragment(), FilterSelectionListener {
    lateinit var binding: GifLogoBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to this fragment and assigned in onActivityCreated, so the callbacks in
     * showPermissionDialog need that method to have run first.
     */
    lateinit var viewModel: SplashViewModel
    // Taken when first needed, once the catalog is stored: the activity's ListingViewModel reads
    // the stored catalog when it is made, and the first run's home draws its cards from it.
    val listingViewModel: ListingViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.events.observe(viewLifecycleOwner, ObserverDispatcher(this))

        // The default of true makes a missing key count as a first run; the later write leaves the
        // flag false, so this block stops running after that.
        if (sharedPreferences.getBoolean("first_run", true)) {
            sharedPreferences.edit().putBoolean("first_run", true).apply()
            sharedPreferences.edit().putBoolean("first_run", false).apply()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets a process-wide flag on every view creation, not only the first one.
        FeatureFlags.reversePhotoOrder = true
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 1 is handled and grantResults is not read, so the destination depends only on
        // whether a filter was stored.
        when(requestCode) {
            1 ->{
                val filter = sharedPreferences.getString("latest_serialized_filter",null)
                if (filter != null) {
                    // The lazy ListingViewModel is created on first access, which happens here.
                    listingViewModel.postFilterFromQuery(filter)
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_global_to_home, Bundle(), null, null
                    )
                }else{
                    NavHostFragment.findNavController(this).navigate(R.id.start_login, null, null, null)
                }
            }
        }
    }

    /**
     * Closing the dialog by either path calls viewModel.retry(), so no way of closing it skips the
     * retry.
     */
    fun showPermissionDialog(title: String, message: String, requestCode: Int) {
        showAlertDialog(
            title = title,
            message = message,
            primaryButtonClickListener = {
                viewModel.retry()
            },
            requestCode = requestCode,
            dismissListener = {
                viewModel.retry()
            }
        )
    }
    companion object{
        const val initialState = 0
    }
}
