/*
 * Function object that asks the splash fragment's view model to retry.
 */
package app.constants

import com.elriren.realestate.SplashFragment

class SplashViewModelCaller(val fragment: SplashFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.retry()
    }
}
