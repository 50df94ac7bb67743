/*
 * Holds a topic's id, name and link, all required and read-only.
 */
package com.zalleren.android.business.product.beans

data class ProductTopicBean(
    val topicId: Long,
    val topicName: String,
    val link: String
)
