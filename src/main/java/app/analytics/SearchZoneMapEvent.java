/*
 * Reports searching a zone on the map as a search_zone_map event, sent with the literal Mapa
 * screen as its only parameter.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import util.BundleFactory;

public final class SearchZoneMapEvent extends BaseEvent {

    public SearchZoneMapEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "search_zone_map";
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
