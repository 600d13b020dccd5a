/*
 * Describes skipping onboarding at a given step, sent as skiped_onboarding with the step and the
 * Onboarding screen label.
 */
package app.analytics

import android.os.Bundle

class OnboardingStepSkippedEvent(
    val screenStep: String
): ContentEventBase() {
    override fun getName() = "skiped_onboarding"

    override val params get() = Bundle().apply {
        putString("onboarding_step", screenStep)
        putString("custom_firebase_screen", "Onboarding")
    }

}
