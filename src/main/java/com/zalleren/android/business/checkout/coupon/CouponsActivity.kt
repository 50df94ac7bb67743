/*
 * Shows a checkout's coupons in two swipeable tabs, available and unavailable, and returns the one
 * the user picked to the caller. Callers go through openActivity, which turns each CouponReward
 * list into a list of protobuf byte arrays and passes them as intent extras. onCreate reads those
 * extras back and hands them to two CouponListFragment pages inside a FragmentStatePagerAdapter.
 * When the screen closes, finish() reads the selected reward from the page-0 fragment and returns
 * it serialized under SELECTEDCOUPONREWARD, with result code CODE_COUPONS_LIST.
 */
package com.zalleren.android.business.checkout.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telnedor.litbcore.utils.startActivityForResult
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.checkout.CheckoutReq
import com.zalleren.android.databinding.ActivityCouponsBinding
import com.velsatia.protoapi.order.CouponReward
import java.io.Serializable

class CouponsActivity : BaseActivityV2() {

    /**
     * Kept as a field, unlike the unavailable list, because finish() falls back to this fragment
     * when the pager holds no available list.
     */
    private val availableFragment: CouponListFragment by lazy {
        CouponListFragment()
    }

    private lateinit var binding: ActivityCouponsBinding

    /**
     * Titles and fragments are filled in parallel, so index 0 is the available list and index 1
     * the unavailable one. finish() relies on the available list being at position 0.
     */
    private fun initViewPage(
        availableCoupons: Serializable?,
        unAvailableCoupons: Serializable?,
    ) {
        val titles = ArrayList<String>()

        titles.add(
            this.resources.getString(R.string.available)
        )

        titles.add(
            this.resources.getString(R.string.unavailable)
        )

        val fragments = ArrayList<Fragment>()

        val unAvailableFragment = CouponListFragment()

        fragments.add(availableFragment)
        fragments.add(unAvailableFragment)

        // The boolean tells each list which set it shows: true for available coupons, false for
        // unavailable ones. A null extra is passed on as it is.
        availableFragment.setParamsBundle(
            availableCoupons,
            true
        )

        unAvailableFragment.setParamsBundle(
            unAvailableCoupons,
            false
        )

        val adapter = CouponFragmentAdapter(
            supportFragmentManager,
            fragments,
            titles,
        )

        binding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the tab labels
        // come from titles above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Switching tabs hides the soft keyboard using the pager's window token. If
                    // the service lookup yields null, nothing is done.
                    val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (systemService != null) {
                        systemService.hideSoftInputFromWindow(
                            binding.viewPager.windowToken,
                            0
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
        )
    }

    override fun finish() {
        val intent = Intent()
        // The page-0 fragment is asked from the adapter rather than taken from the field, so the
        // result comes from the instance the pager holds. The lazy field is used only when there
        // is no adapter or that page is not a CouponListFragment.
        val shownFragment = binding.viewPager.adapter
            ?.instantiateItem(binding.viewPager, 0) as? CouponListFragment
            ?: availableFragment
        // With no coupon chosen, a null byte array is stored under the key.
        intent.putExtra(
            SELECTEDCOUPONREWARD,
            shownFragment.selectedCouponReward?.toByteArray()
        )
        // The result-code slot carries CODE_COUPONS_LIST rather than RESULT_OK, so the caller has
        // to compare against that value.
        setResult(
            CODE_COUPONS_LIST,
            intent
        )
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponsBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        // The lists come back as the ArrayList<ByteArray?> written by openActivity, typed as
        // Serializable. An absent extra gives null.
        initViewPage(
            intent.getSerializableExtra(AVAILABLECOUPONS),
            intent.getSerializableExtra(UNAVAILABLECOUPONS)
        )
    }

    /**
     * Serves a fixed list of fragments with matching titles. titles needs at least as many entries
     * as fragments, since getPageTitle indexes it by the same position.
     */
    class CouponFragmentAdapter(
        val fm: FragmentManager,
        private val fragments: List<Fragment>,
        val titles: ArrayList<String>,
    ) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object {
        const val AVAILABLECOUPONS = "availableCoupons"
        const val UNAVAILABLECOUPONS = "unAvailableCoupons"
        const val SELECTEDCOUPONREWARD = "selectedCouponReward"
        const val CODE_COUPONS_LIST: Int = 234321
        const val CHECKOUTREQ = "CHECKOUTREQ"

        /**
         * Serializes each reward to its protobuf bytes, keeping list order. An empty input gives
         * an empty list, which is still put into the intent.
         */
        private fun toByteList(availableCoupons: List<CouponReward>): ArrayList<ByteArray?> {
            val list = ArrayList<ByteArray?>()
            for (
                availableCoupon in availableCoupons
            ) {
                list.add(
                    availableCoupon.toByteArray()
                )
            }
            return list
        }

        fun openActivity(
            context: Context,
            req: CheckoutReq,
            availableCoupons: List<CouponReward>,
            unAvailableCoupons: List<CouponReward>,
            selectedCouponReward: CouponReward?,
            requestCode: Int,
        ) {
            val intent = Intent(
                context,
                CouponsActivity::class.java
            )

            val availableCouponsByte = toByteList(
                availableCoupons
            )
            val unAvailableCouponsByte = toByteList(
                unAvailableCoupons
            )

            intent.putExtra(
                AVAILABLECOUPONS,
                availableCouponsByte
            )
            intent.putExtra(
                UNAVAILABLECOUPONS,
                unAvailableCouponsByte
            )
            intent.putExtra(
                CHECKOUTREQ,
                req.getCheckoutRequestBean?.toByteArray()
            )

            // The selection extra is added only when a reward is already chosen.
            selectedCouponReward?.let {
                intent.putExtra(
                    SELECTEDCOUPONREWARD,
                    it.toByteArray()
                )
            }

            context.startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
