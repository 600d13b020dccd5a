package com.elriren.realestate.profile.vo

import com.elriren.realestate.db.Subscriptions
import yc.b0_2
import yc.e0_2
import yc.s_2
import yc.w_2
import zc.c_2

/**
 * A JSON adapter for [Profile] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class ProfileJsonAdapter(
  moshi: e0_2
) : s_2<Profile>() {
  /**
   * Index 0 in this list is the branch matched below; the order must stay in step with the when
   * cases.
   */
  private val options: w_2.b_2 = w_2.b_2.a("user_subscriptions")

  /**
   * The last argument is the property name, used in error messages from this adapter.
   */
  private val subscriptionAdapter: s_2<Subscriptions> =
      moshi.d(Subscriptions::class.java, emptySet<Annotation>(), "subscription")

  public override fun b(reader: w_2): Profile {
    var subscription: Subscriptions? = null
    reader.b()
    while (reader.e()) {
      when (reader.D(options)) {
        // An explicit JSON null for the key throws here rather than leaving the value unset.
        0 -> subscription = subscriptionAdapter.b(reader) ?: throw
            c_2.o("subscription", "user_subscriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.H()
          // Skips both the unknown name and its value, so any extra keys are tolerated.
          reader.I()
        }
      }
    }
    reader.d()
    // A missing key throws here; a repeated key keeps its last value.
    return Profile(
        subscription = subscription ?: throw c_2.h("subscription", "user_subscriptions", reader)
    )
  }

  /**
   * Writes exactly one key; the nested object's shape is left to its own adapter.
   */
  public override fun f(writer: b0_2, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("user_subscriptions")
    subscriptionAdapter.f(writer, value_.subscription)
    writer.e()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
    }
}
