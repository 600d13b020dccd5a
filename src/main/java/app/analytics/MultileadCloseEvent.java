/*
 * Reports closing the multilead modal on the posting detail screen as a select_content event.
 */
package app.analytics;

import android.os.Bundle;

import com.appsflyer.internal.e_2;

import org.jetbrains.annotations.NotNull;

public final class MultileadCloseEvent extends AnalyticsEvent {

    public MultileadCloseEvent() {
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
        final Bundle bundle = e_2.a(
                "custom_firebase_screen",
                SiteSection.POSTING_DETAIL.getSiteSection(),
                "content_type",
                "Modal Multilead"
        );
        // Reuses the ModalAction label, so this item id follows any change to that constant's
        // text.
        bundle.putString(
                "item_id",
                ModalAction.CERRAR_MODAL.getValue()
        );
        return bundle;
    }
}
