package app.network

import ad.b_2
import app.auth2.ResponseConverterFactory
import kh.d0_2
import app.network.body.a_2
import yc.e0_2

object RetrofitClient {
    val moshi: e0_2 = e0_2(e0_2.a_2()
        .apply { a(b_2()) })

    // both factories go to the converter factory list
    val retrofit: d0_2 = d0_2.b_2()
        .apply {
            // The base URL ends with a slash so relative endpoint paths resolve under it.
            a("https://api.realestate.example/")
            // Converter factories are consulted in insertion order, so this one gets the first
            // chance at each response.
            d.add(ResponseConverterFactory())
            d.add(a_2.c(moshi))
        }
        .b()
}
