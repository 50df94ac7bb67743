/*
 * Required or optional multi-line address field bound to an AddressInputModel. initFromData, or
 * updateForm for a model that is already bound, fills in the text and hint, marks required fields
 * and attaches the text watcher. The watcher copies each edit into formData.value and asks the
 * outer form to recheck at key length changes. showError validates the EditText text, and
 * getSubmitAble first applies the five-character minimum to formData.value. formData must be bound
 * before showError or updateForm runs, because both dereference it without a check.
 */
package com.zalleren.android.business.address.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.AddressInputModel;
import com.zalleren.android.util.AppUtil;

public class MultiLineInputView extends BaseFormView {
    private static final int minLenghtOfAddr1 = 5;
    private Context mContext;
    private TextView mErrorTv;
    private EditText mInputEt;
    private TextView mNecessaryTv;
    private LayoutInflater mInflater = null;
    /**
     * Reads the EditText rather than the CharSequence argument and writes the text to
     * formData.value before any check, so the submitCheck callback already sees the new value.
     * Nothing happens until formData is bound.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = MultiLineInputView.this.mInputEt.getText().toString();
            if (MultiLineInputView.this.formData != null) {
                MultiLineInputView.this.formData.value = text;
                // The outer form rechecks when the field becomes empty or non-empty, or crosses
                // the minimum length, judged against the length before this edit.
                int prevLength = text.length() - count + before;
                // Example: pasting "hello" into an empty field gives length 5, count 5 and before
                // 0, so prevLength is 0; the empty state changed, so submitCheck runs. Typing a
                // sixth character gives prevLength 5 and crosses no boundary, so nothing runs.
                // Lengths 0 and 1 trigger whatever the previous length was.
                if (MultiLineInputView.this.formData.must && (text.length() == 0 || text.length() == 1 || (prevLength == 0) != (text.length() == 0) || (prevLength < 5) != (text.length() < 5)) && MultiLineInputView.this.mOnSubmitCheckListener != null) {
                    MultiLineInputView.this.mOnSubmitCheckListener.submitCheck();
                }
            }
        }
    };

    /**
     * init runs twice. The first call comes from the BaseFormView constructor, before this class's
     * field initializers set mInflater back to null and create textWatcher. The second call here
     * re-inflates with every field initialised.
     */
    public MultiLineInputView(Context context) {
        super(context);
        init(context);
    }

    @Override // com.zalleren.android.business.address.views.BaseFormView
    public void init(Context context) {
        // Without this, the second init call would leave two copies of the form layout inside this
        // LinearLayout.
        removeAllViews();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mInflater.inflate(R.layout.multi_row_input_form, this);
        this.mNecessaryTv = (TextView) findViewById(R.id.necessary_tv);
        this.mInputEt = (EditText) findViewById(R.id.input_et);
        this.mErrorTv = (TextView) findViewById(R.id.error_tv);
    }

    @Override // com.zalleren.android.business.address.views.BaseFormView
    public boolean getSubmitAble(boolean showError) {
        AddressInputModel addressInputModel = this.formData;
        if (addressInputModel != null) {
            if (addressInputModel.must) {
                if (!TextUtils.isEmpty(this.formData.value)) {
                    // This message is shown even when showError is false.
                    if (this.formData.value.length() < 5) {
                        this.mErrorTv.setText(String.format(this.mContext.getString(R.string.input_limit_warning), 5));
                        this.mErrorTv.setVisibility(View.VISIBLE);
                        return false;
                    }
                    return !showError(showError);
                }
                return !showError(showError);
            }
            return true;
        }
        return false;
    }

    @Override // com.zalleren.android.business.address.views.BaseFormView
    public void initFromData(AddressInputModel addressInputModel) {
        // The text is set before the watcher is attached at the end, so an initial value neither
        // writes back to formData nor triggers submitCheck.
        this.formData = addressInputModel;
        if (!TextUtils.isEmpty(addressInputModel.value)) {
            this.mInputEt.setText(addressInputModel.value);
        }
        String placeholder2Hint = "";
        int stringResId;
        // Resource names are resolved through AppUtil.getStringResId; a result of zero or less
        // counts as not found and leaves this hint empty.
        String placeholderHint = !TextUtils.isEmpty(addressInputModel.placeholderRes) && (stringResId = AppUtil.getStringResId(addressInputModel.placeholderRes)) > 0 ? this.mContext.getString(stringResId) : placeholder2Hint;
        if (!TextUtils.isEmpty(addressInputModel.placeholder2Res)) {
            int stringResId2 = AppUtil.getStringResId(addressInputModel.placeholder2Res);
            placeholder2Hint = stringResId2 > 0 ? this.mContext.getString(stringResId2) : "";
        }
        // Hint precedence: when userHolder2 is set, the resolved placeholder2Res comes first, then
        // the literal placeholder2. After those come the resolved placeholderRes and then the
        // literal placeholder. If none of them is non-empty, the hint is left as it was.
        if (addressInputModel.userHolder2 && !TextUtils.isEmpty(placeholder2Hint)) {
            this.mInputEt.setHint(placeholder2Hint);
        } else if (addressInputModel.userHolder2 && !TextUtils.isEmpty(addressInputModel.placeholder2)) {
            this.mInputEt.setHint(addressInputModel.placeholder2);
        } else if (!TextUtils.isEmpty(placeholderHint)) {
            this.mInputEt.setHint(placeholderHint);
        } else if (!TextUtils.isEmpty(addressInputModel.placeholder)) {
            this.mInputEt.setHint(addressInputModel.placeholder);
        }
        if (addressInputModel.must) {
            this.mNecessaryTv.setVisibility(View.VISIBLE);
            this.mInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public void onFocusChange(View view, boolean hasFocus) {
                    // Gaining focus does nothing. On losing focus the outer form rechecks first,
                    // and then this field shows its own error, so leaving an empty required field
                    // displays its message at once.
                    if (hasFocus) {
                        return;
                    }
                    if (MultiLineInputView.this.mOnSubmitCheckListener != null) {
                        MultiLineInputView.this.mOnSubmitCheckListener.submitCheck();
                    }
                    MultiLineInputView.this.showError(true);
                }
            });
        } else {
            this.mNecessaryTv.setVisibility(View.GONE);
        }
        this.mInputEt.addTextChangedListener(this.textWatcher);
    }

    @Override // com.zalleren.android.business.address.views.BaseFormView
    public boolean showError(boolean showError) {
        boolean hasError;
        String text = this.mInputEt.getText().toString();
        if (this.formData.validateRules != null) {
            int i = 0;
            while (true) {
                if (i >= this.formData.validateRules.size()) {
                    hasError = false;
                    break;
                }
                AddressInputModel.ValidateRules validateRules = this.formData.validateRules.get(i);
                if ("notEmpty".equalsIgnoreCase(validateRules.type) && TextUtils.isEmpty(text)) {
                    String message = "";
                    // Here and in the other error branches, when showError is false the error view
                    // keeps its current visibility and text, so an earlier message can stay on
                    // screen while the result is true.
                    if (showError) {
                        this.mErrorTv.setVisibility(View.VISIBLE);
                        int stringResId;
                        if (!TextUtils.isEmpty(validateRules.errorMessageRes) && (stringResId = AppUtil.getStringResId(validateRules.errorMessageRes)) > 0) {
                            message = this.mContext.getString(stringResId);
                        }
                        if (!TextUtils.isEmpty(message)) {
                            this.mErrorTv.setText(message);
                        } else {
                            this.mErrorTv.setText(validateRules.errorMessage);
                        }
                    }
                    hasError = true;
                    break;
                } else {
                    i++;
                }
            }
        } else if (TextUtils.isEmpty(text)) {
            if (showError) {
                this.mErrorTv.setVisibility(View.VISIBLE);
                this.mErrorTv.setText("can't Empty");
            }
            hasError = true;
        } else {
            this.mErrorTv.setVisibility(View.GONE);
            hasError = false;
        }
        if (!hasError && this.formData.must && !TextUtils.isEmpty(text) && text.length() < 5) {
            if (showError) {
                this.mErrorTv.setText(String.format(this.mContext.getString(R.string.input_limit_warning), 5));
                this.mErrorTv.setVisibility(View.VISIBLE);
            }
            hasError = true;
        }
        // The error text is hidden whenever there is no error, even when showError is false.
        if (!hasError) {
            this.mErrorTv.setVisibility(View.GONE);
        }
        return hasError;
    }

    @Override // com.zalleren.android.business.address.views.BaseFormView
    public void updateForm() {
        if (!TextUtils.isEmpty(this.formData.value)) {
            this.mInputEt.setText(this.formData.value);
        }
        String placeholder2Hint = "";
        int stringResId;
        String placeholderHint = !TextUtils.isEmpty(this.formData.placeholderRes) && (stringResId = AppUtil.getStringResId(this.formData.placeholderRes)) > 0 ? this.mContext.getString(stringResId) : placeholder2Hint;
        if (!TextUtils.isEmpty(this.formData.placeholder2Res)) {
            int stringResId2 = AppUtil.getStringResId(this.formData.placeholder2Res);
            placeholder2Hint = stringResId2 > 0 ? this.mContext.getString(stringResId2) : "";
        }
        if (this.formData.userHolder2 && !TextUtils.isEmpty(placeholder2Hint)) {
            this.mInputEt.setHint(placeholder2Hint);
        } else if (this.formData.userHolder2 && !TextUtils.isEmpty(this.formData.placeholder2)) {
            this.mInputEt.setHint(this.formData.placeholder2);
        } else if (!TextUtils.isEmpty(placeholderHint)) {
            this.mInputEt.setHint(placeholderHint);
        } else if (!TextUtils.isEmpty(this.formData.placeholder)) {
            this.mInputEt.setHint(this.formData.placeholder);
        }
        if (this.formData.must) {
            this.mNecessaryTv.setVisibility(View.VISIBLE);
            this.mInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        return;
                    }
                    if (MultiLineInputView.this.mOnSubmitCheckListener != null) {
                        MultiLineInputView.this.mOnSubmitCheckListener.submitCheck();
                    }
                    MultiLineInputView.this.showError(true);
                }
            });
        } else {
            this.mNecessaryTv.setVisibility(View.GONE);
            this.mErrorTv.setVisibility(View.GONE);
        }
        this.mInputEt.addTextChangedListener(this.textWatcher);
    }

    public MultiLineInputView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public MultiLineInputView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

}
