package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

/**
 * Location info
 */
@JsonClass(generateAdapter = true)
data class Address(
    /**
     * Name of the address
     */
    val name: String?,
    /**
     * Number of the address
     */
    val number: String?,
    /**
     * Visibility of this address
     */
    val visibility: String?
)
