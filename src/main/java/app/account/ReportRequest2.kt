/*
 * Carries a posting report's description, posting id and type id as a BaseRequest, with a readable
 * toString.
 */
package app.account

import app.auth2.BaseRequest

data class ReportRequest2(
    val description: String,
    val posting_id: String,
    val type_id: String
) : BaseRequest() {

    override fun toString(): String =
            "ReportRequest(description=$description, posting_id=$posting_id, type_id=$type_id)"
}
