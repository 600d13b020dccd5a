/*
 * Each call reads the object held in PageCacheHolder.instance, casts it to PageListProvider and
 * returns its pages; INSTANCE is the shared supplier.
 */
package app.service.proxy;

import w5.PageCacheHolder;
import w5.PageListProvider;

public final class ConfigListSupplier implements ValueSupplier {
    public final static ValueSupplier INSTANCE = new ConfigListSupplier();

    @Override
    public final Object get() {
        return ((PageListProvider) PageCacheHolder.instance.get()).getPages();
    }
}
