/*
 * Builds the Retrofit contact-info service once from the shared RetrofitClient instance and hands
 * that same object to every caller.
 */
package contactinfo

import app.network.RetrofitClient

object ContactInfoServiceHolder {

    /**
     * Created on first access and shared, like the discarded-postings service.
     */
    val contactInfoService: ContactInfoService by lazy {
        RetrofitClient.retrofit.create(ContactInfoService::class.java)
    }
}
