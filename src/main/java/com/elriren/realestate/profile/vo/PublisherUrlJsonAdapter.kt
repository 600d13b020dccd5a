package com.elriren.realestate.profile.vo

import yc.b0_2
import yc.e0_2
import yc.s_2
import yc.w_2
import zc.c_2

/**
 * A JSON adapter for [PublisherUrl] using generated code. Writing a null value
 * throws; call `nullSafe()` on it to allow nulls.
 */
public class PublisherUrlJsonAdapter(
  moshi: e0_2
) : s_2<PublisherUrl>() {
  /**
   * Index 0 matches the single case below; keep this order in step with it.
   */
  private val options: w_2.b_2 = w_2.b_2.a("url")

  private val stringAdapter: s_2<String> =
      moshi.d(String::class.java, emptySet<Annotation>(), "publisherUrl")

  public override fun b(reader: w_2): PublisherUrl {
    var publisherUrl: String? = null
    reader.b()
    while (reader.e()) {
      when (reader.D(options)) {
        // An explicit null for url throws rather than producing an empty value.
        0 -> publisherUrl = stringAdapter.b(reader) ?: throw
            c_2.o("publisherUrl", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.H()
          // Skips the unknown name and its value, so extra keys do not fail parsing.
          reader.I()
        }
      }
    }
    reader.d()
    // A missing url throws; if url appears twice the later value wins.
    return PublisherUrl(
        publisherUrl = publisherUrl ?: throw c_2.h("publisherUrl", "url", reader)
    )
  }

  public override fun f(writer: b0_2, value_: PublisherUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("url")
    stringAdapter.f(writer, value_.publisherUrl)
    writer.e()
  }

  /**
   * The capacity 36 equals the length of the built string, so the buffer never grows.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PublisherUrl").append(')')
    }
}
