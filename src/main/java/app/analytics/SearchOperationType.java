/*
 * Maps search operation kinds to the Spanish labels that analytics reports during a search; some
 * differ from the listing labels, for example SALE is Comprar here.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum SearchOperationType {
    SALE("Comprar"),
    RENT("Alquiler"),
    DEVELOPMENT("Emprendimiento"),
    TEMPORAL("Temporal"),
    AUCTION("Subasta"),
    TRASPASO("Traspaso"),
    FORECLUSE_SALE("Remate hipotecario");

    private final String type;

    SearchOperationType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() { return type;}
}
