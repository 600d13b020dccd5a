/*
 * Converts a Profile to and from a JSON object with one required key, user_subscriptions, whose
 * value is passed to a Subscriptions adapter obtained from the Moshi instance. Reading walks the
 * object's names, keeps the last matching value, skips every other key and builds Profile only
 * after the object closes. Writing emits that same single key.
 */
package com.elriren.realestate.profile.vo

import com.elriren.realestate.db.Subscriptions
import com.squareup.moshi.JsonWriter as b0_2
import com.squareup.moshi.Moshi as e0_2
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2
import com.squareup.moshi.internal.Util as c_2

/**
 * A JSON adapter for [Profile] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class ProfileJsonAdapter(
  moshi: e0_2
) : s_2<Profile>() {
  private val options: w_2.Options = w_2.Options.of("user_subscriptions")

  /**
   * Looked up once when the adapter is built and reused by both fromJson and toJson.
   */
  private val subscriptionAdapter: s_2<Subscriptions> =
      moshi.adapter(Subscriptions::class.java, emptySet<Annotation>(), "subscription")

  public override fun fromJson(reader: w_2): Profile {
    var subscription: Subscriptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and a repeated key overwrites the earlier value.
        0 -> subscription = subscriptionAdapter.fromJson(reader) ?: throw
            c_2.unexpectedNull("subscription", "user_subscriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, so {"other": 1} is read fully and then throws a
    // missing-property error.
    return Profile(
        subscription = subscription ?: throw c_2.missingProperty("subscription", "user_subscriptions", reader)
    )
  }

  public override fun toJson(writer: b0_2, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_subscriptions")
    subscriptionAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
    }
}
