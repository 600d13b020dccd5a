/*
 * Wraps the uuid string, which is serialized as {"uuid": ...}.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UUID(val uuid: String)
