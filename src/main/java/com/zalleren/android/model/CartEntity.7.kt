package com.zalleren.android.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.cart.vm.CartNoticeType
import java.io.Serializable

//购物车接口返回数据
class CartEntity : Serializable {

    @SerializedName("cart_items")
    private var cartItems: List<CartItem>? = null

    data class CartMessageInfo(
        @SerializedName("text") var text: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("qtyWarning") var qtyWarning: String? = null
    ) : Serializable {

        fun isValidate(): Boolean {
            // Null or empty text is not valid.
            return !TextUtils.isEmpty(text)
        }

        fun showMessageType(): CartNoticeType {
            return when {
                // A "warning" type wins over a qtyWarning of "error".
                TextUtils.equals(type, "warning") -> CartNoticeType.WARNING_NOTICE
                TextUtils.equals(qtyWarning, "error") -> CartNoticeType.ERROR_NOTICE
                else -> CartNoticeType.NORMAL_NOTICE
            }
        }

    }


    data class CartItemsGroupInfo(
        @SerializedName("groupRuleId") var groupRuleId: Long? = null,
        @SerializedName("groupType") var groupType: Int? = null,
        @SerializedName("link") var link: String? = null,
        @SerializedName("showMessage") var showMessage: String? = null,
        @SerializedName("groupTypeName") var groupTypeName: String? = null,
        @SerializedName("groupId") var groupId: String? = null,
        @SerializedName("countdownToEnd") var countdownToEnd: Long? = null, //秒
        @SerializedName("cart_items") var cartItems: List<CartItem>? = null,
        @SerializedName("operateLimit") var operateLimit: Int? = 0,
        @SerializedName("groupSaveAmount") var groupSaveAmount: Double? = 0.0,
        @SerializedName("groupTotalAmount") var groupTotalAmount: Double? = 0.0,
    ) : Serializable {

        /**
         * 当前计算的时间点，使用系统时间
         */
        var startTime: Long = 0L
            get() = System.currentTimeMillis()

        /**
         * 倒计时结束时间点，单位毫秒
         */
        fun getEndToTime(): Long? {
            // Reduces to tempEndToTime + countdownToEnd * 1000, so the end point is fixed at
            // creation and doesn't drift with the clock. For example, created at 1,000,000 ms with
            // countdownToEnd 60 gives 1,060,000 whenever it is called. A null countdown gives the
            // creation time.
            return startTime + (countdownToEnd ?: 0L) * 1000 - (startTime - tempEndToTime)
        }

        /**
         * 创建时记录的系统时间，单位毫秒
         */
        var tempEndToTime: Long = System.currentTimeMillis()

        override fun toString(): String {
            return "CartItemsGroupInfo(groupRuleId=$groupRuleId, groupType=$groupType, link=$link, showMessage=$showMessage, groupTypeName=$groupTypeName, groupId=$groupId, countdownToEnd=$countdownToEnd, cartItems=$cartItems, operateLimit=$operateLimit, groupSaveAmount=$groupSaveAmount, groupTotalAmount=$groupTotalAmount)"
        }

        /**
         * startTime and tempEndToTime are left out, so groups created at different moments still
         * compare equal. hashCode and toString skip them too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItemsGroupInfo) return false

            if (groupRuleId != other.groupRuleId) return false
            if (groupType != other.groupType) return false
            if (link != other.link) return false
            if (showMessage != other.showMessage) return false
            if (groupTypeName != other.groupTypeName) return false
            if (groupId != other.groupId) return false
            if (countdownToEnd != other.countdownToEnd) return false
            if (cartItems != other.cartItems) return false
            if (operateLimit != other.operateLimit) return false
            // The cast to Any? makes this compare through Double.equals rather than IEEE ==, so
            // NaN matches NaN and 0.0 differs from -0.0, in line with hashCode.
            if ((groupSaveAmount as Any?) != (other.groupSaveAmount as Any?)) return false
            if ((groupTotalAmount as Any?) != (other.groupTotalAmount as Any?)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = groupRuleId?.hashCode() ?: 0
            result = 31 * result + (groupType?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + (showMessage?.hashCode() ?: 0)
            result = 31 * result + (groupTypeName?.hashCode() ?: 0)
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (countdownToEnd?.hashCode() ?: 0)
            result = 31 * result + (cartItems?.hashCode() ?: 0)
            result = 31 * result + (operateLimit?.hashCode() ?: 0)
            result = 31 * result + (groupSaveAmount?.hashCode() ?: 0)
            result = 31 * result + (groupTotalAmount?.hashCode() ?: 0)
            return result
        }

    }


}
