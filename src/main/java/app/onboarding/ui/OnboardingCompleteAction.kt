/*
 * Posts true to the onboarding view model's enabled flag. postValue allows the call from any
 * thread.
 */
package app.onboarding.ui

import com.elriren.realestate.onboarding.ui.WelcomeOnboarding

internal class OnboardingCompleteAction(private val onboarding: WelcomeOnboarding): () -> Unit {
    override fun invoke() {
        onboarding.viewModel.enabledFlag.postValue(true)
    }
}
