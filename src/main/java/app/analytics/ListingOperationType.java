/*
 * Maps listing operation kinds such as sale, rent, season and foreclosure sale to the Spanish
 * labels that analytics reports for a listing.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ListingOperationType {
    SALE("Venta"),
    RENT("Alquiler"),
    DEVELOPMENT("Emprendimientos"),
    TEMPORAL("Temporada"),
    AUCTION("Subasta"),
    TRASPASO("Traspaso"),
    FORECLUSE_SALE("Remate hipotecario");

    private final String type;

    ListingOperationType( String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() { return type;}
}
