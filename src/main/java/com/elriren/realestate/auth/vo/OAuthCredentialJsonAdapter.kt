/*
 * Reads and writes OAuthCredential as a JSON object keyed access_token and refresh_token, using
 * Moshi's String adapter for both. Only the access token is required: it must be present and
 * non-null. The refresh token is stored as read and stays null when the key is absent. Unknown
 * keys are skipped, and the fields may arrive in any order.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

internal class OAuthCredentialJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthCredential>() {

  /**
   * Index 0 is access_token and index 1 is refresh_token. Any change to this list must be matched
   * in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")
  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
  private val refreshTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

  override fun fromJson(reader: JsonReader): OAuthCredential {
    reader.beginObject()
    var accessToken: String? = null
    var refreshToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = accessTokenAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
              "access_token", reader)
        }
        // There is no null check here, unlike access_token, because refreshToken is nullable.
        1 -> refreshToken = refreshTokenAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without access_token, such as {"refresh_token":"r"}, fails here with
    // missingProperty.
    return OAuthCredential(accessToken = accessToken ?: throw missingProperty("accessToken",
        "access_token", reader), refreshToken = refreshToken)
  }

  override fun toJson(writer: JsonWriter, value_: OAuthCredential?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    refreshTokenAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OAuthCredential)"
}
