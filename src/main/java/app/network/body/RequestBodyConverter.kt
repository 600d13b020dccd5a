/*
 * Serializes a value to JSON with the given Moshi adapter into an in-memory buffer and wraps those
 * bytes as a Retrofit request body of type application/json with UTF-8 charset.
 */
package app.network.body

import okio.Buffer as f_2
import retrofit2.Converter as j_2
import okhttp3.RequestBody as e0_2
import okhttp3.MediaType as y_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.squareup.moshi.JsonAdapter as s_2

class RequestBodyConverter<T> constructor(private val adapter: s_2<T>) :
    j_2<T, e0_2> {
    override fun convert(value: T): e0_2 {
        val mediaType: y_2 = MEDIA_TYPE
        val buffer: f_2 = f_2()
        val writer =
            com.squareup.moshi.JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        // readByteString drains the buffer, moving every written byte into the body.
        return buffer.readByteString().toRequestBody(mediaType)
    }

    companion object {
        private val MEDIA_TYPE: y_2 = "application/json; charset=UTF-8"
            .toMediaType()
    }
}
