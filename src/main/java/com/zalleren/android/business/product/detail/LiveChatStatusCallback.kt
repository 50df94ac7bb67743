/*
 * Decides whether the live chat entry shows, based on the chat account's status.
 */
package com.zalleren.android.business.product.detail

import androidx.core.view.isVisible
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.AccountStatus

fun LiveChatStatusCallback(activity: ProductDetailActivity, needOnline: Boolean) = object : ZendeskCallback<Account>() {

    override fun onSuccess(result: Account?) {
        // Shows the entry only if the caller asked for online and the account is ONLINE. A null
        // result counts as offline.
        activity.updateLiveChatVisible(needOnline && result?.status == AccountStatus.ONLINE)
    }

    override fun onError(error: ErrorResponse?) {
        // On error the icon is hidden directly and updateLiveChatVisible is skipped.
        activity.binding.ivLiveChat.isVisible = false
    }

}
