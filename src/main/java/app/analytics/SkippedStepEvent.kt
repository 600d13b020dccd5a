/*
 * Describes skipping a single onboarding step as skiped_step, with the step and the fixed
 * Onboarding label.
 */
package app.analytics

import android.os.Bundle

class SkippedStepEvent(
    val screenStep: String
): ContentEventBase() {
    override fun getName() = "skiped_step"

    override val params get() = Bundle().apply {
        putString("onboarding_step", screenStep)
        putString("custom_firebase_screen", "Onboarding")
    }
}
