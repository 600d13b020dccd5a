package com.elriren.realestate.profile.vo

import yc.b0_2
import yc.e0_2
import yc.s_2
import yc.w_2
import zc.c_2

/**
 * A JSON adapter for [UrlTokenLogin] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class UrlTokenLoginJsonAdapter(
  moshi: e0_2
) : s_2<UrlTokenLogin>() {
  /**
   * Index 0 matches the single when case below; keep the two in step.
   */
  private val options: w_2.b_2 = w_2.b_2.a("token_autologin")

  private val stringAdapter: s_2<String> =
      moshi.d(String::class.java, emptySet<Annotation>(), "tokenLogin")

  public override fun b(reader: w_2): UrlTokenLogin {
    var tokenLogin: String? = null
    reader.b()
    while (reader.e()) {
      when (reader.D(options)) {
        // An explicit null for token_autologin throws instead of being treated as absent.
        0 -> tokenLogin = stringAdapter.b(reader) ?: throw
            c_2.o("tokenLogin", "token_autologin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.H()
          // Drops the unknown name and its value so unrelated fields are ignored.
          reader.I()
        }
      }
    }
    reader.d()
    // A missing token_autologin throws; a duplicate key keeps the last value read.
    return UrlTokenLogin(
        tokenLogin = tokenLogin ?: throw c_2.h("tokenLogin", "token_autologin",
            reader)
    )
  }

  public override fun f(writer: b0_2, value_: UrlTokenLogin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("token_autologin")
    stringAdapter.f(writer, value_.tokenLogin)
    writer.e()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UrlTokenLogin").append(')')
    }
}
