package com.zalleren.android.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalleren.android.R

/** The tag beside a price that the new-user discount applies to; it reads "New user" unless the layout sets a text. */
class NewUserTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (text.isNullOrEmpty()) setText(R.string.new_user_tag)
    }
}
