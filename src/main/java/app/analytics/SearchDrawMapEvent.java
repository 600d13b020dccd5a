/*
 * Reports drawing on the search map as a search_draw_map event whose only parameter names the Mapa
 * screen.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import util.BundleFactory;

public final class SearchDrawMapEvent extends BaseEvent {

    public SearchDrawMapEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "search_draw_map";
    }

    @NotNull
    @Override
    public Bundle getParams() {
        return BundleFactory.create(
                "custom_firebase_screen",
                "Mapa"
        );
    }
}
