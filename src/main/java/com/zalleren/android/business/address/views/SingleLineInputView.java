/*
 * Single-line address form field: an autocomplete text box with a required marker, a warning line
 * and an error line, driven by an AddressInputModel. initFromData binds the model and attaches the
 * shared text watcher. The watcher keeps formData.value in step with the box, reformats input
 * through the model's template, inserts or removes a postcode hyphen and asks the listener for a
 * submit re-check. showError runs the model's validation rules, then the minimum length, then the
 * template regex, and getSubmitAble wraps it for required fields. initPopupArray adds
 * postcode,city suggestions; picking one is split into its two parts.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.AddressInputModel;
import com.zalleren.android.model.CityPostcode;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.ParcelStringHelper;

// 单行输入表单（带警告）
public class SingleLineInputView extends BaseFormView {
    private Context mContext;
    private AutoCompleteTextView mInputEt;
    private TextView mNecessaryTv, mWarningTv, mErrorTv;
    /**
     * Upper bound installed as an input filter in initFromData; Integer.MAX_VALUE means no filter
     * is installed, and setLenghtLimit must run before initFromData for a new bound to take
     * effect.
     */
    private int maxLenght = Integer.MAX_VALUE;
    /**
     * Minimum length; 0 turns the length checks off, and they only apply to required, non-empty
     * values.
     */
    private int minLength = 0;
    /**
     * Set while afterTextChanged rewrites the postcode, so the nested callback fired by setText
     * skips reformatting.
     */
    public boolean isFormattingPostcode = false;

    public final TextWatcher textWatcher = new TextWatcher() {
        // Text as it stood before the current edit, compared with the new text to tell typing from
        // deleting and empty from filled.
        private String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String value = mInputEt.getText().toString();
            if (formData != null) {
                formData.value = value;
                // Lengths 0 and 1, and any switch between empty and filled (a paste too), re-run
                // the submit check, because there a required field can change its submit state.
                if (formData.must && (value.length() == 0 || value.length() == 1 || value.isEmpty() != lastText.isEmpty())) {
                    if (mOnSubmitCheckListener != null) {
                        mOnSubmitCheckListener.submitCheck();
                    }
                }

                if (formData.bean != null) {
                    //删除的时候，不进行格式化
                    if (value.length() > lastText.length()) {
                        // The listener is detached around setText, otherwise the rewrite would
                        // re-enter this watcher; the cursor is then moved to the end of the
                        // formatted text.
                        mInputEt.removeTextChangedListener(this);
                        String content = formData.bean.formatTemplate(value);
                        mInputEt.setText(content);
                        mInputEt.setSelection(content.length());
                        mInputEt.addTextChangedListener(this);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mInputEt != null) {
                if (formData != null && formData.key.equalsIgnoreCase("postcode")
                        && getCurrentCountry() != null && !isFormattingPostcode) {
                    isFormattingPostcode = true;
                    String content = s.toString();
                    // Applies only for country id 223 and a six-character value: with a hyphen it
                    // is removed, so deleting from 12345-6 leaves 12345- which becomes 12345;
                    // without one it goes before the last character, so 123456 becomes 12345-6.
                    if (getCurrentCountry().country_id.equals("223") && content.length() == 6) {
                        if (content.contains("-")) {
                            //删除
                            content = content.replace("-", "");
                            mInputEt.setText(content);
                        } else {
                            //增加
                            char lastChar = content.charAt(5);
                            content = content.substring(0, 5) + "-" + lastChar;
                            mInputEt.setText(content);
                        }
                        mInputEt.setSelection(content.length());
                    }
                }
            }
            // Cleared on every call, so the flag only spans the one rewrite.
            isFormattingPostcode = false;
        }
    };

    public SingleLineInputView(Context context) {
        super(context);
        init(context);
    }

    public SingleLineInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SingleLineInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private LayoutInflater mInflater = null;

    @Override
    public final void init(Context context) {
        // Clears any children first, so calling init again replaces the inflated layout instead of
        // stacking a second copy.
        removeAllViews();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.single_line_input_form, this);
        mWarningTv = findViewById(R.id.warning_tv);
        mNecessaryTv = findViewById(R.id.necessary_tv);
        mInputEt = findViewById(R.id.input_et);
        mErrorTv = findViewById(R.id.error_tv);
    }

    @Override
    public void updateForm() {
        if (!TextUtils.isEmpty(formData.value)) {
            mInputEt.setText(formData.value);
        }
        // Only a non-empty value overwrites the box; the hint prefers the string resource named by
        // placeholderRes and falls back to the literal placeholder text.
        String placeholder = "";
        if (!TextUtils.isEmpty(formData.placeholderRes)) {
            int resId = AppUtil.getStringResId(formData.placeholderRes);
            if (resId > 0) {
                placeholder = mContext.getString(resId);
            }
        }
        if (!TextUtils.isEmpty(placeholder)) {
            mInputEt.setHint(placeholder);
        } else if (!TextUtils.isEmpty(formData.placeholder)) {
            mInputEt.setHint(formData.placeholder);
        }
    }

    @Override
    public void initFromData(AddressInputModel data) {
        formData = data;
        // Only required fields get the length filter, initial text, hint and focus check; an
        // optional field just hides the required marker.
        if (data.must) {
            mNecessaryTv.setVisibility(VISIBLE);
            if (maxLenght != Integer.MAX_VALUE) {
                InputFilter lengthFilter = new InputFilter.LengthFilter(maxLenght);
                mInputEt.setFilters(new InputFilter[]{lengthFilter});
                if (!TextUtils.isEmpty(data.value)) {
                    int datalength = data.value.length();
                    // A stored value longer than the limit is cut to fit in the model itself, e.g.
                    // a 12-character value with a limit of 10 keeps its first 10 characters.
                    if (datalength > maxLenght) {
                        data.value = data.value.substring(0, maxLenght);
                    }
                }
            }

            if (!TextUtils.isEmpty(data.value)) {
                mInputEt.setText(data.value);
                mInputEt.setSelection(data.value.length());
            }

            String placeholder = "";
            if (!TextUtils.isEmpty(data.placeholderRes)) {
                int resId = AppUtil.getStringResId(data.placeholderRes);
                if (resId > 0) {
                    placeholder = mContext.getString(resId);
                }
            }
            if (!TextUtils.isEmpty(placeholder)) {
                mInputEt.setHint(placeholder);
            } else if (!TextUtils.isEmpty(data.placeholder)) {
                mInputEt.setHint(data.placeholder);
            }
            mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving the field triggers the form-wide submit check and then shows this
                    // field's errors.
                    if (!hasFocus) {
                        if (mOnSubmitCheckListener != null) {
                            mOnSubmitCheckListener.submitCheck();
                        }
                        showError(true);
                    }
                }
            });
        } else {
            mNecessaryTv.setVisibility(GONE);
        }
        // Attached after the initial setText, so filling in the stored value does not trigger
        // formatting or a submit check.
        mInputEt.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean showError(boolean isShow) {
        boolean showError = false;
        // Reads the box rather than formData.value, and writes it back to the model at the end.
        String value = mInputEt.getText().toString();
        if (!TextUtils.isEmpty(value)) {
            // The city warning is only evaluated for non-empty text when isShow is set; onCheck
            // returning false displays it.
            if (mOnAutoClickListener != null && isShow) {
                if (mOnAutoClickListener.onCheck(value)) {
                    mWarningTv.setVisibility(GONE);
                } else {
                    mWarningTv.setText(R.string.address_city_check_warning);
                    mWarningTv.setVisibility(VISIBLE);
                }
            }
        }

        if (formData.validateRules != null) {
            // Rules are tried in list order and the first one that fails sets the error and stops
            // the loop, so later rules are not reported.
            for (int i = 0; i < formData.validateRules.size(); i++) {
                AddressInputModel.ValidateRules validateRules = formData.validateRules.get(i);
                boolean showThisError = false;
                if ("notEmpty".equalsIgnoreCase(validateRules.type)) {
                    if (TextUtils.isEmpty(value)) {
                        showThisError = true;
                    }
                } else if ("nameFormalError".equalsIgnoreCase(validateRules.type)) {
                    if (!TextUtils.isEmpty(value) && (value.trim().equalsIgnoreCase("sir") || value.trim().equalsIgnoreCase("mr")
                            || value.trim().equalsIgnoreCase("lady") || value.trim().equalsIgnoreCase("madam")
                            || value.trim().equalsIgnoreCase("mrs") || value.trim().equalsIgnoreCase("miss")
                            || value.trim().equalsIgnoreCase("ms"))) {
                        showThisError = true;
                    }
                } else if ("regex".equalsIgnoreCase(validateRules.type)) {
                    if (!TextUtils.isEmpty(value) && !AppUtil.isEmptyString(validateRules.pattern)) {
                        // With restrictions, the pattern only applies when they contain countryid
                        // and the current country id appears as a whole digit run; e.g. id 22
                        // matches restrictions such as countryid 22,30 but not countryid 223,
                        // because the lookarounds reject neighbouring digits. Without restrictions
                        // the pattern applies to every non-empty value.
                        if (!AppUtil.isEmptyString(validateRules.restrictions)) {
                            //如果含有限制
                            if (validateRules.restrictions.contains("countryid") && getCurrentCountry() != null &&
                                    Pattern.compile("(?<!\\d)" + Pattern.quote(getCurrentCountry().country_id) + "(?!\\d)")
                                            .matcher(validateRules.restrictions).find()) {
                                if (!value.matches(validateRules.pattern)) {
                                    showThisError = true;
                                }
                            }
                        } else {
                            // 不含有限制
                            if (!value.matches(validateRules.pattern)) {
                                showThisError = true;
                            }
                        }
                    }
                }

                if (showThisError) {
                    //显示该条错误信息
                    if (isShow) {
                        mWarningTv.setVisibility(GONE);
                        mErrorTv.setVisibility(VISIBLE);
                        String errorMessage = "";
                        // Message text prefers the resource named by errorMessageRes and falls
                        // back to the literal errorMessage.
                        if (!TextUtils.isEmpty(validateRules.errorMessageRes)) {
                            int errorMessageId = AppUtil.getStringResId(validateRules.errorMessageRes);
                            if (errorMessageId > 0) {
                                errorMessage = mContext.getString(errorMessageId);
                            }
                        }
                        if (!TextUtils.isEmpty(errorMessage)) {
                            mErrorTv.setText(errorMessage);
                        } else {
                            mErrorTv.setText(validateRules.errorMessage);
                        }
                    }
                    showError = true;
                    break;
                }
            }
        } else {
            // Without any rules only an empty value is an error; a non-empty value hides the error
            // line even when isShow is false.
            if (TextUtils.isEmpty(value)) {
                if (isShow) {
                    mErrorTv.setVisibility(VISIBLE);
                    mWarningTv.setVisibility(GONE);
                    mErrorTv.setText("can't Empty");
                }
                showError = true;
            } else {
                mErrorTv.setVisibility(GONE);
            }
        }

        if (!showError) {
            // Checked only when no earlier error was found, e.g. minLength 5 and text abc shows
            // the limit message with 5.
            if (minLength > 0 && formData.must && !TextUtils.isEmpty(value) && value.length() < minLength) {
                if (isShow) {
                    mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLength));
                    mErrorTv.setVisibility(VISIBLE);
                    mWarningTv.setVisibility(GONE);
                }
                showError = true;
            }
        }

        if (!showError) {
            // Hides the error line whenever no error was found, regardless of isShow.
            mErrorTv.setVisibility(GONE);
        }

        // Runs even when an error was already found, and then, when shown, replaces the error
        // text with the template message.
        if (isShow ? checkRegex(value) : formData.bean != null
                && !TextUtils.isEmpty(formData.bean.getRegex()) && !formData.bean.checkRegex(value)) {
            //格式错误
            showError = true;
        }

        formData.value = value; //把值放到model中
        return showError;
    }

    @Override
    public boolean getSubmitAble(boolean isShow) {
        // Returns false when no model is bound, and true for any optional field without validating
        // it.
        if (formData != null) {
            if (formData.must) {
                if (!TextUtils.isEmpty(formData.value)) {
                    // Uses formData.value, which the watcher keeps in sync; a too-short value such
                    // as ab with minLength 3 fails here without running showError.
                    if (formData.value.length() < minLength) {
                        if (isShow) {
                            String limit = String.valueOf(minLength);
                            mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), limit));
                            mErrorTv.setVisibility(VISIBLE);
                        }
                        return false;
                    }
                    return !showError(isShow);
                } else {
                    // An empty required value is left to showError, which flags it through a
                    // notEmpty rule or the no-rules branch.
                    return !showError(isShow);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the bounds; the maximum takes effect the next time initFromData runs.
     */
    public void setLenghtLimit(int min, int max) {
        minLength = min;
        maxLenght = max;
    }

    public void initPopupArray(ArrayList<String> list, boolean needCallBack) {
        // Each suggestion is expected as postcode,city text.
        ArrayAdapter<String> ADAPTER = new ArrayAdapter<>(getContext(),
                R.layout.city_postcode_item, R.id.display_tv, list);

        if (mInputEt != null) {
            mInputEt.setAdapter(ADAPTER);
            mInputEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String content = (String) parent.getItemAtPosition(position);
                    // Splits at the first comma, so 12345,Springfield puts 12345 in the box and
                    // passes Springfield as the city; an item without a comma is ignored. Setting
                    // the text also runs the text watcher.
                    if (!TextUtils.isEmpty(content) && content.contains(",")) {
                        final String postcode = content.substring(0, content.indexOf(","));
                        final String cityName = content.substring(content.indexOf(",") + 1);
                        getInputEditText(SingleLineInputView.this).setText(postcode);
                        getInputEditText(SingleLineInputView.this).setSelection(postcode.length());

                        // needCallBack decides whether the selected pair is reported to onSelect.
                        if (needCallBack) {
                            if (mOnAutoClickListener != null) {
                                CityPostcode cityPostcode = new CityPostcode();
                                cityPostcode.postcode = postcode;
                                cityPostcode.cityName = cityName;
                                mOnAutoClickListener.onSelect(cityPostcode);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Drops the suggestions and hides the city warning.
     */
    public void removePopupArray() {
        if (mInputEt != null) {
            mInputEt.setAdapter(null);
        }
        if (mWarningTv != null) {
            mWarningTv.setVisibility(GONE);
        }
    }

    /**
     * 校验正则表达式
     */
    private boolean checkRegex(String value) {
        // Returns true when the model has a template regex and the value fails it, after showing
        // the expected template; without a regex it returns false.
        if (formData.bean != null && !TextUtils.isEmpty(formData.bean.getRegex())) {
            boolean regex = formData.bean.checkRegex(value);
            if (!regex) {
                showPostcodeError();
            }
            return !regex;
        }
        return false;
    }

    /**
     * 错误展示
     */
    private void showPostcodeError() {
            mErrorTv.setVisibility(VISIBLE);
            mWarningTv.setVisibility(GONE);
            String template = getResources().getString(R.string.the_format_must_be_like);
            // The message is the localized lead-in, a space, then the model's template.
            StringBuilder builder  = ParcelStringHelper.newBuilderAppend(template, " ")
                    .append(formData.bean.getTemplate());
            mErrorTv.setText(builder.toString());
    }

    /**
     * Static accessor the suggestion click handler uses to reach this view's box.
     */
    public static AutoCompleteTextView getInputEditText(SingleLineInputView view) {
        return view.mInputEt;
    }
}
