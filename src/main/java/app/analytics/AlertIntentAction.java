/*
 * Labels the intent to create or edit an alert with the Spanish text that an analytics event sends
 * for it.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AlertIntentAction {
    CREADO("Crear Alerta - Intención"),
    EDITADO("Editar Alerta - Intención");

    private final String value;

    AlertIntentAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
