package app.network.body

import gh.f_2
import kh.j_2
import tg.e0_2
import tg.y_2
import yc.s_2

/**
 * Serializes a value through the given adapter into an in-memory buffer and sends the bytes as a
 * JSON request body.
 */
class RequestBodyConverter<T> constructor(private val adapter: s_2<T>) :
    j_2<T, e0_2> {
    override fun d(value: T): e0_2 {
        val mediaType: y_2 = MEDIA_TYPE
        val buffer: f_2 = f_2()
        val writer =
            yc.y_2(buffer)
        adapter.f(writer, value)
        return e0_2(buffer.p(), mediaType)
    }

    companion object {
        private val MEDIA_TYPE: y_2 = y_2
            .a_2.b("application/json; charset=UTF-8")
    }
}
