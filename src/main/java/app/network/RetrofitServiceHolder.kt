/*
 * Lazily creates the DiscardedPostingsApi service on first access and reuses it afterwards.
 */
package app.network

object RetrofitServiceHolder {

    val retrofitService: DiscardedPostingsApi by lazy {
        RetrofitClient.retrofit.create(DiscardedPostingsApi::class.java)
    }
}
