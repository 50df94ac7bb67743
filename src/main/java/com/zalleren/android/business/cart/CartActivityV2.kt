/*
 * Hosts CartFragmentV2 in its own activity, launched with main_tab set to false, and hands Google
 * sign-in results back to GoogleAuthManager.
 */
package com.zalleren.android.business.cart

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager

class CartActivityV2: BaseActivityV2() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 129 is forwarded to GoogleAuthManager; any other code is handled
            // by super alone.
            129 -> GoogleAuthManager.onAuthResult(requestCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_v2)
        // After a restore, the fragment manager brings back the existing fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState != null) return
        val bundle = bundleOf("main_tab" to false)
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.fragment_container, CartFragmentV2::class.java, bundle, null)
        }
    }
}
