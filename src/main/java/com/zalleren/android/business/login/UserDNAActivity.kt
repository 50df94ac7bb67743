/*
 * Asks the user to pick a gender with two check boxes that act as a single choice. It then either
 * posts that choice through UpdateUserRecommendProfile or, when nothing is picked or the user
 * skips, just closes.
 */
package com.zalleren.android.business.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.request.user.UpdateUserRecommendProfile

class UserDNAActivity : LITBBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_dna)
        findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            finish()
        }
        // Checking one box clears the other, and clearing the other fires that box's listener,
        // which clears this box too. This line then puts this box back to value. CompoundButton
        // only calls a listener when the state really changes, which ends the chain.
        findViewById<CheckBox>(R.id.cbWoman).setOnCheckedChangeListener { _, value ->
            findViewById<CheckBox>(R.id.cbMan).isChecked = false
            findViewById<CheckBox>(R.id.cbWoman).isChecked = value
        }
        findViewById<CheckBox>(R.id.cbMan).setOnCheckedChangeListener { _, value ->
            findViewById<CheckBox>(R.id.cbWoman).isChecked = false
            findViewById<CheckBox>(R.id.cbMan).isChecked = value
        }
        findViewById<TextView>(R.id.btnFinish).setOnClickListener {
            updateDNA(
                when {
                    // Man is tested first, though the two listeners keep at most one box checked.
                    findViewById<CheckBox>(R.id.cbMan).isChecked -> "male"
                    findViewById<CheckBox>(R.id.cbWoman).isChecked -> "female"
                    else -> ""
                }
            )
        }
    }

    private fun updateDNA(gender: String) {
        // No request is sent when no box is checked; the screen closes in both cases.
        if (!TextUtils.isEmpty(gender)) {
            UpdateUserRecommendProfile(null).post(
                "",
                gender,
                null
            )
        }
        finish()
    }

    companion object {
        fun openActivity(context: Context?) {
            val intent = Intent(context, UserDNAActivity::class.java)
            // A null context starts nothing.
            context?.startActivity(intent)
        }
    }
}
