/*
 * Shows the coupons passed in the fragment arguments as a list and lets the user pick one or type
 * a code. The arguments carry serialized coupon bytes and a flag for the code-entry area, and the
 * checkout request comes from the host activity's intent. A tap or an accepted code stores the
 * coupon in selectedCouponReward and finishes the activity when the coupon is valid; a checked row
 * finishes it at once. A typed code is sent with the checkout request over gRPC, and the reply
 * decides which tip appears under the input.
 */
package com.zalleren.android.business.checkout.coupon

import kotlin.jvm.internal.Ref
import com.zalleren.android.ui.widget.ViewActionListener
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.config.grpcClient
import com.zalleren.android.databinding.FragmentCouponListBinding
import com.zalleren.android.util.ToastUtil
import com.zalleren.grpc.observer.RpcStreamObserver
import com.velsatia.protoapi.order.CheckoutGrpc
import com.velsatia.protoapi.order.CouponReward
import com.velsatia.protoapi.order.GetCheckoutFakeResp
import com.velsatia.protoapi.order.GetCheckoutInfoReq

import java.io.Serializable
import java.text.DateFormat
import java.util.Date
import java.util.Locale

@StabilityInferred(parameters = 0)
open class CouponListFragment : BaseFragmentV2() {

    private lateinit var binding: FragmentCouponListBinding
    /**
     * Set by taps, checks, applied codes and by binding a row whose coupon is flagged selected;
     * cleared only when a row is unchecked.
     */
    var selectedCouponReward: CouponReward? = null

    final override fun getLayoutId(): Int = R.layout.fragment_coupon_list

    /**
     * Records the coupon even when it is invalid, but finishes the host activity only for a valid
     * one.
     */
    fun onClickCoupon(couponReward: CouponReward) {
        selectedCouponReward = couponReward
        if (couponReward.valid) {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCouponListBinding.bind(view)
        // Without the params entry nothing below this check runs, so neither the list nor the
        // empty view appears and the input area keeps its layout visibility.
        val serializable = arguments?.getSerializable("params")
        if (serializable != null) {
            // A missing key yields true, so code entry is visible unless the caller passes false.
            val showApplyEntrance = arguments?.getBoolean("showApply", true)
            binding.flInputCode.visibility = if (showApplyEntrance == true) View.VISIBLE else View.GONE
            val coupons = getCoupons(serializable)
            if (coupons.size > 0) {
                initViews(coupons)
                binding.tvCoupon.isVisible = true
            } else {
                // An empty list gets the no-coupon view only when code entry is hidden; otherwise
                // the input stays as the screen's content.
                if (showApplyEntrance != true) {
                    binding.emptyView1.btnTryAgain.visibility = View.GONE
                    binding.emptyView1.ivEmpty.setImageResource(R.drawable.no_coupon)
                    binding.emptyView1.tvEmpty.text =
                        resources.getString(R.string.you_have_no_available_coupon)
                    binding.emptyView1.llEmpty.isVisible = true
                    // context is checked first because requireContext throws once the fragment is
                    // detached.
                    if (context != null) {
                        binding.emptyView1.llEmpty.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cor_f2))
                    }
                }
            }
        }
        binding.editCoupon.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit hides the previous apply result.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvTip.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The checkout request arrives as bytes in the activity intent; when they are absent it
        // stays null, and Apply later shows a network-error toast instead of sending a request.
        val checkoutBytes = activity?.intent?.getByteArrayExtra("CHECKOUTREQ")
        val checkoutReq: GetCheckoutInfoReq? = checkoutBytes?.let { GetCheckoutInfoReq.parseFrom(it) }
        // The request is boxed in a Ref.ObjectRef and handed to the listener with this fragment;
        // onApplyCouponClick below takes the same holder type.
        binding.tvApply.setOnClickListener(ViewActionListener(this, Ref.ObjectRef<GetCheckoutInfoReq?>().apply { element = checkoutReq }, 8))
    }

    private fun applyCoupon(checkoutReq: GetCheckoutInfoReq?) {
        val codeStr = binding.editCoupon.text.toString()
        // The request is checked before the code, so an empty input with no request still gets the
        // toast rather than the input prompt.
        val checkoutReq1 = checkoutReq ?: run {
            ToastUtil.showLongToast(R.string.network_error_clik_to_reload)
            return
        }
        if (!TextUtils.isEmpty(codeStr)) {
            showLoadingDialog()
            // The stored request is copied with only the coupon code replaced, and the reply's
            // coupon list is then searched for that code.
            CheckoutGrpc.newStub(grpcClient).getCheckoutInfo(
                checkoutReq1.toBuilder().setCouponCode(codeStr).build(),
                object : RpcStreamObserver<GetCheckoutFakeResp>(){
                    override fun onResponse(response: GetCheckoutFakeResp) {
                        hideLoadingDialog()
                        // A missing result and a false result both fall through to the generic
                        // invalid-code tip.
                        if (response.hasResult() && response.result.result){
                            response.data.couponsList.forEach { coupon ->
                                if (codeStr.trim().equals(coupon.couponCode.trim(), ignoreCase = true)){
                                    if (coupon.valid){
                                        onClickCoupon(coupon)
                                    } else {
                                        // grantType 2 always shows the server's invalidMsg and
                                        // skips the date check.
                                        if (coupon.grantType == 2) {
                                            binding.tvTip.text = coupon.invalidMsg
                                        } else {
                                            val timeMillis = System.currentTimeMillis()
                                            // Date tips are built only for a coupon that has not
                                            // started yet and has both dates set; other invalid
                                            // coupons show invalidMsg.
                                            if (coupon.startDate > 0 && coupon.expireDate > 0 && timeMillis < coupon.startDate) {
                                                val startDate = Date(coupon.startDate)
                                                val expireDate = Date(coupon.expireDate)
                                                val sdf = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH)
                                                val startDateStr = sdf.format(startDate)
                                                val expireDateStr = sdf.format(expireDate)
                                                // The threshold is one day, 86,400,000 ms: a two-day
                                                // span gives the from/to message with both dates,
                                                // while a span of one day or less gives the
                                                // single-date message with the expire date.
                                                if (coupon.expireDate - coupon.startDate > (1000 * 60 * 60 * 24)) {
                                                    binding.tvTip.text = String.format(
                                                        getString(R.string.This_coupon_can_only_be_used_from),
                                                        startDateStr,
                                                        expireDateStr
                                                    )
                                                } else {
                                                    binding.tvTip.text = String.format(
                                                        getString(R.string.This_coupon_can_only_be_used_on),
                                                        expireDateStr
                                                    )
                                                }
                                            } else {
                                                binding.tvTip.text = coupon.invalidMsg
                                            }
                                        }
                                    }
                                    binding.tvTip.visibility = View.VISIBLE
                                    // forEach is inline, so this return leaves onResponse itself
                                    // and skips the no-match tip below.
                                    return
                                }
                            }
                            binding.tvTip.visibility = View.VISIBLE
                            binding.tvTip.setText(R.string.Yourcouponcodeisinvalid)
                        } else {
                            binding.tvTip.visibility = View.VISIBLE
                            binding.tvTip.setText(R.string.Yourcouponcodeisinvalid)
                        }
                    }

                    // A failed call is shown the same way as an unknown code.
                    override fun onError(message: String?) {
                        hideLoadingDialog()
                        binding.tvTip.visibility = View.VISIBLE
                        binding.tvTip.setText(R.string.Yourcouponcodeisinvalid)
                    }
                }
            )
        } else {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.setText(R.string.Pleaseinputyourcouponcode)
        }
    }

    /**
     * Only the ArrayList type is checked at runtime because generics are erased. Any other
     * Serializable gives an empty list, and an element that is not a ByteArray throws
     * ClassCastException.
     */
    private fun getCoupons(serializable: Serializable): ArrayList<CouponReward> {
        val coupons = arrayListOf<CouponReward>()
        (serializable as? ArrayList<ByteArray>)?.let {
            it.forEach { bytes ->
                coupons.add(CouponReward.parseFrom(bytes))
            }
        }
        return coupons
    }

    private fun initViews(coupons: ArrayList<CouponReward>) {
        val linearLayoutManager = LinearLayoutManager(context);
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        //设置RecyclerView 布局
        binding.recyclerView.layoutManager = linearLayoutManager;
        //设置Adapter
        binding.recyclerView.adapter = CouponAdapter(coupons)
    }

    /**
     * Each row gets a plain CouponView, not the gift variant, and the list is never changed here.
     */
    inner class CouponAdapter(val coupons: ArrayList<CouponReward>) :
        RecyclerView.Adapter<CouponViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            return CouponViewHolder(CouponView(parent.context))
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            holder.bindView(coupons[position])
        }

        override fun getItemCount(): Int {
            return coupons.size
        }
    }

    inner class CouponViewHolder(private val couponView: CouponView) : RecyclerView.ViewHolder(couponView) {
        fun bindView(couponReward: CouponReward) {
            couponView.bindView(couponReward)
            // Binding a flagged row records its coupon, so the stored coupon depends on which rows
            // have been bound; with several flagged, the last one bound wins.
            if (couponReward.selected) {
                selectedCouponReward = couponReward
            }
            // Unlike a tap, a check finishes the activity whatever the coupon's validity;
            // unchecking clears the selection.
            couponView.setOnCheckChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedCouponReward = couponReward
                    activity?.finish()
                } else {
                    selectedCouponReward = null
                }
            }
            couponView.setOnClickListener {
                // Taps on an already selected row are ignored; otherwise onClickCoupon decides
                // whether to finish.
                if (!couponView.isCouponSelected()) {
                    onClickCoupon(couponReward)
                }
            }
        }
    }

    /**
     * Replaces any existing arguments with the two keys read in onViewCreated and returns this for
     * chaining. coupons must be an ArrayList of serialized CouponReward bytes for the list to
     * fill, and the call must come before the fragment's state is saved, since setArguments throws
     * after that.
     */
    open fun setParamsBundle(coupons: Serializable?, showApply: Boolean): CouponListFragment {
        this.arguments = Bundle().apply {
            putSerializable("params", coupons)
            putBoolean("showApply", showApply)
        }
        return this
    }

    companion object {
        /** Apply: the typed code is checked against the checkout request the holder carries. */
        @JvmStatic
        fun onApplyCouponClick(fragment: CouponListFragment, checkoutReq: Ref.ObjectRef<out Any>?, view: View) {
            // A null holder or an element that is not a request passes null, which applyCoupon
            // turns into the network-error toast.
            fragment.applyCoupon(checkoutReq?.element as? GetCheckoutInfoReq)
        }
    }
}
