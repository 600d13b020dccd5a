/*
 * Holds publication data as received, with dates kept as strings, and derives the whole days
 * elapsed since beginDate.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class PublicationFromApi(
    @Json(name = "begin_date") val beginDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "on_hold")  val onHold: Boolean?,
    @Json(name = "publication_plan") val publicationPlan: PublicationPlan1?
) {

    /**
     * Null when beginDate is null, and recomputed from the clock on each read. The text needs a
     * time-zone offset such as +0000, or parse throws. Days truncate, so a start 2 days 20 hours
     * ago gives 2.
     */
    val daysSinceBeginDate: Long? get() {
        return beginDate?.let{
            val dateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val todayDate = Date()
            val todayDiff = todayDate.time - dateFormat.parse(it).time
            TimeUnit.DAYS.convert(todayDiff, TimeUnit.MILLISECONDS) // Diferencia en días
        }
    }
}
