/*
 * Lists the listing filter attributes, from operation type and location to pets and construction
 * status, each mapped to the fixed CamelCase key string that getValue returns for analytics.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ListingAttributeKey {

    /**
     * Constants keep declaration order, so ordinal and values() follow this list from OPERATION to
     * PROPERTYCONSTRUCCION.
     */
    OPERATION("TipoDeOperacion"),
    UBICATION("Ubicacion"),
    AMBIENT("Ambientes"),
    DORMITORIO("Dormitorios"),
    BATHROOM("Baños"),
    GARAGE("Cocheras"),
    SUPTOTAL("SuperficieTotal"),
    SUPCUBIERTA("SuperficieCubierta"),
    PRICE("Precio"),
    EXPENSE("Expensas"),
    PROPERTY("TipoDePropiedad"),
    ANTIGUEDAD("Antiguedad"),
    PUBLICADO("Publicado"),
    MULTIMEDIA("Multimedia"),
    ANUNCIANTE("TipoDeAnunciante"),
    SERVICE("Servicios"),
    TIPOAMBIENTES("TipoDeAmbientes"),
    GENERAL("Generales"),
    AMENIDADES("Amenidades"),
    EXTERIORES("Exteriores"),
    MASCOTAS("PermiteMascotas"),
    CONTACTO("MostrarAvisosContactados"),
    PROPERTYCONSTRUCCION("MostrarPropiedadesConstruccion");

    private final String value;

    ListingAttributeKey(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() { return value;}
}
