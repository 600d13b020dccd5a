/*
 * Holds the two alert list actions, viewing every alert or returning to the search, with their
 * Spanish analytics labels.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AlertListAction {
    VER_TODAS("Ver todas las alertas"),
    VOLVER_BUSQUEDA("Volver a mi búsqueda");

    private final String value;

    AlertListAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
