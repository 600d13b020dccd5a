/*
 * Names the actions a user takes on saved alerts: deleting one, viewing its listings, and turning
 * email notifications on or off, each with its analytics label.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

//Mis alertas
public enum AlertManagementAction {
    ELIMINADA("Eliminar alerta"),
    VER("Ver avisos del alerta"),
    ACTIVADO("Activar notificaciones por email"),
    DESACTIVADO("Desactivar notificaciones por email");

    private final String value;

    AlertManagementAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
