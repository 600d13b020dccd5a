/*
 * Carries type_device, so, version, device and app_version as a BaseRequest.
 */
package app.constants

import app.auth2.BaseRequest

data class DeviceRequest(
    val type_device: Int,
    val so: String,
    val version: String,
    val device: String,
    val app_version: String
) : BaseRequest()
