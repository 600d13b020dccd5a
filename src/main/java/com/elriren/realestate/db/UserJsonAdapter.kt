/*
 * Converts a User to and from a JSON object with six keys. Reading loops over the object's names,
 * matches each one to a slot by its index in the option table, and builds the User after the
 * closing brace. Only email is required: a null email throws at once and a missing one throws when
 * the object ends, while the five other fields accept null or absence. Writing emits all six keys
 * in one fixed order.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * The index order here must match the when branches in fromJson; for example, index 3 is email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name",
      "user_type",
      "email",
      "phone",
      "cell_phone")

  /**
   * Despite its name, this adapter reads and writes all five nullable string fields, not just
   * firstName.
   */
  private val firstNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): User {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var userType: String? = null
    var email: String? = null
    var phone: String? = null
    var cellPhone: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = firstNameAdapter.fromJson(reader)
        1 -> lastName = firstNameAdapter.fromJson(reader)
        2 -> userType = firstNameAdapter.fromJson(reader)
        3 -> {
          email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        4 -> phone = firstNameAdapter.fromJson(reader)
        5 -> cellPhone = firstNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field whose key never appeared stays null, which is allowed for every field except email.
    return User(
        firstName = firstName,
        lastName = lastName,
        user_type = userType,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phone = phone,
        cellPhone = cellPhone
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    firstNameAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    firstNameAdapter.toJson(writer, value.lastName)
    writer.name("user_type")
    firstNameAdapter.toJson(writer, value.user_type)
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("phone")
    firstNameAdapter.toJson(writer, value.phone)
    writer.name("cell_phone")
    firstNameAdapter.toJson(writer, value.cellPhone)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"User"})"
}
