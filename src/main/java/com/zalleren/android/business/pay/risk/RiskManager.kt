/*
 * Collects device-risk session IDs from several payment risk SDKs into one list of RiskParamsEntry
 * values for payment requests. The public fetchRisk() asks the payment gRPC service for card
 * account configs on an IO coroutine, then on the main thread hands them to the private fetchRisk,
 * which resets the shared state and starts the CKO, Stripe Radar or Lanlatia tool per channel. CKO
 * and Lanlatia entries are added during that loop, while Stripe entries arrive later from a
 * callback. getRiskList then appends a fresh Forter entry and returns the list. Forter itself is
 * initialised separately through initSdks.
 */
package com.zalleren.android.business.pay.risk

import android.app.Activity
import android.content.Context

import com.lanlatia.risk.LanlatiaRisk
import com.lanlatia.risk.RiskConfiguration
import com.garvatro.risk.PublishDataResult
import com.garvatro.risk.Risk
import com.garvatro.risk.RiskConfig
import com.garvatro.risk.RiskEnvironment
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.launchIO
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.models.TrackType
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.velsatia.protoapi.cashdesk.RiskParamsEntry
import com.velsatia.protoapi.payment.GetCreditCardDirectAccountConfigReq
import com.velsatia.protoapi.payment.PayChannelAccountConfigInfo
import com.velsatia.protoapi.payment.PaymentGrpc
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.RadarSession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RiskManager {

    companion object {
        val instance: RiskManager = RiskManager()
    }

    /**
     * One entry per risk tool and account, rebuilt by each successful fetch. getRiskList returns
     * this same object, not a copy.
     */
    private val riskSessionList: ArrayList<RiskParamsEntry> = arrayListOf()
    /**
     * CKO device session ID shared by every CKO account in one fetch. Empty means no session has
     * been published yet.
     */
    private var ckoSessionRisk:String = ""

    /**
     * A null or empty list returns before clearing, so the previous entries and CKO session are
     * kept.
     */
    private suspend fun fetchRisk(configList: List<PayChannelAccountConfigInfo>?) {
        if (configList.isNullOrEmpty()) {
            return
        }

        // Reset so a refetch replaces the old entries and the first CKO channel publishes a new
        // session.
        riskSessionList.clear()
        ckoSessionRisk = ""
        for (item: PayChannelAccountConfigInfo in configList) {
            val payChannel = item.payChannel
            val publicKey = item.publicKey
            val accountName = item.accountName
            // Example: CKO_CC_CHANNEL for account A and then CKO_GOOGLEPAY_CHANNEL for account B.
            // The first publishes a session, the second reuses it, giving two CKO_RISK entries
            // with the same ID. Channels not listed here are only logged.
            if ("CKO_CC_CHANNEL" == payChannel || "CKO_GOOGLEPAY_CHANNEL" == payChannel) {
                initCKORisk(accountName = accountName, publicKey = publicKey)
            } else if ("STR_CC_CHANNEL" == payChannel) {
                initStripe(accountName = accountName, publishableKey = publicKey)
            } else if ("AWX_CC_CHANNEL" == payChannel) {
                // Named arguments matter here because initLanlaTia takes accountId before
                // accountName.
                initLanlaTia(accountName = accountName, accountId = publicKey)
            }
            LogUtils.d("payChannel =  " + payChannel + " , publicKey = " + publicKey + " , accountName = " + accountName)
        }
    }

    private fun getForterSessionKey():String{
        return ForterIntegrationUtils.getDeviceUID(BoxApplication.getInstance())
    }


    /**
     * The Radar session is created asynchronously, with the top activity as context. An entry is
     * added only in onSuccess, possibly after fetchRisk has returned. Errors are printed and add
     * nothing.
     */
    private fun initStripe(accountName:String ,publishableKey: String ) {

        val activity: Activity = BoxApplication.getInstance().topActivity


        val stripe = Stripe(
            activity, publishableKey
        )
        stripe.createRadarSession(callback = object : ApiResultCallback<RadarSession> {
                override fun onSuccess(result: RadarSession) =
                    radarSessionHandler(accountName,publishableKey,result)

                override fun onError(e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }


    /**
     * Only the first CKO account in a fetch publishes device data. If publishing fails,
     * ckoSessionRisk stays empty, so the next CKO channel tries again.
     */
    private suspend fun initCKORisk(accountName: String,publicKey: String) {

        // A device session already exists, reuse it for this account
        if (ckoSessionRisk.isNotEmpty()) {
            addCKOSession(accountName)
            return
        }
        // The environment is fixed to production regardless of the account.
        val environment: RiskEnvironment = RiskEnvironment.PRODUCTION;
        val config: RiskConfig = RiskConfig(publicKey, environment)
        val applicationContext: Context = BoxApplication.getInstance()
        val riskInstance: Risk? = Risk.getInstance(applicationContext, config)
        if ( null == riskInstance) {
            LogUtils.d("initCKORisk Device bad : riskInstance == null")
            return
        }
        val result = riskInstance.publishData()
        // Only a Success result stores the session and adds an entry. Other results are just
        // logged.
        when(result) {
            is PublishDataResult.Success -> {
                ckoSessionRisk = result.deviceSessionId
                addCKOSession(accountName)
                LogUtils.d("initCKORisk Device session ID: "+ result.deviceSessionId)
            }
            else -> LogUtils.d("initCKORisk Device bad : "+ result)
        }
    }

    /**
     * Reads ckoSessionRisk, so callers must set it before calling.
     */
    private fun addCKOSession(accountName: String){
        val riskParamsEntry: RiskParamsEntry  = RiskParamsEntry.newBuilder()
            .setRiskTool("CKO_RISK")
            .setSessionId(ckoSessionRisk)
            .setAccountName(accountName)
            .build()
        riskSessionList.add(riskParamsEntry)
    }



    /**
     * Adds a RADAR_RISK entry under the account name. The publishable key is only logged.
     */
    private fun radarSessionHandler(accountName: String,publishableKey: String,result: RadarSession) {
        val id = result.id
        LogUtils.d("radarSessionHandler accountName = " + accountName + " publishableKey =" + publishableKey + " --- result = " + id)

        val riskParamsEntry: RiskParamsEntry  = RiskParamsEntry.newBuilder()
            .setRiskTool("RADAR_RISK")
            .setSessionId(result.id)
            .setAccountName(accountName)
            .build()
        riskSessionList.add(riskParamsEntry)
    }


    private fun initLanlaTia(accountId: String?, accountName: String?) {
        LogUtils.d("initLanlaTia , accountName = " + accountName + ", accountId= " + accountId)
        // Both values are required. With either missing, no Lanlatia session is started and no
        // entry is added.
        if (accountId.isNullOrEmpty() || accountName.isNullOrEmpty()){
            return
        }
        val context: Context? = BoxApplication.getInstance()

        // The session ID is read right after start and comes back as a StringBuilder, which is
        // converted to text for the entry.
        LanlatiaRisk.start(context!!, accountId, RiskConfiguration(isLogging = true))
        val getId: StringBuilder = LanlatiaRisk.getSessionId()
        val riskParamsEntry: RiskParamsEntry  = RiskParamsEntry.newBuilder()
            .setSessionId(getId.toString())
            .setAccountName(accountName)
            .setRiskTool("AWX_RISK")
            .build()
        riskSessionList.add(riskParamsEntry)
    }

    /**
     * Builds the Forter entry anew on each call, without an account name. Removing any older one
     * keeps at most one FORTER_RISK entry, always last. Example: [CKO A, RADAR C] becomes [CKO A,
     * RADAR C, FORTER]; a second call leaves the same shape.
     */
    fun getRiskList():ArrayList<RiskParamsEntry> {
        val riskParamsEntry: RiskParamsEntry = RiskParamsEntry.newBuilder()
            .setSessionId(getForterSessionKey())
            .setRiskTool("FORTER_RISK")
            .build()
        riskSessionList.removeAll { it.riskTool == "FORTER_RISK" }
        riskSessionList.add(riskParamsEntry)
        return riskSessionList
    }

    fun initForterSDK() {
        val app = BoxApplication.getInstance()
        val deviceId = ForterIntegrationUtils.getDeviceUID(app)
        val forterSDK = ForterSDK.getInstance()
        forterSDK.init(app, "YOUR_FORTER_SITE_ID", deviceId)
        // Lifecycle callbacks are registered only when the SDK provides them.
        forterSDK.activityLifecycleCallbacks?.let { app.registerActivityLifecycleCallbacks(it) }
        forterSDK.trackAction(TrackType.APP_ACTIVE)
    }

    /**
     * Only Forter starts here. The other tools start from fetchRisk.
     */
    fun initSdks() {
        initForterSDK()
    }

    /**
     * Goes through the same ForterSDK singleton that initForterSDK sets up.
     */
    fun trackAction(type:TrackType) {
       ForterSDK.getInstance().trackAction(type)
    }

    fun  fetchRisk(){
        launchIO {
            try {
                val req = GetCreditCardDirectAccountConfigReq.newBuilder().build()
                // Blocking stub, which is why the call runs inside launchIO.
                val stub = PaymentGrpc.newBlockingStub(grpcClient)
                val resp = stub.getCreditCardDirectAccountConfig(req)
                // Needs both data and a success code. Otherwise nothing changes.
                if (resp?.data != null && resp.result?.code?.rpcSuccess() == true) {
                    // The shared list and CKO session are then updated on the main thread.
                    withContext(Dispatchers.Main) {
                        fetchRisk(resp.data.configList)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
