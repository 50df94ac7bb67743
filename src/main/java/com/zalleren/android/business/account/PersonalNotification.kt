/*
 * Holds a notification list that is empty by default and can be changed in place.
 */
package com.zalleren.android.business.account

data class PersonalNotification(
    var contentList: MutableList<NotificationItem> = mutableListOf()
)
