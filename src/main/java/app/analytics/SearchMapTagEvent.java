/*
 * Reports selecting a map tag as a select_map_tag event, sent with the literal Mapa screen as its
 * only parameter.
 */
package app.analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import util.BundleFactory;

public final class SearchMapTagEvent extends BaseEvent {

    public SearchMapTagEvent() {
        super(null);
    }

    @NotNull
    @Override
    public String getName() {
        return "select_map_tag";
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
