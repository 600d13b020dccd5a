package app.api

/**
 * The catalog and app-version service; its calls are declared in CatalogApi.
 */
typealias ApiService = ic.CatalogApi
