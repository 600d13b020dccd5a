/*
 * Lists the sections of the settings screen, from personal data and password change to the legal
 * pages and the complaints book, each with the Spanish label that analytics reports.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum SettingsSection {
    DATA("Datos"),
    CHANGE_PASSWORD("Cambiar Contarseña"),
    NOTIFICATIONS("Notificaciones"),
    TERMS_OF_USE("Términos y Condiciones de Uso"),
    TERMS_CONTRACTION("Términos y Condiciones de Contractación"),
    PRIVACY_POLICY("Política de Privacidad"),
    PERSONAL_DATA_PROTECTION("Protección de Datos Personales"),
    INQUIRY_BOOK("Libro de Reclamaciones");

    private final String value;

    SettingsSection(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
