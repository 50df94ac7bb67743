/*
 * Abstract LinearLayout base for address form fields. It keeps the field's AddressInputModel, the
 * selected Country and four optional callbacks, and leaves building, filling, validating and
 * refreshing the view to subclasses. Every constructor calls init, so a subclass's init runs
 * before that subclass's field initializers and constructor body.
 */
package com.zalleren.android.business.address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalleren.android.model.AddressInputModel;
import com.zalleren.android.model.CityPostcode;
import com.zalleren.android.model.Country;

public abstract class BaseFormView extends LinearLayout {
    /**
     * Stays null until a subclass assigns it; MultiLineInputView does so in initFromData.
     */
    public AddressInputModel formData;
    public OnPostCitySelectListener mOnAutoClickListener;
    public OnSelectClickListener mOnSelectClickListener;
    public OnSubmitCheckListener mOnSubmitCheckListener;
    public OnTipClickListener mOnTipClickListener;
    public Country mSelectCountry;

    public interface OnPostCitySelectListener {
        boolean onCheck(String str);

        void onSelect(CityPostcode cityPostcode);
    }

    public interface OnSelectClickListener {
        void onSelectItemClick();
    }

    public interface OnSubmitCheckListener {
        void submitCheck();
    }

    public interface OnTipClickListener {
        void onClick(boolean z);
    }

    /**
     * Called from inside each constructor here, so subclass field initializers have not run yet
     * and will overwrite anything init stores in those fields.
     */
    public abstract void init(Context context);

    public abstract void initFromData(AddressInputModel addressInputModel);

    /**
     * In MultiLineInputView, true means an error was found, and the argument decides whether the
     * message is displayed.
     */
    public abstract boolean showError(boolean showError);

    public abstract void updateForm();

    public BaseFormView(Context context) {
        super(context);
        init(context);
    }

    public BaseFormView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public BaseFormView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    public Country getCurrentCountry() {
        return this.mSelectCountry;
    }

    public AddressInputModel getFormData() {
        return this.formData;
    }

    /**
     * Subclasses that don't override this are always treated as submittable, whatever the flag.
     */
    public boolean getSubmitAble(boolean showError) {
        return true;
    }

    public void setCurrentCountry(Country country) {
        this.mSelectCountry = country;
    }

    public void setmOnAutoClickListener(OnPostCitySelectListener onPostCitySelectListener) {
        this.mOnAutoClickListener = onPostCitySelectListener;
    }

    public void setmOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.mOnSelectClickListener = onSelectClickListener;
    }

    public void setmOnSubmitCheckListener(OnSubmitCheckListener onSubmitCheckListener) {
        this.mOnSubmitCheckListener = onSubmitCheckListener;
    }

    public void setmOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.mOnTipClickListener = onTipClickListener;
    }
}
