/*
 * Reports one of four listing screen events, chosen by an integer variant: clearing filters, a
 * modal impression, loading more results, or switching a posting photo. getName and getParams both
 * switch on the same variant, so a single instance always yields a matching name and parameter
 * set.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class ListingActionEvent extends DefaultAnalyticsEvent {

    // Selects which event this instance reports
    public final int variant;

    public ListingActionEvent(int variant) {
        super(null);
        this.variant = variant;
    }

    @NotNull
    @Override
    public String getName() {
        switch (variant) {
            case 0:
                return "clean_filters";
            case 1:
                return "impression_modal";
            case 2:
                return "load_more_results";
            default:
                return "switch_posting_photo";
        }
    }

    @NotNull
    @Override
    public Bundle getParams() {
        switch (variant) {
            case 0: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        SiteSection.LISTING.getSiteSection()
                );
                return bundle;
            }
            // Only the modal impression reports a different screen, Buscar, and adds the modal
            // name; for example, variant 1 gives impression_modal with two keys.
            case 1: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        "Buscar"
                );
                bundle.putString(
                        "modal_name",
                        "Modal Busqueda muy amplia"
                );
                return bundle;
            }
            case 2: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        SiteSection.LISTING.getSiteSection()
                );
                return bundle;
            }
            default: {
                final Bundle bundle = new Bundle();
                bundle.putString(
                        "custom_firebase_screen",
                        SiteSection.LISTING.getSiteSection()
                );
                return bundle;
            }
        }
    }
}
