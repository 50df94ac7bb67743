/*
 * Maps each address-modification state to an integer status code from one to five.
 */
package com.zalleren.android.business.order.common

enum class OrderAddressModifyEnum(val status: Int) {
    NOT_MODIFIED(1),//未申请修改
    MODIFY_WAITING_OMS(2),//申请修改等待oms处理
    OMS_MODIFY_SUCCEED(3),//oms处理成功
    MODIFY_TICKET(4),//重新创建工单
    MODIFY_FAIL(5);
}
