/*
 * Names the stages of alert creation, each carrying the Spanish text that analytics events send as
 * its value.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AlertCreationStage {
    CREADO("Creado"),
    DESPLIEGA_FORMULARIO("Despliega formulario");

    private final String value;

    AlertCreationStage(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
