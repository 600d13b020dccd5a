package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contact info with a contact name, emails and phones.
 */
@JsonClass(generateAdapter = true)
data class BSREContactInfo(
    /**
     * Name of a contact
     */
    @Json(name = "contact_name") val contactName: String?,
    /**
     * Emails of the contact
     */
    val emails: List<String>?,
    /**
     * Phones of the contact
     */
    val phone: List<Phone>?
) {

  /**
   * return a phone number that matches with type or null if not match with any
   **/
  fun getNumberByType(type: String) = phone?.find { it.phoneType == type }?.internationalFormat

  /**
   * return list of phones without phone Whatsapp
   **/
  val phoneMaps: List<Map<String, String?>>?
    get() = phone
      ?.filterNot { it.phoneType == "WHATSAPP" }
      ?.map { mapOf(it.phone to it.internationalFormat) }

  /**
   * return list of phones name without phone Whatsapp
   **/
  val contactNames: List<String>?
    get() = phone
      ?.filterNot { it.phoneType == "WHATSAPP" }
      ?.map { it.phone }
}
