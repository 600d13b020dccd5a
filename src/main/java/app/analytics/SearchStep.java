/*
 * Names the five steps of the guided search, from operation type to number of bedrooms, each with
 * the step label that analytics reports.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum SearchStep {
    UNO("step 1 - Tipo de operación"),
    DOS("step 2 - Tipo de inmueble"),
    TRES("step 3 - Seleccion de ubicación"),
    CUATRO("step 4 - Rango de precios"),
    CINCO("step 5  - Numero de dormitorios");

    private final String value;

    SearchStep(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
