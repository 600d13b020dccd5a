/*
 * Wraps a Translation and exposes its singular text, trimmed, or null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocaleMetadataFromApi(val translation: Translation) {

  val trimmedDescription: String? get() = translation.singular?.trim()
}
