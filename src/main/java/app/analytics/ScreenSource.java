/*
 * Names the screens an action can start from (listing, home or search) by their analytics labels.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ScreenSource {
    LISTADO("Listado"),
    HOME("Home"),
    BUSCAR("Buscar");

    private final String value;

    ScreenSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
