/*
 * Reports that the user saw the last photo as a seen_last_photo event, tagged with the listing
 * screen section.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import util.BundleFactory;

public final class ListingLastPhotoEvent extends DefaultAnalyticsEvent {

    public ListingLastPhotoEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "seen_last_photo";
    }

    @NotNull
    @Override
    public Bundle getParams() {
        // Returns the Bundle that BundleFactory.create gives for the single screen key and section
        // value.
        return BundleFactory.create(
                "custom_firebase_screen",
                SiteSection.LISTING.getSiteSection()
        );
    }
}
