/*
 * Converts CredentialsResponse to and from a JSON object with the keys "uuid" and "oauth", passing
 * each nested value to the adapter Moshi supplies for UUID and OAuthCredential. Reading accepts
 * the fields in any order and skips unknown keys. The object is built only after the closing
 * brace, so a missing field fails at that point.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

internal class CredentialsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CredentialsResponse>() {

  /**
   * The key order fixes the indexes that selectName returns: 0 for uuid and 1 for oauth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "oauth")
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
  private val oauthAdapter: JsonAdapter<OAuthCredential> = moshi.adapter(OAuthCredential::class.java, emptySet(), "oauth")

  override fun fromJson(reader: JsonReader): CredentialsResponse {
    reader.beginObject()
    var uuid: UUID? = null
    var oauth: OAuthCredential? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          uuid = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
        }
        1 -> {
          oauth = oauthAdapter.fromJson(reader) ?: throw unexpectedNull("oauth", "oauth", reader)
        }
        -1 -> {
          // An unknown key (index -1) is consumed along with its value, so the loop moves on to
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject. For example, {"uuid":{"uuid":"a"}} fails
    // with missingProperty for oauth.
    return CredentialsResponse(uuid = uuid ?: throw missingProperty("uuid", "uuid", reader), oauth =
        oauth ?: throw missingProperty("oauth", "oauth", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CredentialsResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.name("oauth")
    oauthAdapter.toJson(writer, value_.oauth)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CredentialsResponse)"
}
