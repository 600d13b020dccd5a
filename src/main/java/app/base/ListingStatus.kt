/*
 * Maps listing status ids, stored as string keys, to display labels in Spanish and Portuguese; the
 * class declares nothing besides this companion map.
 */
package app.base

abstract class ListingStatus {

    /**
     * Labels repeat across ids, for example 4, 12, 19 and 27 all give "En planos", so a label does
     * not identify one id; an unknown id returns null from get.
     */
    companion object {

        // status id to its display label
        val statusLabels = mapOf(
            "4" to "En planos",
            "5" to "En construcción",
            "6" to "Pre-venta",
            "7" to "Venta",
            "12" to "En planos",
            "13" to "En construcción",
            "14" to "Pre-venta",
            "22" to "Venta",
            "19" to "En planos",
            "20" to "En construcción",
            "21" to "Entrega inmediata",
            "27" to "En planos",
            "28" to "En construcción",
            "29" to "Pre-venta",
            "30" to "Venta",
            "42" to "En pozo",
            "43" to "En construcción",
            "44" to "Terminado",
            "101" to "Breve lançamento",
            "102" to "Na planta",
            "103" to "Em obra",
            "104" to "Mude já",
            "1" to "En construcción",
            "2" to "Listo para habitar",
            "3" to "En construcción y terminadas"
        )

    }
}
