/*
 * Holds process-wide flags that keep the onboarding analytics events from repeating.
 */
package app.state

/**
 * Which onboarding analytics events have been sent, so each step is logged once per visit and the
 * welcome screen once per process.
 */
object OnboardingFlags {
    /**
     * These change only when code assigns them, and otherwise last until the process ends.
     */
    var welcomeLogged = false
    var stepOneLogged = false
    var stepTwoLogged = false
    var stepThreeLogged = false
}
