/*
 * Sets the view model's current filter from its own filterLiveData value. That value must be
 * non-null, or the !! throws.
 */
package app.onboarding.ui

import com.elriren.realestate.onboarding.ui.WelcomeOnboarding

class WelcomeOnboardingAction(
    private val onboarding: WelcomeOnboarding
): () -> Unit {
    override fun invoke() {
        onboarding.viewModel.filterLiveData.value.let {
            onboarding.viewModel.setCurrentFilter(it!!)
        }
    }
}
