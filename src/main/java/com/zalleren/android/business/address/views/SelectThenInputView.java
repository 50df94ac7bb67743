/*
 * Form field pairing a tappable selector label with a text box whose allowed length and warning
 * string are configurable. initFromData binds the model and installs listeners, and inputWatcher
 * copies each edit into formData.value. getSubmitAble then checks that value against minLength
 * and, for required fields whose selector label mentions CPF or CNPJ, against that number's check
 * digits. Tapping the label only forwards to mOnSelectClickListener; updateForm refreshes the
 * text, marker and label from the model.
 */
package com.zalleren.android.business.address.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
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

public class SelectThenInputView extends BaseFormView {
    private EditText mInputEt;
    private TextView mNecessaryTv;
    private TextView mErrorTv;
    private TextView mExtValueDisplayTv; //二级显示
    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * Integer.MAX_VALUE means no length filter is installed.
     */
    private int maxLength = Integer.MAX_VALUE;
    private int minLength = 1;
    /**
     * A value of 0 or less stops the warning text from being set, while the message view is still
     * made visible.
     */
    private int warningRes = R.string.cpf_warning;

    public SelectThenInputView(Context context) {
        super(context);
        init(context);
    }

    public SelectThenInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectThenInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public final void init(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.picker_input_form, this);
        mInputEt = (EditText) findViewById(R.id.input_et);
        mExtValueDisplayTv = (TextView) findViewById(R.id.ext_display_tv);
        mNecessaryTv = (TextView) findViewById(R.id.necessary_tv);
        mErrorTv = (TextView) findViewById(R.id.error_tv);
    }

    @Override
    public boolean getSubmitAble(boolean showError) {
        if (null != formData) {
            // An empty value skips the length and digit checks: it is submittable only when the
            // field is optional, and no message is shown either way.
            if (!TextUtils.isEmpty(formData.value)) {
                // Example: after setInputLimit(11, 14), a 9-character value shows the warning and
                // returns false.
                if (formData.value.length() < minLength) {
                    mErrorTv.setVisibility(VISIBLE);
                    if (warningRes > 0) {
                        mErrorTv.setText(warningRes);
                    }
                    return false;
                } else {
                    mErrorTv.setVisibility(GONE);
                    return checkValid();
                }
            } else {
                if (formData.must) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean showError(boolean showError) {
        // Always reports no error; this field shows its messages from getSubmitAble and the focus
        // listener instead.
        return false;
    }

    @Override
    public void initFromData(final AddressInputModel model) {
        formData = model;

        // Registered before setText, so the preset value flows back into formData.value through
        // the watcher.
        mInputEt.addTextChangedListener(inputWatcher);
        mNecessaryTv.setVisibility(formData.must ? View.VISIBLE : GONE);
        if (!TextUtils.isEmpty(model.value)) {
            mInputEt.setText(model.value);
        }
        // Applies any limit set by setInputLimit before this call; with the default no filter is
        // set.
        if (maxLength != Integer.MAX_VALUE) {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            mInputEt.setFilters(filters);
        }
        mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    String editTextContent = mInputEt.getText().toString();
                    // On losing focus, a required field shorter than minLength shows the warning,
                    // and one long enough runs the CPF/CNPJ check. An optional field warns only
                    // when non-empty and too short.
                    if (model.must) {
                        if (editTextContent.length() >= minLength) {
                            mErrorTv.setVisibility(GONE);
                            triggerValidation(SelectThenInputView.this);
                        } else {
                            mErrorTv.setVisibility(VISIBLE);
                            if (warningRes > 0) {
                                mErrorTv.setText(warningRes);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(editTextContent) && editTextContent.length() < minLength) {
                            mErrorTv.setVisibility(VISIBLE);
                            if (warningRes > 0) {
                                mErrorTv.setText(warningRes);
                            }
                        } else {
                            mErrorTv.setVisibility(GONE);
                        }
                    }
                }
            }
        });

        // The display value takes precedence over the raw extValue; if both are empty the label
        // keeps its current text.
        if (!TextUtils.isEmpty(model.extDisplayValue)) {
            mExtValueDisplayTv.setText(model.extDisplayValue);
        } else if(!TextUtils.isEmpty(model.extValue)){
            mExtValueDisplayTv.setText(model.extValue);
        }

        mExtValueDisplayTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectClickListener != null) {
                    mOnSelectClickListener.onSelectItemClick();
                }
            }
        });
    }

    public final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = mInputEt.getText().toString();
            // Edits made before initFromData binds a model are not stored.
            if (null != formData) formData.value = text;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public void setInputLimit(int min, int max) {
        this.minLength = min;
        this.maxLength = max;
        if (null != mInputEt) {
            // Passing Integer.MAX_VALUE installs an empty filter array, which removes any limit
            // set earlier.
            InputFilter[] filters = maxLength != Integer.MAX_VALUE
                    ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)}
                    : new InputFilter[0];
            mInputEt.setFilters(filters);
        }
    }

    public void setWarningRes(int warningRes) {
        this.warningRes = warningRes;
    }

    @Override
    public void updateForm() {
        if (!TextUtils.isEmpty(formData.value)) {
            mInputEt.setText(formData.value);
        }
        mNecessaryTv.setVisibility(formData.must ? View.VISIBLE : GONE);
        if (!TextUtils.isEmpty(formData.extDisplayValue)) {
            mExtValueDisplayTv.setText(formData.extDisplayValue);
        } else if (!TextUtils.isEmpty(formData.extValue)) {
            mExtValueDisplayTv.setText(formData.extValue);
        }
    }

    private boolean checkValid() {
        // Only required fields with a non-empty selector label are checked. The upper-cased label
        // picks the algorithm, CPF tested before CNPJ, and any other label counts as valid.
        if (null != formData && formData.must && !AppUtil.isEmptyString(formData.extDisplayValue)) {
            if (formData.extDisplayValue.toUpperCase().contains("CPF")) {
                boolean valid = validateCPF(formData.value);
                if (!valid) {
                    mErrorTv.setVisibility(VISIBLE);
                    mErrorTv.setText(String.format(mContext.getString(R.string.cpf_cnpj_invalid), mContext.getString(R.string.cpf_code)));
                }
                return valid;
            } else if (formData.extDisplayValue.toUpperCase().contains("CNPJ")) {
                boolean valid = validateCNPJ(formData.value);
                if (!valid) {
                    mErrorTv.setVisibility(VISIBLE);
                    mErrorTv.setText(String.format(mContext.getString(R.string.cpf_cnpj_invalid), mContext.getString(R.string.cnpj_code)));
                }
                return valid;
            }
        }
        return true;
    }

    /**
     * 验证CPF
     */
    private boolean validateCPF(String numbersStr) {

        // Needs at least 11 characters; an entry of one repeated character, such as "11111111111",
        // is rejected before the digit sums.
        if (numbersStr.length() < 11) {
            return false;
        }
        boolean allDigitsEqual = true;
        for (int i = 0; i < numbersStr.length() - 1; i++) {
            if (numbersStr.charAt(i) != numbersStr.charAt(i + 1)) {
                allDigitsEqual = false;
                break;
            }
        }
        if (allDigitsEqual) {
            return false;
        }
        try {
            String firstPart = numbersStr.substring(0, 9);
            String secondPart = numbersStr.substring(9);

            int firstSum = 0;
            // First check digit: the first nine digits are weighted 10 down to 2. Example: a
            // weighted sum of 100 gives (1000 % 11) % 10 = 10 % 10 = 0.
            for (int i = 10; i > 1; i--) {
                String sTemp = String.valueOf(firstPart.charAt(10 - i));
                firstSum += (Integer.parseInt(sTemp)) * i;
            }

            firstSum = ((firstSum * 10) % 11) % 10;

            String firstVerifyDigist = String.valueOf(secondPart.charAt(0));
            if ((firstSum % 10) != (Integer.parseInt(firstVerifyDigist))) {
                return false;
            }

            // The second check digit repeats the calculation over the first ten digits, now
            // including the first check digit, with weights 11 down to 2. Characters after the
            // eleventh are not read.
            firstPart = numbersStr.substring(0, 10);
            int secondSum = 0;
            for (int i = 11; i > 1; i--) {
                String sTemp = String.valueOf(firstPart.charAt(11 - i));
                secondSum += ((Integer.parseInt(sTemp)) * i);
            }

            secondSum = ((secondSum * 10) % 11) % 10;

            String secondVerifyDigist = String.valueOf(secondPart.charAt(1));
            return ((secondSum % 10) == Integer.parseInt(secondVerifyDigist));
        } catch (Exception e) {
            // A non-digit character makes parseInt throw, which is reported as invalid.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Weights for the two check digits: the first uses entries 1 to 12, the second all 13.
     */
    private static final int[] mCNPJArray = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * 验证CNPJ
     */
    private boolean validateCNPJ(String numbersStr) {
        //分配一个integer类型的数组
        try {
            // Every character must be a digit. With fewer than 14, cnpj[12] or cnpj[13] is out of
            // range, and either failure is caught and returns false; digits after the fourteenth
            // are not read.
            char[] strcnpj = numbersStr.toCharArray();
            int[] cnpj = new int[strcnpj.length];
            for (int i = 0; i < strcnpj.length; i++) {
                cnpj[i] = Integer.parseInt(String.valueOf(strcnpj[i]));
            }
            int sum = 0;
            for (int i = 0; i < 12; i++) {
                sum += cnpj[i] * mCNPJArray[i + 1];
            }
            int checkDigit = cnpj[12]; // 第一个验证码，在cnpj数组中的位置
            // Check-digit rule: a remainder below 2 gives 0, otherwise 11 minus it. Example: sum
            // 105 has remainder 6, so the digit must be 5; sum 100 has remainder 1, so it must be
            // 0.
            if (checkDigit != (sum % 11 < 2 ? 0 : 11 - sum % 11)) {
                return false;
            }

            checkDigit = cnpj[13]; // 第二个效验码
            sum = 0;
            for (int i = 0; i <= 12; i++) {
                sum += cnpj[i] * mCNPJArray[i];
            }

            return checkDigit == (sum % 11 < 2 ? 0 : 11 - sum % 11);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the CPF/CNPJ check for its effect of showing the message; the returned result is
     * discarded.
     */
    public static void triggerValidation(SelectThenInputView instance) {
        instance.checkValid();
    }

    /**
     * These static accessors read private state of the given instance directly.
     */
    public static EditText getInputEt(SelectThenInputView instance) {
        return instance.mInputEt;
    }

    public static TextView getErrorTv(SelectThenInputView anim) {
        return anim.mErrorTv;
    }

    public static int getMinLength(SelectThenInputView instance) {
        return instance.minLength;
    }

    public static int getWarningRes(SelectThenInputView instance) {
        return instance.warningRes;
    }
}
