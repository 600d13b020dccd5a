/*
 * Names the two modal actions, going to search filters or closing the modal, with their Spanish
 * analytics labels.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ModalAction {
    IR_FILTROS("Ir a filtros de búsqueda"),
    CERRAR_MODAL("Cerrar modal");

    private final String value;

    ModalAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
