package com.zalleren.android.api

/**
 * How a LitbService request is sent: GET puts the parameters in the query, POST sends the body.
 */
enum class LitbServiceMethod {
    GET,
    POST
}
