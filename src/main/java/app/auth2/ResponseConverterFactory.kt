/*
 * Plugs into Retrofit's converter chain: for each requested response type it takes the converter
 * Retrofit would pick next and returns the result of passing it to a_2.
 */
package app.auth2

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit): Converter<ResponseBody, Any> {
        // Passing this factory as the skip point makes Retrofit search only the factories
        // registered after it, so the converter found is never this factory's own.
        val converter: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        return com.appsflyer.internal.a_2(converter)
    }
}
