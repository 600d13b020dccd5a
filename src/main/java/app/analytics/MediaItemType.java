/*
 * Gives each media kind (photo, video, 360 view, plan, location or street view) the item id string
 * that analytics reports.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum MediaItemType {
    FOTO("Foto"),
    VIDEO("Video"),
    VIEW360("360"),
    PLANO("Plano"),
    UBICACION("Ubicacion"),
    STREETVIEW("Street view");

    private final String itemId;

    MediaItemType(String itemId) {
        this.itemId = itemId;
    }

    @NotNull
    public final String getItemId() {
        return itemId;
    }
}
