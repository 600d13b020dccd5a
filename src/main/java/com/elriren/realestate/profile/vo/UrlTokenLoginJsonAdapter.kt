/*
 * Converts UrlTokenLogin to and from a JSON object whose single required string key is
 * token_autologin. fromJson loops over the object's names, fills tokenLogin from the matching key,
 * and skips everything else. It then closes the object and builds the result, throwing if the key
 * never appeared or held null. toJson writes that one key back through the same String adapter.
 */
package com.elriren.realestate.profile.vo

import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2
import com.squareup.moshi.internal.Util as c_2

/**
 * A JSON adapter for [UrlTokenLogin] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class UrlTokenLoginJsonAdapter(
  moshi: e0_2
) : s_2<UrlTokenLogin>() {
  private val options: w_2.Options = w_2.Options.of("token_autologin")

  private val stringAdapter: s_2<String> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "tokenLogin")

  public override fun fromJson(reader: w_2): UrlTokenLogin {
    // Each call starts with tokenLogin unset, so no value carries over between reads.
    var tokenLogin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tokenLogin = stringAdapter.fromJson(reader) ?: throw
            c_2.unexpectedNull("tokenLogin", "token_autologin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UrlTokenLogin(
        tokenLogin = tokenLogin ?: throw c_2.missingProperty("tokenLogin", "token_autologin",
            reader)
    )
  }

  public override fun toJson(writer: b0_2, value_: UrlTokenLogin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_autologin")
    // The output has exactly this one key, so fromJson reads it back to an equal value.
    stringAdapter.toJson(writer, value_.tokenLogin)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UrlTokenLogin").append(')')
    }
}
