/*
 * Seven process-wide lists, each empty until something assigns it; readers before then get no type
 * names.
 */
package shared

/**
 * The property type names each operation offers (by operation id: sale 1, rent 2, development 3,
 * temporary 4, traspaso 5, auction 6, and 7), filled from the catalog when the listing starts.
 */
object ListConstants {
    /**
     * Each field holds a read-only List, so a new set of names replaces the list whole.
     */
    var saleOperationValues: List<String> = emptyList()
    var rentOperationValues: List<String> = emptyList()
    var developmentOperationValues: List<String> = emptyList()
    var temporalOperationValues: List<String> = emptyList()
    var traspasoOperationValues: List<String> = emptyList()
    var auctionOperationValues: List<String> = emptyList()
    var operation7Values: List<String> = emptyList()
}
