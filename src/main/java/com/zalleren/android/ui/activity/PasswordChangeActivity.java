/*
 * Password change screen with current, new and confirm fields, each with a checkbox that shows or
 * masks its text. On done it checks the lengths and that the new and confirm values match, then
 * sends the current and new passwords, each passed through AppUtil.encryptDES, to
 * AccountPresenter.updatePassword. On success the static onPasswordUpdated forwards to a handler
 * that stores AppUtil.SHA256 of the new password under "pref_passwd", sets RESULT_OK and finishes
 * with a slide animation. showToastMessage is a static helper that shows a given message.
 */
package com.zalleren.android.ui.activity;

import android.graphics.Typeface;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ToastUtil;

import kotlin.Unit;
import com.zalleren.android.business.pay.widget.ModelValueSupplier;

public class PasswordChangeActivity extends SwipeBackBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private EditText mCurrentPwdEdit, mNewPwdEdit, mConfirmPwdEdit;
    private final AccountPresenter accountPresenter = new AccountPresenter();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        JupiterLogUtil.getInstance().sendMsgJupiterLog("password", "", "", "");
        initView();
    }

    private void initView() {
        findViewById(R.id.backBtn).setOnClickListener(mBackClickListener);
        findViewById(R.id.done_btn).setOnClickListener(this);
        mCurrentPwdEdit = (EditText) findViewById(R.id.currentPwdEdit);
        mCurrentPwdEdit.setTypeface(Typeface.SANS_SERIF);
        mNewPwdEdit = (EditText) findViewById(R.id.newPwdEdit);
        mNewPwdEdit.setTypeface(Typeface.SANS_SERIF);
        mConfirmPwdEdit = (EditText) findViewById(R.id.confirmPwdEdit);
        mConfirmPwdEdit.setTypeface(Typeface.SANS_SERIF);

        ((CheckBox) findViewById(R.id.cb_password_change_currentpwd_visibility)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.cb_password_change_newpwd_visibility)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.cb_password_change_confirmpwd_visibility)).setOnCheckedChangeListener(this);
    }

    /**
     * Static bridge so a callback holding the activity can reach the private handler.
     */
    public static Unit onPasswordUpdated(PasswordChangeActivity activity) {
        return activity.onPasswordUpdated();
    }

    private Unit onPasswordUpdated() {
        // Reads the field at callback time, so it saves whatever the new-password field holds when
        // the request completes.
        String password = mNewPwdEdit.getText().toString();

        // A failure while hashing or saving is only printed; the result is still set and the
        // screen still closes.
        try {
            FileUtil.saveString("pref_passwd", AppUtil.SHA256(password));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setResult(RESULT_OK);
        finish();
        // Called right after finish so the closing uses the push_right animations.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return null;
    }

    /**
     * Returns null as a Kotlin Unit so it can be used as a callback result.
     */
    public static Unit showToastMessage(String message) {
        ToastUtil.showToast(message);
        return null;
    }

    private void updateUserPassword(final String newPassword1, final String newPassword2) {
        // Receives values already passed through encryptDES; the callback objects are built with
        // the given integers and are not explained further here.
        accountPresenter.updatePassword(newPassword1, newPassword2,
                new ModelValueSupplier(this, 17),
                new StaticCallRouter(18));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Starts at the current-password field, so an unmatched checkbox id still has a field to
        // act on.
        EditText editText = mCurrentPwdEdit;
        switch (buttonView.getId()) {
            case R.id.cb_password_change_confirmpwd_visibility:
                editText = mConfirmPwdEdit;
                break;
            case R.id.cb_password_change_newpwd_visibility:
                editText = mNewPwdEdit;
                break;
            case R.id.cb_password_change_currentpwd_visibility:
                editText = mCurrentPwdEdit;
                break;
        }

        // Checked shows the text as typed; unchecked masks it again.
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.done_btn:
                final String curPassword = mCurrentPwdEdit.getText().toString();
                // Only a minimum length of 5 is checked; e.g. "abcd" (4 characters) shows the
                // toast and stops.
                if (curPassword.length() < 5) {
                    Toast.makeText(this, getString(R.string.Passwordslengthmustbetweenand), Toast.LENGTH_LONG).show();
                    return;
                }
                final String newPassword1 = mNewPwdEdit.getText().toString();
                int length = newPassword1.length();
                if (length < 5) {
                    Toast.makeText(this, getString(R.string.Passwordslengthmustbetweenand), Toast.LENGTH_LONG).show();
                    return;
                }
                final String newPassword2 = mConfirmPwdEdit.getText().toString();
                // A difference in length or content shows the toast; e.g. "hello1" and "hello2"
                // have equal length but fail equals.
                if (length != newPassword2.length() || !newPassword1.equals(newPassword2)) {
                    Toast.makeText(this, "The new passwords you input above must be the same.", Toast.LENGTH_LONG)
                            .show();
                } else {
                    // The confirm value is not sent; only the current and first new password go to
                    // the presenter.
                    updateUserPassword(AppUtil.encryptDES(curPassword), AppUtil.encryptDES(newPassword1));
                }
                break;
            default:
                break;
        }
    }
}
