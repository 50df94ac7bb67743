/*
 * Exposes its own RiskManager, a separate object from RiskManager.instance, so the two share no
 * session state.
 */
package com.zalleren.android.business.pay.risk

class LanlaTiaManager {

    companion object {
        val instance: RiskManager = RiskManager()
    }

}
