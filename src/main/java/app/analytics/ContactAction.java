/*
 * Pairs each contact channel (WhatsApp, call, viewing contact data, email) with whether the user
 * is logged in, which gives eight constants whose Spanish labels analytics events report.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ContactAction {

    WHATSAPP_LOGGED("Enviar Whatsapp logueado"),
    WHATSAPP_NOT_LOGGED("Enviar Whatsapp anónimo"),
    CALL_LOGGED("Realizar llamada logueado"),
    CALL_NOT_LOGGED("Realizar llamada anónimo"),
    INFO_LOGGED("Contactar Ver datos logueado"),
    INFO_NOT_LOGGED("Contactar Ver datos anónimo"),
    SEND_EMAIL_LOGGED("Contactar Enviar mail logueado"),
    SEND_EMAIL_NOT_LOGGED("Contactar Enviar mail anonimo");

    /**
     * Label that getType returns; each constant sets it once and it never changes.
     */
    private final String type;

    ContactAction( String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() { return type;}
}
