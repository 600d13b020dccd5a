/*
 * Each call reads the object held in CatalogHolder.instance, casts it to CatalogSource and returns
 * its catalog; INSTANCE is the shared supplier.
 */
package app.service.proxy;

import w5.CatalogHolder;
import w5.CatalogSource;

public final class CatalogSupplier implements ValueSupplier {
    public final static ValueSupplier INSTANCE = new CatalogSupplier();

    @Override
    public final Object get() {
        return ((CatalogSource) CatalogHolder.instance.get()).getCatalog();
    }
}
