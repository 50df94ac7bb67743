/*
 * Phone-number form field that shows a zone-code prefix, a required marker, an input box and one
 * message line used for both errors and guidance tips. initFromData binds an AddressInputModel and
 * must run before showError, getSubmitAble or updateForm, because those read formData. Its text
 * watcher copies every edit into model.value, so getSubmitAble checks formData.value while
 * showError checks the box text. For the two country ids that isExtra accepts, checkExtras and
 * initPhoneTips replace the message line with a tip whose marked part is coloured red. Input
 * length is capped at 15 characters minus the zone code's length.
 */
package com.zalleren.android.business.address.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.AddressInputModel;
import com.zalleren.android.util.AppUtil;

public class NoteInputView extends BaseFormView {

    /**
     * Fewest characters a numeric entry may have before showError or getSubmitAble flag it as too
     * short.
     */
    public static final int minLenghtOfPhone = 7;
    /**
     * Combined budget for zone code plus number; with zone code "39" the input box is capped at 15
     * - 2 = 13 characters.
     */
    public static final int PHONE_NUMBER_FULL_LENGTH = 15;

    public TextView mNecessaryTv; //是否必须
    public EditText mInputEt;
    public TextView mErrorTv;
    public TextView mPhoneZoneCodeTv;
    public RelativeLayout mTopNoteRl;
    public TextView mTopNoteTv;
    public Context mContext;

    public LayoutInflater mInflater = null;

    public NoteInputView(Context context) {
        super(context);
        init(context);
    }

    public NoteInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoteInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public final void init(Context context) {
        // Drops existing children before inflating, so the view holds only this layout.
        removeAllViews();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.top_note_phone_num_input_form, this);
        mNecessaryTv = (TextView) findViewById(R.id.necessary_tv);
        mInputEt = (EditText) findViewById(R.id.input_iv);
        mErrorTv = (TextView) findViewById(R.id.error_tv);
        mTopNoteRl = (RelativeLayout) findViewById(R.id.top_tip_rl);
        mTopNoteTv = (TextView) findViewById(R.id.tip_tv);
        mPhoneZoneCodeTv = (TextView) findViewById(R.id.phone_zone_code);

    }

    @Override
    public boolean showError(boolean showError) {
        // Runs in two stages: emptiness rules first, then, only if those pass and the text is
        // non-empty, a digits-only and minimum-length check. The showError flag only decides
        // whether the message is displayed; the returned flag is computed the same way either way.
        boolean hasError = false;
        String text = mInputEt.getText().toString();
        if (formData.validateRules != null) {
            for (int i = 0; i < formData.validateRules.size(); i++) {
                AddressInputModel.ValidateRules vr = formData.validateRules.get(i);
                // Only rules of type notEmpty are acted on, compared case-insensitively; other
                // rule types are skipped, and the first failing rule ends the loop.
                if ("notEmpty".equalsIgnoreCase(vr.type)) {
                    if (TextUtils.isEmpty(text) && formData.must) {
                        if (showError) {
                            mErrorTv.setVisibility(VISIBLE);
                            String errorMessage = "";
                            // A named string resource takes precedence over the model's literal
                            // errorMessage; a name that resolves to no id above zero falls back to
                            // that literal.
                            if (!TextUtils.isEmpty(vr.errorMessageRes)) {
                                int stringResId = AppUtil.getStringResId(vr.errorMessageRes);
                                if (stringResId > 0) {
                                    errorMessage = mContext.getString(stringResId);
                                }
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                mErrorTv.setText(errorMessage);
                            } else {
                                mErrorTv.setText(vr.errorMessage);
                            }
                        }
                        hasError = true;
                        break;
                    }
                }
            }
        } else {
            // Without rules, an empty required field gets a fixed message; otherwise the message
            // line is hidden.
            if (TextUtils.isEmpty(text) && formData.must) {
                if (showError) {
                    mErrorTv.setVisibility(VISIBLE);
                    mErrorTv.setText("can't Empty");
                }
                hasError = true;
            } else {
                mErrorTv.setVisibility(GONE);
            }
        }

        if (!hasError) {
            if (!TextUtils.isEmpty(text)) {
                if (AppUtil.isNumric(text)) {
                    // Example: "12345" is numeric but 5 < 7, so the limit warning is formatted
                    // with 7 and the method returns true.
                    if (text.length() < minLenghtOfPhone) {
                        if (showError) {
                            mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLenghtOfPhone));
                            mErrorTv.setVisibility(VISIBLE);
                        }
                        hasError = true;
                    } else {
                        mErrorTv.setVisibility(GONE);
                    }
                } else {
                    // Text that AppUtil.isNumric rejects, such as "12-34", counts as invalid
                    // regardless of length.
                    if (showError) {
                        mErrorTv.setText(R.string.phone_input_invalid_warning);
                        mErrorTv.setVisibility(VISIBLE);
                    }
                    hasError = true;
                }
            }
        }
        // Hides the message whenever no check failed, including when an earlier branch had left it
        // visible.
        if (!hasError) {
            mErrorTv.setVisibility(GONE);
        }

        return hasError;
    }

    @Override
    public boolean getSubmitAble(boolean showError) {
        // The result is true only when a branch sets flag; any exception raised inside, for
        // example while reading the selected country, is printed and turns into false.
        try {
            if (null == formData) {
                return false;
            }
            boolean flag = false;
            if (formData.must) {
                String s = mInputEt.getText().toString();
                // For the countries accepted by isExtra, a required non-empty entry is judged only
                // by checkExtras, which also refreshes the tip; the digit-count checks below are
                // then skipped.
                if (isExtra() && !TextUtils.isEmpty(s)) {
                    flag = checkExtras(s);
                } else {
                    if (AppUtil.isNumric(formData.value)) {
                        if (!TextUtils.isEmpty(formData.value) && formData.value.length() < minLenghtOfPhone) {
                            mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLenghtOfPhone));
                            mErrorTv.setVisibility(VISIBLE);
                        } else {
                            // XOR with true inverts showError's result, so submission is allowed
                            // exactly when showError reports no error.
                            flag = true ^ showError(showError);
                        }
                    } else {
                        mErrorTv.setText(R.string.phone_input_invalid_warning);
                        mErrorTv.setVisibility(VISIBLE);
                    }
                }
            } else {

                // An optional empty field is always submittable; a filled one must pass
                // AppUtil.isNumric and have at least minLenghtOfPhone characters.
                if (TextUtils.isEmpty(formData.value)) {
                    mErrorTv.setVisibility(GONE);
                    flag = true;
                } else {
                    if (AppUtil.isNumric(formData.value)) {
                        if (!TextUtils.isEmpty(formData.value) && formData.value.length() < minLenghtOfPhone) {
                            mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLenghtOfPhone));
                            mErrorTv.setVisibility(VISIBLE);
                        } else {
                            mErrorTv.setVisibility(GONE);
                            flag = true;
                        }
                    } else {
                        mErrorTv.setText(R.string.phone_input_invalid_warning);
                        mErrorTv.setVisibility(VISIBLE);
                    }
                }
            }

            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initFromData(final AddressInputModel model) {
        // Stores the model for the other methods; the listeners below capture model directly and
        // write to that instance.
        formData = model;

        if (!TextUtils.isEmpty(model.value)) {
            mInputEt.setText(model.value);
        }
        if (!TextUtils.isEmpty(model.extValue)) {
            mPhoneZoneCodeTv.setText("+" + model.extValue);
            // The length filter leaves room for the zone code, e.g. extValue "351" gives 15 - 3 =
            // 12.
            InputFilter[] filters = {new InputFilter.LengthFilter(PHONE_NUMBER_FULL_LENGTH - model.extValue.length())};
            mInputEt.setFilters(filters);
        }

        mTopNoteRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTipClickListener != null) {
                    // Passes the inverse of must, so the tip listener receives true for optional
                    // fields.
                    mOnTipClickListener.onClick(!model.must);
                }
            }
        });

        if (model.must) {
            mNecessaryTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space in the layout, unlike GONE.
            mNecessaryTv.setVisibility(INVISIBLE);
        }

        mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus notifies the submit listener first, then shows the full validation
                // result.
                if (!hasFocus) {
                    if (mOnSubmitCheckListener != null) {
                        mOnSubmitCheckListener.submitCheck();
                    }
                    showError(true);
                }
            }
        });


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mInputEt.getText().toString();
                // Every keystroke copies the text into the model, which is what getSubmitAble
                // later validates.
                model.value = text;

                if (text.length() == 0) {
                    // Clearing the box restores the default tip, which appears only when isExtra
                    // holds, and skips the submit notification.
                    resetPhoneTips(NoteInputView.this);
                    return;
                } else if (AppUtil.isNumric(text)) {
                    mErrorTv.setVisibility(GONE);
                } else {
                    mErrorTv.setText(R.string.phone_input_invalid_warning);
                    mErrorTv.setVisibility(VISIBLE);
                }

                if (mOnSubmitCheckListener != null) {
                    mOnSubmitCheckListener.submitCheck();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        mInputEt.addTextChangedListener(textWatcher);

        // Shows the default guidance tip at once; initPhoneTips does nothing unless isExtra holds.
        initDefaultPhoneTips();
    }

    private void initDefaultPhoneTips(String extra) {
        initPhoneTips(extra, getResources().getString(R.string.Please_leave_your_personal_phone_number_here_for_delivery));
    }

    private void initDefaultPhoneTips() {
        initPhoneTips("", getResources().getString(R.string.Please_leave_your_personal_phone_number_here_for_delivery));
    }

    public boolean isExtra() {
        // Reads mSelectCountry, which has to be set before any path reaches this method.
        return mSelectCountry.country_id.equals("105") || mSelectCountry.country_id.equals("195");
    }

    private boolean checkExtras(String s) {
        // Short-circuits: checkSpain runs only when checkItaly returns false, and each acts only
        // on its own country id, so at most one of them updates the tip.
        return checkItaly(s) || checkSpain(s);
    }

    private boolean checkSpain(String s) {
        // Valid only at exactly 9 characters; until then the tip is prefixed with a prompt for 9
        // characters. A leading 9 selects the tip from initPhoneTips(String), any other start the
        // default tip.
        if (mSelectCountry.country_id.equals("195")) {
            String extra = String.format(getResources().getString(R.string.Please_enter_characters, " 9 "));
            if (s.length() == 9) {
                extra = "";
            }
            if (s.startsWith("9")) {
                initPhoneTips(extra);
            } else {
                initDefaultPhoneTips(extra);
            }
            if (s.length() == 9) {
                return true;
            }
        }
        return false;
    }

    private void initPhoneTips(String extra) {
        initPhoneTips(extra, getResources().getString(R.string.Some_shipping_notes_will_be_sent_via_SMS_If_the_number_you_left_is));
    }


    private boolean checkItaly(String s) {
        if (mSelectCountry.country_id.equals("105")) {
            // A leading 0 is accepted at any length; otherwise exactly 10 characters, e.g.
            // "3123456789", is accepted, and anything else shows a prompt for 10 characters and
            // returns false.
            if (s.startsWith("0")) {
                initPhoneTips("");
                return true;
            } else if (s.length() == 10) {
                initDefaultPhoneTips("");
                return true;
            } else {
                initDefaultPhoneTips(String.format(getResources().getString(R.string.Please_enter_characters, " 10 ")));
            }
        }
        return false;
    }

    /**
     * Builds the tip only for isExtra countries: a non-empty extra prompt goes on its own line
     * above the text, the <span> markers are stripped, and the marked part is coloured.
     */
    private void initPhoneTips(String extra, String s) {
        try {
            if (isExtra()) {
                if (!TextUtils.isEmpty(extra)) {
                    s = extra + "\n" + s;
                }
                SpannableString spannedString = null;

                int startPosition = s.indexOf("<span>");
                // Subtracting 6, the length of "<span>", maps the closing tag's index into the
                // stripped string. Example: "ab<span>cd</span>ef" gives start 2 and end 10 - 6 =
                // 4, so "cd" in "abcdef" turns red.
                int endPosition = s.indexOf("</span>") - 6;
                String phoneNumStringReplaceOldStr = s.replace("<span>", "");
                phoneNumStringReplaceOldStr = phoneNumStringReplaceOldStr.replace("</span>", "");
                spannedString = new SpannableString(phoneNumStringReplaceOldStr);
                // Without markers both indexOf calls return -1, giving -1 + -7 = -8, so no colours
                // are applied and plain text is shown. With markers, text outside the span is grey
                // and the extra prompt at the start is red.
                if (startPosition + endPosition > 2) {
                    spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), 0, startPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")), endPosition, phoneNumStringReplaceOldStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannedString.setSpan(new ForegroundColorSpan(Color.RED), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannedString.setSpan(new ForegroundColorSpan(Color.RED), 0, extra.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                showErrorView(spannedString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry used by the text watcher to restore the default tip.
     */
    public static void resetPhoneTips(NoteInputView noteInputView) {
        noteInputView.initDefaultPhoneTips();
    }

    public void showErrorView(SpannableString spannedString) {
        mErrorTv.setText(spannedString);
        //修改完成后设置visible
        mErrorTv.setVisibility(VISIBLE);
    }

    @Override
    public void updateForm() {
        // A null zone code counts as length 0, so the cap is the full 15 characters.
        int maxPhoneLength = PHONE_NUMBER_FULL_LENGTH - (formData.extValue == null ? 0 : formData.extValue.length());
        if (!TextUtils.isEmpty(formData.value)) {
            // Truncates a stored value longer than the cap, e.g. 16 characters with zone code "1"
            // become 14, and writes the shortened value back to the model.
            if (formData.value.length() > maxPhoneLength) {
                formData.value = formData.value.substring(0, maxPhoneLength);
            }
            mInputEt.setText(formData.value);
        }
        if (!TextUtils.isEmpty(formData.extValue)) {
            mPhoneZoneCodeTv.setText("+" + formData.extValue);
            InputFilter[] filters = {new InputFilter.LengthFilter(maxPhoneLength)};
            mInputEt.setFilters(filters);
        }
    }
}
