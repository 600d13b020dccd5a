/*
 * Maps each advertiser kind to the Spanish label that analytics events report for it.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AdvertiserType {
    CLASSIFIED("clasificado"),
    OWNER("particular"),
    DEVELOPMENT("emprendimiento");

    private final String type;

    AdvertiserType( String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() { return type;}
}
