/*
 * Names the two search tabs, new and saved, by the Spanish label that analytics reports for each
 * tab.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

// Tab Pestañas buscador
public enum SavedSearchTab {
    ACTUALES("Nueva"),
    GUARDADOS("Guardadas");

    private final String value;

    SavedSearchTab( String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() { return value;}
}
