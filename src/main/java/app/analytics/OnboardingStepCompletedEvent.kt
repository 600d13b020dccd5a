/*
 * Describes finishing an onboarding step, sending the chosen operation type as selection_value
 * along with the step name under the fixed Onboarding screen label.
 */
package app.analytics

import android.os.Bundle

class OnboardingStepCompletedEvent(
    val firebaseOperationType: String,
    val screenStep: String
): ContentEventBase() {
    override fun getName() = "completed_onboarding_step"

    override val params get() = Bundle().apply {
        putString("selection_value", firebaseOperationType)
        putString("onboarding_step", screenStep)
        putString("custom_firebase_screen", "Onboarding")
    }
}
