/*
 * Bridges Retrofit and LiveData. The factory picks which service methods it serves, and the
 * adapter wraps each Call in a LiveData that runs it once. WsManager's shared helpers then turn
 * the result into an ApiResponse, the same way they do for ParsedRequests.
 */
package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return LiveData or MutableLiveData of ApiResponse<T>. The call starts when
 * the LiveData first becomes active; its outcome is posted once, as an ApiResponse that keeps the
 * body text and parses it with the converter Retrofit has for T.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Returning null lets Retrofit ask the next registered factory about other return types.
        if (rawType != LiveData::class.java && rawType != MutableLiveData::class.java) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(responseType) == ApiResponse::class.java) { "type must be ApiResponse" }
        // For MutableLiveData<ApiResponse<PostingDetail>>, responseType is
        // ApiResponse<PostingDetail> and bodyType is PostingDetail, whose converter is looked up
        // here with the method's annotations.
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        return LiveDataCallAdapter(retrofit.responseBodyConverter<Any>(bodyType, annotations))
    }

    private class LiveDataCallAdapter(private val converter: Converter<ResponseBody, Any>) :
        CallAdapter<ResponseBody, LiveData<ApiResponse<Any>>> {

        // The body is taken as it comes, so that ApiResponse keeps its text.
        override fun responseType(): Type = ResponseBody::class.java

        override fun adapt(call: Call<ResponseBody>): LiveData<ApiResponse<Any>> {
            return object : MutableLiveData<ApiResponse<Any>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    // A Retrofit Call can run only once. So when the observer leaves and comes
                    // back, the second activation must not enqueue it again, and the old value
                    // stays.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                // The error body is read too, so a failed response's text reaches
                                // ApiResponse. Because string() consumes the body, the converter
                                // gets a new body made from the text.
                                val text = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
                                postValue(WsManager.toApiResponse(call.request().url.toString(), response.code(), text, response.message()) {
                                    converter.convert(it.toResponseBody())
                                })
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                // Non-IO failures are wrapped so that failure can map them. A
                                // SocketTimeoutException keeps its type and so still reads as 408.
                                postValue(WsManager.failure(call.request().url.toString(), t as? IOException ?: IOException(t)))
                            }
                        })
                    }
                }
            }
        }
    }
}
