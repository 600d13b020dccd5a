/*
 * Lists the alert form actions, each tied to the fixed Spanish label that getValue returns for
 * analytics reporting.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

//Formulario
public enum AlertFormAction {
    CREADO("Creado"),
    DESPLEGAR_FORMULARIO("Despliega formulario");

    private final String value;

    AlertFormAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
