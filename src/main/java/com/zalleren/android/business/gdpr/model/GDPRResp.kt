/*
 * Response for the GDPR configuration: a channel list and an open flag that is false by default.
 */
package com.zalleren.android.business.gdpr.model

//GDPR配置的响应
class GDPRResp {
    var channels: List<String>? = null
    var open: Boolean = false
}
