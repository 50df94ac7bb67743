/*
 * Serializable order type and index, with a mutable fromSupport flag defaulting to false.
 */
package com.zalleren.android.business.order.bean

import java.io.Serializable

class OrderParams(val type :OrderType, val index: Int, var fromSupport :Boolean = false) : Serializable
