/*
 * Wraps an optional BSREPosting under the posting key for JSON mapping.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.BSREPosting
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingDetail (
    val posting: BSREPosting? )
