/*
 * Reports a tap on returning to the search from the multilead modal on the posting detail screen,
 * as a select_content event.
 */
package app.analytics;

import android.os.Bundle;

import com.appsflyer.internal.e_2;

import org.jetbrains.annotations.NotNull;

public final class MultileadBackEvent extends AnalyticsEvent {

    public MultileadBackEvent() {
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
        // Adds item_id to the Bundle that e_2.a returns for the screen and content type pairs.
        final Bundle bundle = e_2.a(
                "custom_firebase_screen",
                SiteSection.POSTING_DETAIL.getSiteSection(),
                "content_type",
                "Modal Multilead"
        );
        bundle.putString(
                "item_id",
                "Volver a la busqueda"
        );
        return bundle;
    }
}
