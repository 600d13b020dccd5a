package app.auth2

import android.annotation.SuppressLint

/**
 * Wraps one HTTP result; parser is applied eagerly at construction, so it runs once per response
 * and only for 2xx bodies.
 */
class ApiResponse<T>(
        val code: Int,
        val body: String?,
        val subCode: Int? = null,
        val message: String? = null,
        parser: (String) -> T?
) {
    /**
     * Null when the body is null, the code is outside 200..299, or the parser returns null.
     */
    val data = body?.takeIf { isSuccessful }?.let { parser(it) }

    val resolveStatus: ResponseStatus
        get() = when (code) {
            in 200..299 -> ResponseStatus.SUCCESS
            400 -> ResponseStatus.BAD_REQUEST
            401 -> ResponseStatus.UNAUTHORIZED
            // 404 is reported as OFFLINE rather than a not-found status.
            404 -> ResponseStatus.OFFLINE
            408 -> ResponseStatus.SLOW_NETWORK
            409 -> ResponseStatus.CONFLICT
            503 -> ResponseStatus.MAINTENANCE
            else -> ResponseStatus.FAILURE
        }

    val isSuccessful get() = code in 200..299

    fun resolveStatus() = resolveStatus

    /**
     * The failure kind the resources branch on (the call form of resolveStatus).
     */
    fun errorType() = resolveStatus

    /**
     * The text the server answered with; for a failed response, its error body.
     */
    val error: String? get() = body

    /**
     * The URL the response came from, set by WsManager for logs and error states.
     */
    var debugUrl: String? = null

    /**
     * Format uses the default locale; %d of an Int is unaffected by locale grouping here.
     */
    @SuppressLint("DefaultLocale")
    override fun toString(): String {
        return java.lang.String.format("Response: %d %s", code, body)
    }
}
