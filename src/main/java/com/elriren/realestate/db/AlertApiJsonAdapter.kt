/*
 * Converts AlertApi values to and from JSON objects whose keys are lowercase or snake_case forms
 * of its property names. The constructor asks Moshi for one adapter per value type, and every
 * property of that type reuses it. fromJson matches each key against the options table, and the
 * index it gets back picks the local variable to fill; the AlertApi is built only after the whole
 * object has been read. toJson writes the same keys in the same order, so the options table, the
 * when branches and the written names must stay in step.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.Circle
import com.elriren.realestate.common.vo.Point
import com.elriren.realestate.common.vo.Rectangle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the whole AlertApi object itself instead of relying on reflection, so each JSON key is
 * tied to a property only through the options table and the when branches in fromJson. Because the
 * adapters are looked up in the constructor, Moshi must already be able to supply adapters for
 * Circle, Point and Rectangle when this class is created.
 */
class AlertApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertApi>() {

    /**
     * The boxed Integer type is requested so that the Int property type can be null. The last
     * argument is only a label for Moshi's errors, and this one adapter serves all the Int fields,
     * not just ambientesMaximo.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ambientesMaximo")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "descripcion")
    /**
     * Serves both flags and habilitado, each of which may be null when the key is missing.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "esDesarrollo")
    /**
     * One adapter handles all seven Int-list properties. Its elements are typed Int? as well, so
     * the code does not assume the lists hold only non-null items.
     */
    val intListAdapter: JsonAdapter<List<Int?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "idsCaracateristicas")
    /**
     * Shared by idsCiudades, idsSubZonasCiudad and idsZonasCiudad, whose ids are strings, unlike
     * the other id lists, which hold Ints.
     */
    val stringListAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "idsCiudades")
    val circleAdapter: JsonAdapter<Circle?> = moshi.adapter(Circle::class.java, emptySet(), "circulo")
    /**
     * A polygon is held as a list of points, so it is read and written as a JSON array through
     * Moshi's list handling, with Point as the element type.
     */
    val pointListAdapter: JsonAdapter<List<Point?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Point::class.java), emptySet(), "poligono")
    val rectangleAdapter: JsonAdapter<Rectangle?> = moshi.adapter(Rectangle::class.java, emptySet(), "rectangulo")

    /**
     * Gives a fixed label, which makes it easy to spot which adapter Moshi picked when logging or
     * debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AlertApi" + ")"
    }

    /**
     * Position in this list is the number that selectName returns, so entry 3, "banosminimo",
     * lands in branch 3 of fromJson. To add a key, append it here and add a when branch with the
     * new index. Inserting a key in the middle shifts every later index. Matching is exact, so a
     * key such as "ambientesMaximo" in camel case would not match and would be skipped.
     */
    val options: Options = Options.of("ambientesmaximo",
                "ambientesminimo",
                "banosmaximo",
                "banosminimo",
                "descripcion",
                "esdesarrollo",
                "esparticular",
                "fechadealta",
                "garagesmaximo",
                "garagesminimo",
                "operation_type",
                "posting_type",
                "room_from",
                "room_until",
                "habilitado",
                "habitacionesmaximo",
                "habitacionesminimo",
                "id",
                "idfrecuenciadenotificacion",
                "idpais",
                "idprovincia",
                "idscaracateristicas",
                "idsciudades",
                "idsetapasdedesarrollo",
                "idsmultimedia",
                "idssubtiposdepropiedad",
                "idssubzonasciudad",
                "idstiposdeoperacion",
                "idstiposdepropiedad",
                "idszonasciudad",
                "idszonasdevalor",
                "idusuario",
                "keywords",
                "metrosmaximos",
                "metrosminimos",
                "nombre",
                "origen",
                "preciomaximo",
                "preciomaximodolar",
                "preciominimo",
                "preciominimodolar",
                "siteid",
                "valorexpensasmax",
                "valorexpensasmin",
                "circulo",
                "poligono",
                "rectangulo")

    /**
     * Every field starts as null and is set only if its key appears, so a missing key, or one
     * holding a JSON null for these nullable adapters, leaves the property null. No field is
     * required. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AlertApi {
        var ambientesMaximo: Int? = null
        var ambientesMinimo: Int? = null
        var banosMaximo: Int? = null
        var banosMinimo: Int? = null
        var descripcion: String? = null
        var esDesarrollo: Boolean? = null
        var esParticular: Boolean? = null
        var fechaDeAlta: String? = null
        var garagesMaximo: Int? = null
        var garagesMinimo: Int? = null
        var operationType: String? = null
        var postingType: String? = null
        var roomFrom: Int? = null
        var roomUntil: Int? = null
        var habilitado: Boolean? = null
        var habitacionesMaximo: Int? = null
        var habitacionesMinimo: Int? = null
        var id: String? = null
        var idFrecuenciaDeNotificacion: Int? = null
        var idPais: String? = null
        var idProvincia: String? = null
        var idsCaracateristicas: List<Int?>? = null
        var idsCiudades: List<String?>? = null
        var idsEtapasDedesarrollo: List<Int?>? = null
        var idsMultimedia: List<Int?>? = null
        var idsSubTiposDePropiedad: List<Int?>? = null
        var idsSubZonasCiudad: List<String?>? = null
        var idsTiposDeOperacion: List<Int?>? = null
        var idsTiposDePropiedad: List<Int?>? = null
        var idsZonasCiudad: List<String?>? = null
        var idsZonasDeValor: List<Int?>? = null
        var idUsuario: Int? = null
        var keywords: String? = null
        var metrosMaximos: Int? = null
        var metrosMinimos: Int? = null
        var nombre: String? = null
        var origen: String? = null
        var precioMaximo: Int? = null
        var precioMaximoDolar: Int? = null
        var precioMinimo: Int? = null
        var precioMinimoDolar: Int? = null
        var siteId: String? = null
        var valorExpensasMax: Int? = null
        var valorExpensasMin: Int? = null
        var circulo:Circle? = null
        var poligono: List<Point?>? = null
        var rectangulo: Rectangle? = null

        // Fails unless the next token opens an object, so a top-level array or a bare value is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext() == true) {
            // Returns the key's index in options, or -1 if it is not listed. For example, the key
            // "room_until" gives 13, and the value after it is read as an Int into roomUntil.
            when (reader.selectName(options)) {
                0 -> ambientesMaximo = intAdapter.fromJson(reader)
                1 -> ambientesMinimo = intAdapter.fromJson(reader)
                2 -> banosMaximo = intAdapter.fromJson(reader)
                3 -> banosMinimo = intAdapter.fromJson(reader)
                4 -> descripcion = stringAdapter.fromJson(reader)
                5 -> esDesarrollo = booleanAdapter.fromJson(reader)
                6 -> esParticular = booleanAdapter.fromJson(reader)
                7 -> fechaDeAlta = stringAdapter.fromJson(reader)
                8 -> garagesMaximo = intAdapter.fromJson(reader)
                9 -> garagesMinimo = intAdapter.fromJson(reader)
                10 -> operationType = stringAdapter.fromJson(reader)
                11 -> postingType = stringAdapter.fromJson(reader)
                12 -> roomFrom = intAdapter.fromJson(reader)
                13 -> roomUntil = intAdapter.fromJson(reader)
                14 -> habilitado = booleanAdapter.fromJson(reader)
                15 -> habitacionesMaximo = intAdapter.fromJson(reader)
                16 -> habitacionesMinimo = intAdapter.fromJson(reader)
                17 -> id = stringAdapter.fromJson(reader)
                18 -> idFrecuenciaDeNotificacion = intAdapter.fromJson(reader)
                19 -> idPais = stringAdapter.fromJson(reader)
                20 -> idProvincia = stringAdapter.fromJson(reader)
                // The value is decoded as a whole JSON array, so a key whose value is a single
                // number instead of an array makes the list adapter fail.
                21 -> idsCaracateristicas = intListAdapter.fromJson(reader)
                22 -> idsCiudades = stringListAdapter.fromJson(reader)
                23 -> idsEtapasDedesarrollo = intListAdapter.fromJson(reader)
                24 -> idsMultimedia = intListAdapter.fromJson(reader)
                25 -> idsSubTiposDePropiedad = intListAdapter.fromJson(reader)
                26 -> idsSubZonasCiudad = stringListAdapter.fromJson(reader)
                27 -> idsTiposDeOperacion = intListAdapter.fromJson(reader)
                28 -> idsTiposDePropiedad = intListAdapter.fromJson(reader)
                29 -> idsZonasCiudad = stringListAdapter.fromJson(reader)
                30 -> idsZonasDeValor = intListAdapter.fromJson(reader)
                31 -> idUsuario = intAdapter.fromJson(reader)
                32 -> keywords = stringAdapter.fromJson(reader)
                33 -> metrosMaximos = intAdapter.fromJson(reader)
                34 -> metrosMinimos = intAdapter.fromJson(reader)
                35 -> nombre = stringAdapter.fromJson(reader)
                36 -> origen = stringAdapter.fromJson(reader)
                37 -> precioMaximo = intAdapter.fromJson(reader)
                38 -> precioMaximoDolar = intAdapter.fromJson(reader)
                39 -> precioMinimo = intAdapter.fromJson(reader)
                40 -> precioMinimoDolar = intAdapter.fromJson(reader)
                41 -> siteId = stringAdapter.fromJson(reader)
                42 -> valorExpensasMax = intAdapter.fromJson(reader)
                43 -> valorExpensasMin = intAdapter.fromJson(reader)
                // The shape of a Circle, Point or Rectangle object is up to the adapters Moshi
                // supplied for those types; this method only passes the reader along.
                44 -> circulo = circleAdapter.fromJson(reader)
                45 -> poligono = pointListAdapter.fromJson(reader)
                46 -> rectangulo = rectangleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the entire value, including nested objects or arrays, so the loop
                    // picks up again at the next name. Without it, the reader would be left
                    // sitting on the value and the next name read would fail.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which keeps the reader in the correct position for whatever
        // surrounds this object, such as an array of alerts.
        reader.endObject()
        // The arguments are passed by position, so their order must match AlertApi's constructor.
        // Many of them share a type, such as Int? or String?, so two swapped arguments would still
        // compile and quietly put values in the wrong properties.
        return AlertApi(
                ambientesMaximo,
                ambientesMinimo,
                banosMaximo,
                banosMinimo,
                descripcion,
                esDesarrollo,
                esParticular,
                fechaDeAlta,
                garagesMaximo,
                garagesMinimo,
                operationType,
                postingType,
                roomFrom,
                roomUntil,
                habilitado,
                habitacionesMaximo,
                habitacionesMinimo,
                id,
                idFrecuenciaDeNotificacion,
                idPais,
                idProvincia,
                idsCaracateristicas,
                idsCiudades,
                idsEtapasDedesarrollo,
                idsMultimedia,
                idsSubTiposDePropiedad,
                idsSubZonasCiudad,
                idsTiposDeOperacion,
                idsTiposDePropiedad,
                idsZonasCiudad,
                idsZonasDeValor,
                idUsuario,
                keywords,
                metrosMaximos,
                metrosMinimos,
                nombre,
                origen,
                precioMaximo,
                precioMaximoDolar,
                precioMinimo,
                precioMinimoDolar,
                siteId,
                valorExpensasMax,
                valorExpensasMin,
                circulo,
                poligono,
                rectangulo)
    }

    /**
     * Writes all 47 keys whether or not their values are null. A null value goes through the same
     * adapter call, and Moshi's JsonWriter leaves out a name whose value is null unless
     * serializeNulls is turned on. That means the output may hold fewer keys, and fromJson reads
     * those keys back as null anyway.
     */
    override fun toJson(writer: JsonWriter, value: AlertApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name here must be spelled exactly like its entry in options, or a written object
        // would not read back into the same property.
        writer.beginObject()
        writer.name("ambientesmaximo")
        intAdapter.toJson(writer, value.ambientesMaximo)
        writer.name("ambientesminimo")
        intAdapter.toJson(writer, value.ambientesMinimo)
        writer.name("banosmaximo")
        intAdapter.toJson(writer, value.banosMaximo)
        writer.name("banosminimo")
        intAdapter.toJson(writer, value.banosMinimo)
        writer.name("descripcion")
        stringAdapter.toJson(writer, value.descripcion)
        writer.name("esdesarrollo")
        booleanAdapter.toJson(writer, value.esDesarrollo)
        writer.name("esparticular")
        booleanAdapter.toJson(writer, value.esParticular)
        writer.name("fechadealta")
        stringAdapter.toJson(writer, value.fechaDeAlta)
        writer.name("garagesmaximo")
        intAdapter.toJson(writer, value.garagesMaximo)
        writer.name("garagesminimo")
        intAdapter.toJson(writer, value.garagesMinimo)
        // These four keys use snake_case instead of the run-together lowercase used by the rest,
        // so both spellings have to be kept as they are.
        writer.name("operation_type")
        stringAdapter.toJson(writer, value.operationType)
        writer.name("posting_type")
        stringAdapter.toJson(writer, value.postingType)
        writer.name("room_from")
        intAdapter.toJson(writer, value.roomFrom)
        writer.name("room_until")
        intAdapter.toJson(writer, value.roomUntil)
        writer.name("habilitado")
        booleanAdapter.toJson(writer, value.habilitado)
        writer.name("habitacionesmaximo")
        intAdapter.toJson(writer, value.habitacionesMaximo)
        writer.name("habitacionesminimo")
        intAdapter.toJson(writer, value.habitacionesMinimo)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("idfrecuenciadenotificacion")
        intAdapter.toJson(writer, value.idFrecuenciaDeNotificacion)
        writer.name("idpais")
        stringAdapter.toJson(writer, value.idPais)
        writer.name("idprovincia")
        stringAdapter.toJson(writer, value.idProvincia)
        writer.name("idscaracateristicas")
        intListAdapter.toJson(writer, value.idsCaracateristicas)
        writer.name("idsciudades")
        stringListAdapter.toJson(writer, value.idsCiudades)
        writer.name("idsetapasdedesarrollo")
        intListAdapter.toJson(writer, value.idsEtapasDedesarrollo)
        writer.name("idsmultimedia")
        intListAdapter.toJson(writer, value.idsMultimedia)
        writer.name("idssubtiposdepropiedad")
        intListAdapter.toJson(writer, value.idsSubTiposDePropiedad)
        writer.name("idssubzonasciudad")
        stringListAdapter.toJson(writer, value.idsSubZonasCiudad)
        writer.name("idstiposdeoperacion")
        intListAdapter.toJson(writer, value.idsTiposDeOperacion)
        writer.name("idstiposdepropiedad")
        intListAdapter.toJson(writer, value.idsTiposDePropiedad)
        writer.name("idszonasciudad")
        stringListAdapter.toJson(writer, value.idsZonasCiudad)
        writer.name("idszonasdevalor")
        intListAdapter.toJson(writer, value.idsZonasDeValor)
        writer.name("idusuario")
        intAdapter.toJson(writer, value.idUsuario)
        writer.name("keywords")
        stringAdapter.toJson(writer, value.keywords)
        writer.name("metrosmaximos")
        intAdapter.toJson(writer, value.metrosMaximos)
        writer.name("metrosminimos")
        intAdapter.toJson(writer, value.metrosMinimos)
        writer.name("nombre")
        stringAdapter.toJson(writer, value.nombre)
        writer.name("origen")
        stringAdapter.toJson(writer, value.origen)
        writer.name("preciomaximo")
        intAdapter.toJson(writer, value.precioMaximo)
        writer.name("preciomaximodolar")
        intAdapter.toJson(writer, value.precioMaximoDolar)
        writer.name("preciominimo")
        intAdapter.toJson(writer, value.precioMinimo)
        writer.name("preciominimodolar")
        intAdapter.toJson(writer, value.precioMinimoDolar)
        writer.name("siteid")
        stringAdapter.toJson(writer, value.siteId)
        writer.name("valorexpensasmax")
        intAdapter.toJson(writer, value.valorExpensasMax)
        writer.name("valorexpensasmin")
        intAdapter.toJson(writer, value.valorExpensasMin)
        // The three geometry values are written by the adapters Moshi provides for their types, so
        // their JSON layout is not set here.
        writer.name("circulo")
        circleAdapter.toJson(writer, value.circulo)
        writer.name("poligono")
        pointListAdapter.toJson(writer, value.poligono)
        writer.name("rectangulo")
        rectangleAdapter.toJson(writer, value.rectangulo)
        // Closes the object that beginObject opened; beginObject and endObject must always come in
        // pairs.
        writer.endObject()
    }
}
