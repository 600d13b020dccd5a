/*
 * Reports a tap on the search box of the home screen as a select_content event.
 */
package app.analytics;

import android.os.Bundle;

import com.appsflyer.internal.e_2;

import org.jetbrains.annotations.NotNull;

// Buscador
public final class SearchBoxTapEvent extends TabsEventBase {

    public SearchBoxTapEvent() {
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
        // Adds item_id to the Bundle that e_2.a returns for the home section and Buscador content
        // type pairs.
        final Bundle bundle = e_2.a(
                "custom_firebase_screen",
                SiteSection.HOME.getSiteSection(),
                "content_type",
                "Buscador"
        );
        bundle.putString(
                "item_id",
                "Tap al buscador"
        );
        return bundle;
    }
}
