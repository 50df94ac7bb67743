package com.zalleren.android.network.user

import androidx.fragment.app.Fragment
import com.zalleren.android.api.LitbError
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.ZeusJsonObjectRequest
import com.zalleren.android.util.FileUtil

/**
 * Sends the signed-in user's rating from the account page's feedback dialog ("/users/feedback",
 * the score tapped and the customer). success runs once the server took it, fail when it refused
 * or could not be reached; neither runs once the fragment has left its screen.
 */
object UserFeedbackRequest {

    @JvmStatic
    fun request(score: Int, fragment: Fragment, success: () -> Unit, fail: () -> Unit) {
        val listener = object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                if (fragment.isAdded) success()
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                if (fragment.isAdded) fail()
            }

            override fun onFailure(litbError: LitbError?) {
                if (fragment.isAdded) fail()
            }
        }
        val request = FeedbackRequest(listener)
        request.addRequiredParam("customerId", FileUtil.loadInt("pref_user_id"))
        request.addRequiredParam("score", score)
        HttpManager.getInstance().post(request)
    }

    private class FeedbackRequest(listener: RequestResultListener) :
        ZeusJsonObjectRequest(RequestType.TYPE_USER_FEEDBACK, listener) {
        override fun getRequestMethod(): String = "/users/feedback"
    }
}
