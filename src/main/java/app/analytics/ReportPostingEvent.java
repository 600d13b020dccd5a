/*
 * Reports a tap on the report button of a posting as a select_content event under the Aviso
 * screen.
 */
package app.analytics;

import android.os.Bundle;

import com.appsflyer.internal.e_2;

import org.jetbrains.annotations.NotNull;

public final class ReportPostingEvent extends ListingEventBase {

    public ReportPostingEvent() {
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
        // Adds item_id to the Bundle that e_2.a returns for the screen and content type pairs,
        // giving three keys.
        final Bundle bundle = e_2.a(
                "custom_firebase_screen",
                "Aviso",
                "content_type",
                "Reportar aviso"
        );
        bundle.putString(
                "item_id",
                "CTA Denunciar este aviso"
        );
        return bundle;
    }
}
