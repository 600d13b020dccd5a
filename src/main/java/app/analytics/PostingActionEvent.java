/*
 * Reports hiding or sharing a posting on the detail screen, chosen by variant, and adds the given
 * operation type to the parameters.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class PostingActionEvent extends ListingEventBase {

    // Selects which event this instance reports
    public final int variant;

    /**
     * Put into the operation_type parameter unchanged, whatever the variant.
     */
    public final String operationType;

    public PostingActionEvent(String operationType, int variant) {
        super(null);
        this.variant = variant;
        this.operationType = operationType;
    }

    @NotNull
    @Override
    public String getName() {
        // Variant 0 gives hidden_posting; every other value, negative ones included, gives share.
        switch (variant) {
            case 0:
                return "hidden_posting";
            default:
                return "share";
        }
    }

    @NotNull
    @Override
    public Bundle getParams() {
        final Bundle bundle = new Bundle();
        bundle.putString(
                "custom_firebase_screen",
                SiteSection.POSTING_DETAIL.getSiteSection()
        );
        bundle.putString(
                "operation_type",
                operationType
        );
        return bundle;
    }
}
