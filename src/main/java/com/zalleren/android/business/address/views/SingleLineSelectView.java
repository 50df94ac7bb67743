/*
 * Single-line select field that shows a chosen value and hands the actual choosing to
 * mOnSelectClickListener when the display is tapped. initFromData binds the model and shows its
 * displayValue, updateForm refreshes that text, and showError never reports an error.
 */
package com.zalleren.android.business.address.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.AddressInputModel;

// 单行选择表单列表
public class SingleLineSelectView extends BaseFormView {
    private Context mContext;
    private TextView mNecessaryTv, mDisplayTv, mEditText, mErrorTv;

    public SingleLineSelectView(Context context) {
        super(context);
        init(context);
    }

    public SingleLineSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public SingleLineSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private LayoutInflater mInflater = null;

    @Override
    public final void init(Context context) {
        // Clears children before inflating so repeated init calls do not stack layouts.
        removeAllViews();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.single_line_select_form, this);
        mNecessaryTv = findViewById(R.id.necessary_tv);
        mDisplayTv = findViewById(R.id.select_display_tv);
        mErrorTv = findViewById(R.id.error_tv);
    }

    @Override
    public void updateForm() {
        // An empty displayValue leaves the previous text in place.
        if (!TextUtils.isEmpty(formData.displayValue)) {
            mDisplayTv.setText(formData.displayValue);
        }
    }

    @Override
    public void initFromData(AddressInputModel data) {
        formData = data;

        if (!TextUtils.isEmpty(data.displayValue)) {
            mDisplayTv.setText(data.displayValue);
        }
        // A tap does nothing when no select listener is set.
        mDisplayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectClickListener != null) {
                    mOnSelectClickListener.onSelectItemClick();
                }
            }
        });
    }

    @Override
    public boolean showError(boolean isShow) {
        // Always false, so this view never reports a validation error.
        return false;
    }
}
