package app.auth2

/**
 * What a resource publishes: Loading and Success carry data, the other states say why there is
 * none. Equal states compare equal, so setValue can skip repeats.
 */
sealed class Resource<out T> {

    open val data: T? get() = null

    data class Success<out T>(override val data: T?, val message: String?) : Resource<T>()

    data class Loading<out T>(override val data: T?) : Resource<T>()

    data class Error<out T>(val errorBody: String?, override val data: T?, val message: String?) : Resource<T>()

    data class Offline<out T>(val message: String?) : Resource<T>()

    data class Unauthorized<out T>(val code: Int?, val error: String?) : Resource<T>()

    class Maintenance<out T> : Resource<T>()

    class SlowNetwork<out T> : Resource<T>()

    class BadRequest<out T> : Resource<T>()

    class Conflict<out T> : Resource<T>()

    fun dataOrNull(): T? = (this as? Success)?.data
}
