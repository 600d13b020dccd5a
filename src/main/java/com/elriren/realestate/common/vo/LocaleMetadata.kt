package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

/**
 * trimmedName and trimmedDescription are recomputed on each access and are not serialized.
 */
@JsonClass(generateAdapter = true)
data class LocaleMetadata(val translation: Translation) {

  /**
   * Trimmed [translation]'s plural.
   * When plural is null, singular (trimmed) is returned [trimmedDescription].
   */
  val trimmedName: String? get() = translation.plural?.trim() ?: translation.singular?.trim()

  /**
   * Trimmed [translation]'s singular.
   */
  val trimmedDescription: String? get() = translation.singular?.trim()
}
