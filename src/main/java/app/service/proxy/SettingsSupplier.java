/*
 * Each call reads the object held in SettingsHolder.instance, casts it to SettingsSource and
 * returns its settings; INSTANCE is the shared supplier.
 */
package app.service.proxy;

import w5.SettingsHolder;
import w5.SettingsSource;

public final class SettingsSupplier implements ValueSupplier {
    public final static ValueSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        return ((SettingsSource) SettingsHolder.instance.get()).getSettings();
    }
}
