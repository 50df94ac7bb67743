/*
 * A credit-installments method row that also holds a mutable list of calculated installment
 * options, which starts empty.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO

class PayMethodCreditInstallmentsModel : PayMethodMultiModel(PayMethodType.CREDIT_INSTALLMENTS) {

    var installments = mutableListOf<CalculateInstallmentDTO>()

}
