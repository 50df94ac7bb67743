/*
 * A form field that works either as a tap-to-pick label with an arrow or as a free-text input with
 * city suggestions, chosen by setSelectMode before initFromData or updateForm runs. Each text
 * change is copied by textWatcher into formData, into displayValue in select mode and into value
 * in input mode, and required fields then fire the submit-check listener. Suggestion strings of
 * the form "name,code" are split so the name fills the input and both parts reach the auto-click
 * listener. showError checks the visible text against notEmpty rules, a minimum length and an
 * external city check, and getSubmitAble builds on it. setLenghtLimit must come before
 * initFromData for the maximum to be enforced.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.AddressInputModel;
import com.zalleren.android.model.CityPostcode;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

/**
 * 类名称 : SingleSelectOrPickerView <br>
 * 类描述 : 支持城市和邮编联动的文本框及选择框<br>
 */
public class SingleSelectOrPickerView extends BaseFormView {

    /**
     * Kept to resolve hint and error strings from resource names.
     */
    private Context mContext;
    private TextView mNecessaryTv;
    private TextView mWarningTv;
    private TextView mDisplayTv;
    private TextView mErrorTv;
    private AutoCompleteTextView mInputEt;
    private ImageView mArrow;

    private LayoutInflater mInflater = null;
    /**
     * Read at init and update time to pick the visible view, and again on every text change and
     * validation to pick which view's text counts.
     */
    private boolean isSelect = false;
    /**
     * Integer.MAX_VALUE means no limit; only a different value installs a LengthFilter in
     * initFromData.
     */
    private int maxLenght = Integer.MAX_VALUE; // 限制最大长度
    private int minLength = 0;

    /**
     * Every constructor hands off to init, which builds the child views.
     */
    public SingleSelectOrPickerView(Context context) {
        super(context);
        init(context);
    }

    public SingleSelectOrPickerView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public SingleSelectOrPickerView(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context);
    }

    /**
     * 初始化视图
     */
    @Override
    public final void init(Context context) {
        // Clearing first keeps a repeated init from stacking a second copy of the inflated layout.
        removeAllViews();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout's children directly to this view.
        mInflater.inflate(R.layout.single_line_select_or_input,this);

        mNecessaryTv = findViewById(R.id.necessary_tv);
        mWarningTv = findViewById(R.id.warning_tv);
        mDisplayTv = findViewById(R.id.select_display_tv);
        mErrorTv = findViewById(R.id.error_tv);
        mInputEt = findViewById(R.id.input_et);
        mArrow = findViewById(R.id.right_arrow);
    }

    /**
     * 是否为单选模式
     *
     * @param isSelectMode 是不是选择模式
     */
    public void setSelectMode(boolean isSelectMode) {
        // Visibility only follows this flag at the next initFromData or updateForm.
        isSelect = isSelectMode;
    }

    /**
     * 如果有邮编和城市联动需求，需要设置备选邮编数组
     *
     * @param postCodes 备选邮编数组
     */
    public void initPopupArray(ArrayList<String> postCodes) {
        // The adapter shows each whole suggestion string in display_tv; the click handler below
        // expects entries shaped "name,code".
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.city_postcode_item, R.id.display_tv, postCodes);

        if (mInputEt != null) {
            mInputEt.setAdapter(arrayAdapter);
            mInputEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String city = (String) parent.getItemAtPosition(position);

                    // Entries without a comma are ignored here. Otherwise the split happens at the
                    // first comma, so "Berlin,10115" gives name1 "Berlin" and code "10115", and
                    // any later commas stay in the code.
                    if (!TextUtils.isEmpty(city) && city.contains(",")) {
                        String name1 = city.substring(0, city.indexOf(","));
                        String code = city.substring(city.indexOf(",") + 1);
                        // Truncating before setText keeps the shown name and the name sent to the
                        // listener equal; with maxLenght 5, "Amsterdam" becomes "Amste".
                        if (name1.length() > maxLenght) {
                            name1 = name1.substring(0, maxLenght);
                        }
                        mInputEt.setText(name1);
                        // Puts the cursor after the filled-in name.
                        mInputEt.setSelection(name1.length());

                        // 城市回填时同时回传邮编
                        if (mOnAutoClickListener != null) {
                            CityPostcode cityPostcode = new CityPostcode();
                            cityPostcode.cityName = name1;
                            cityPostcode.postcode = code;
                            mOnAutoClickListener.onSelect(cityPostcode);
                        }
                    }
                }
            });

        }
    }

    /**
     * 清除邮编数组，将adapter置空
     */
    public void removePopupArray() {
        if (mInputEt != null) {
            mInputEt.setAdapter(null);
        }
        if(mWarningTv!=null) {
            mWarningTv.setVisibility(GONE);
        }
    }

    /**
     * Only max is consumed during initFromData; min is read by showError and getSubmitAble
     * whenever they run.
     */
    public void setLenghtLimit(int min, int max) {
        minLength = min;
        maxLenght = max;
    }

    @Override
    public void initFromData(AddressInputModel data) {
        // This same object is written back by textWatcher, so the view and the caller share it.
        this.formData = data;

        if (formData.must) {
            mNecessaryTv.setVisibility(VISIBLE);
        } else {
            mNecessaryTv.setVisibility(GONE);
        }

        if (isSelect) {
            // INVISIBLE rather than GONE keeps the input's space in the layout while the label is
            // shown.
            mInputEt.setVisibility(INVISIBLE);
            mDisplayTv.setVisibility(VISIBLE);

            mArrow.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(data.displayValue)) {
                mDisplayTv.setText(data.displayValue);
            }
            // Picking is left to the listener; the chosen text reaches formData.displayValue only
            // when it is set on mDisplayTv, through the watcher.
            mDisplayTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectClickListener != null) {
                        mOnSelectClickListener.onSelectItemClick();
                    }
                }
            });
            // Added after setText, so the initial fill does not write back or fire submitCheck.
            mDisplayTv.addTextChangedListener(textWatcher);
        } else {
            mArrow.setVisibility(GONE);
            //单选和输入框公用的是同一个字段，因此此处在初始化时如果有displayValue的话，需要将字段取出来给输入框显示
            if (!TextUtils.isEmpty(data.displayValue)) {
                // Both modes share one stored field, so the value moves into value and
                // displayValue is cleared so it does not also hold it.
                data.value = data.displayValue;
                data.displayValue = null;
            }
            if (maxLenght != Integer.MAX_VALUE) {
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLenght)};
                mInputEt.setFilters(filters);
                // Trimming the model keeps formData.value equal to what the length-filtered input
                // will show.
                if (!TextUtils.isEmpty(data.value) && data.value.length() > maxLenght) {
                    data.value = data.value.substring(0, maxLenght);
                }
            }
            if (!TextUtils.isEmpty(data.value)) {
                mInputEt.setText(data.value);
            }
            String hint = "";
            if (!TextUtils.isEmpty(data.placeholderRes)) {
                // A positive id means the resource name resolved; otherwise the literal
                // placeholder is used, and if neither is set the existing hint stays.
                int resId = AppUtil.getStringResId(data.placeholderRes);
                if (resId > 0) {
                    hint = mContext.getString(resId);
                }
            }
            if (!TextUtils.isEmpty(hint)) {
                mInputEt.setHint(hint);
            } else {
                if (!TextUtils.isEmpty(data.placeholder)) {
                    mInputEt.setHint(data.placeholder);
                }
            }
            // 必填项在失去焦点时校验
            if (data.must) {
                mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On blur of a required field the form is re-checked first, then this
                        // field's errors are shown.
                        if (!hasFocus) {
                            if (mOnSubmitCheckListener != null) {
                                mOnSubmitCheckListener.submitCheck();
                            }
                            showError(true);
                        }
                    }
                });
            }
            // Attached after the initial setText, so restoring data does not count as a user edit.
            mInputEt.addTextChangedListener(textWatcher);
            mInputEt.setVisibility(VISIBLE);
            mDisplayTv.setVisibility(GONE);
        }
    }

    /**
     * 校验当前内容
     *
     * @return 是否存在错误
     */
    @Override
    public boolean showError(boolean isShow) {
        // Starts true and is cleared only by the else branch below, so a short-input failure keeps
        // it true.
        boolean hasError = true;
        boolean isEmptyError = false;
        String preData = "";
        if (isSelect) {
            preData = mDisplayTv.getText().toString();
        } else {
            preData = mInputEt.getText().toString();
        }

        // The external check runs only for non-empty text when showing; a failure shows a warning,
        // not an error, and does not change the return value.
        if ((!TextUtils.isEmpty(preData)) && mOnAutoClickListener != null && isShow) {
            boolean result = mOnAutoClickListener.onCheck(preData);
            if (result) {
                mWarningTv.setVisibility(GONE);
            } else {
                mWarningTv.setText(R.string.address_city_check_warning);
                mWarningTv.setVisibility(VISIBLE);
            }
        }
        if (formData.validateRules != null) {
            for (int i = 0; i < formData.validateRules.size(); i++) {
                AddressInputModel.ValidateRules rule = formData.validateRules.get(i);
                // Only notEmpty rules are acted on; the first empty match sets the error and stops
                // the loop. The message comes from the resource name when it resolves, else from
                // the literal text.
                if ("notEmpty".equalsIgnoreCase(rule.type)) {
                    if (TextUtils.isEmpty(preData)) {
                        if (isShow) {
                            mErrorTv.setVisibility(VISIBLE);
                            mWarningTv.setVisibility(GONE);
                            String errorMessage = "";
                            if (!TextUtils.isEmpty(rule.errorMessageRes)) {
                                int resId = AppUtil.getStringResId(rule.errorMessageRes);
                                if (resId > 0) {
                                    errorMessage = mContext.getString(resId);
                                }
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                mErrorTv.setText(errorMessage);
                            } else {
                                mErrorTv.setText(rule.errorMessage);
                            }
                        }
                        isEmptyError = true;
                        break;
                    }
                }
            }
        } else {
            //无验证规则
            if (!TextUtils.isEmpty(preData)) {
                mErrorTv.setVisibility(GONE);
            } else {
                if (isShow) {
                    mErrorTv.setVisibility(VISIBLE);
                    mErrorTv.setText("can't Empty");
                }
                isEmptyError = true;
            }
        }
        // Applies only to required, non-empty text not already flagged empty; with minLength 5 and
        // "abc", the limit message shows and hasError stays true.
        if (!isEmptyError && minLength > 0 && formData.must && !TextUtils.isEmpty(preData) && preData.length() < minLength) {
            if (isShow) {
                mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLength));
                mErrorTv.setVisibility(VISIBLE);
                mWarningTv.setVisibility(GONE);
            }
        } else {
            hasError = isEmptyError;
        }
        // A pass hides the error label; a failure with isShow false leaves the label as it was.
        if (!hasError) {
            mErrorTv.setVisibility(GONE);
        }
        return hasError;
    }

    private void hideError() {
        // Skips the call when the label is already gone.
        if (mErrorTv.getVisibility() != GONE) {
            mErrorTv.setVisibility(GONE);
        }
    }

    @Override
    public boolean getSubmitAble(boolean needAlertWorn) {
        boolean isShowError = false;
        if (formData != null) {
            if (formData.must) {
                isShowError = false;
                if (TextUtils.isEmpty(formData.value)) {
                    isShowError = true;
                }
                if (isShowError == false) {
                    if (formData.value.length() < minLength) {
                        mErrorTv.setText(String.format(mContext.getString(R.string.input_limit_warning), minLength));
                        mErrorTv.setVisibility(VISIBLE);
                        mWarningTv.setVisibility(GONE);
                        return false;
                    } else {
                        return !showError(needAlertWorn);
                    }
                } else {
                    return !showError(needAlertWorn);
                }
            } else {
                hideError();
                return true;
            }
        }
        return false;
    }

    /**
     * Each change re-reads the live view's full text rather than using the s argument, stores it
     * in formData, and for required fields asks the form to re-check.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s,int start,int count,int after) {

        }

        @Override
        public void onTextChanged(CharSequence s,int start,int before,int count) {
            String afterContent = "";
            if (isSelect) {
                afterContent = mDisplayTv.getText().toString();
            } else {
                afterContent = mInputEt.getText().toString();
            }
            if (formData != null) {
                if (isSelect) {
                    formData.displayValue = afterContent;
                } else {
                    formData.value = afterContent;
                }
                if (formData.must && mOnSubmitCheckListener != null) {
                    mOnSubmitCheckListener.submitCheck();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void updateForm() {
        if (formData.must) {
            mNecessaryTv.setVisibility(VISIBLE);
        } else {
            mNecessaryTv.setVisibility(GONE);
        }

        if (isSelect) {
            mInputEt.setVisibility(INVISIBLE);
            mDisplayTv.setVisibility(VISIBLE);

            mArrow.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(formData.displayValue)) {
                mDisplayTv.setText(formData.displayValue);
            } else {
                // The placeholder is only applied here when the field is empty and placeholderRes
                // is set.
                mDisplayTv.setText("");
                if (!TextUtils.isEmpty(formData.placeholderRes)) {
                    String hint = "";
                    int resId = AppUtil.getStringResId(formData.placeholderRes);
                    if (resId > 0) {
                        hint = mContext.getString(resId);
                    }
                    if (!TextUtils.isEmpty(hint)) {
                        mDisplayTv.setHint(hint);
                    } else {
                        if (!TextUtils.isEmpty(formData.placeholder)) {
                            mDisplayTv.setHint(formData.placeholder);
                        }
                    }
                }

            }
            mDisplayTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectClickListener != null) {
                        mOnSelectClickListener.onSelectItemClick();
                    }
                }
            });
            mDisplayTv.addTextChangedListener(textWatcher);
        } else {
            mArrow.setVisibility(GONE);
            // Same shared-field move as in initFromData, so input mode reads displayValue when it
            // is present.
            if (!TextUtils.isEmpty(formData.displayValue)) {
                formData.value = formData.displayValue;
                formData.displayValue = null;
            }
            if (!TextUtils.isEmpty(formData.value)) {
                mInputEt.setText(formData.value);
                // A restored value clears any error left from earlier validation.
                mErrorTv.setVisibility(GONE);
            } else {
                mInputEt.setText("");
            }
            String hint = "";
            if (!TextUtils.isEmpty(formData.placeholderRes)) {
                int resId = AppUtil.getStringResId(formData.placeholderRes);
                if (resId > 0) {
                    hint = mContext.getString(resId);
                }
            }
            if (!TextUtils.isEmpty(hint)) {
                mInputEt.setHint(hint);
            } else {
                if (!TextUtils.isEmpty(formData.placeholder)) {
                    mInputEt.setHint(formData.placeholder);
                }
            }
            // Attached after setText, so redrawing does not write back into formData.
            mInputEt.addTextChangedListener(textWatcher);
            mInputEt.setVisibility(VISIBLE);
            mDisplayTv.setVisibility(GONE);

        }
    }
}
