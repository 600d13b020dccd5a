/*
 * Reports a screen_view for the onboarding screen, with a single parameter that names that screen
 * as Onboarding.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import util.BundleFactory;

// Onboarding Section
public final class OnboardingScreenEvent extends ContentEventBase {

    public OnboardingScreenEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "screen_view";
    }

    @NotNull
    @Override
    public Bundle getParams() {
        // The screen name here is a literal, not a SiteSection value.
        return BundleFactory.create(
                "custom_firebase_screen",
                "Onboarding"
        );

    }
}
