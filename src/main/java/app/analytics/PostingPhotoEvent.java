/*
 * Reports either seeing the last photo or unhiding a posting, chosen by variant, always under the
 * literal Aviso screen.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class PostingPhotoEvent extends ListingEventBase {

    // Selects which event this instance reports
    public final int variant;

    public PostingPhotoEvent(int variant) {
        super(null);
        this.variant = variant;
    }

    @NotNull
    @Override
    public String getName() {
        // Variant 0 is seen_last_photo; any other value is unhidden_posting.
        switch (variant) {
            case 0:
                return "seen_last_photo";
            default:
                return "unhidden_posting";
        }
    }

    @NotNull
    @Override
    public Bundle getParams() {
        // Both branches build the same single-key Bundle, so only the event name differs between
        // variants.
        switch (variant) {
            case 0: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Aviso"
                );
                return bundle;
            }
            default: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Aviso"
                );
                return bundle;
            }
        }
    }
}
