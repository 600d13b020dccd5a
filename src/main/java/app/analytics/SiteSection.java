/*
 * Names the app's sections (the activity tabs, listing, posting detail with its galleries and
 * contact area, and home), each with the screen label that event classes send as
 * custom_firebase_screen.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum SiteSection {
    VISITED("Actividad - Vistos recientemente"),
    FAVORITE("Actividad - Favoritos"),
    CONTACTED("Actividad - Contactados"),
    ALERT("Actividad - Alertas"),
    DISCARDED("Actividad - Ocultos"),
    LISTING("Listado"),
    HORIZONTAL_GALLERY("Ficha - Galeria Horizontal"),
    VERTICAL_GALLERY("Ficha - Galeria Vertical"),
    CONTACT("Ficha - Contacto"),
    POSTING_DETAIL("Ficha"),
    HOME("Home");

    private final String siteSection;

    SiteSection( String siteSection) {
        this.siteSection = siteSection;
    }

    @NotNull
    public final String getSiteSection() { return siteSection;}
}
