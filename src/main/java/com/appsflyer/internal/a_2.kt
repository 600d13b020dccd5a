package com.appsflyer.internal

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The app's response converter, which R8 merged into this holder: an empty body reads as null
 * instead of failing in the next converter; any other body goes to that converter.
 */
class a_2(private val converter: Converter<ResponseBody, Any>) : Converter<ResponseBody, Any> {
    override fun convert(value: ResponseBody): Any? {
        return if (value.contentLength() == 0L) null else converter.convert(value)
    }
}
