/*
 * Names the show more links of a posting, the plain one and those for services, rooms and general
 * features, by the item id that analytics reports.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

// Listado
public enum ShowMoreItem {
    VER_MAS("Ver más"),
    VER_MAS_SERVICIOS("Ver más sobre Servicios"),
    VER_MAS_AMBIENTES("Ver más sobre Ambientes"),
    VER_MAS_CARACTERISTICAS("Ver más sobre Características Generales");

    private final String itemId;

    ShowMoreItem(String itemId) {
        this.itemId = itemId;
    }

    @NotNull
    public final String getItemId() {
        return itemId;
    }
}
