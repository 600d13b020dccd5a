/*
 * Reports a tap on the filters button of the listing screen as a select_content event.
 */
package app.analytics;

import android.os.Bundle;

import com.appsflyer.internal.e_2;

import org.jetbrains.annotations.NotNull;

public final class FilterPanelEvent extends DefaultAnalyticsEvent {

    public FilterPanelEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "select_content";
    }

    @NotNull
    @Override
    public Bundle getParams() {
        // Takes the Bundle that e_2.a returns when given the screen and content type key-value
        // pairs, and adds item_id to it.
        final Bundle bundle = e_2.a(
                "custom_firebase_screen",
                SiteSection.LISTING.getSiteSection(),
                "content_type",
                "Desplegar filtros"
        );
        bundle.putString(
                "item_id",
                "CTA Filtros"
        );
        return bundle;
    }
}
