/*
 * Names the results toolbar actions, sorting or switching to the map or list view, with their
 * Spanish analytics labels.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

//Resultados
public enum ResultsToolbarAction {
    SORT("Ordenar"),
    MAP("Mapa"),
    LISTING("Listado");

    private final String value;

    ResultsToolbarAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
