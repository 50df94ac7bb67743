/*
 * Screen that asks for an email address to complete a Facebook login and hands the outcome back to
 * the calling screen as an activity result. Submitting checks that the text is non-empty and
 * passes AppUtil.isEmail, saves it under "pref_facebook_email" through FileUtil and finishes with
 * RESULT_OK; back and cancel finish with RESULT_CANCELED and save nothing. The clear-text button
 * is shown only while the field has text and focus, kept in step by a text watcher and a focus
 * listener.
 */
package com.zalleren.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.EmailAutoCompleteTextView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

public class FaceBookLoginWithEmailActivity extends SwipeBackBaseActivity implements android.view.View.OnClickListener {
    /**
     * Set only by doSubmit, to the field's text at the last submit attempt, even one that fails
     * validation.
     */
    public String emailText = null;

    private TextView mTitle;
    private EmailAutoCompleteTextView mEmail;
    private ImageView mBtnEmailClearText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_email_layout);
        initView();
        initListener();
    }

    private void initView() {
        mTitle = findViewById(R.id.title);
        mEmail = findViewById(R.id.email);
        mBtnEmailClearText = findViewById(R.id.email_btn_clear_text);
        findViewById(R.id.buycar).setVisibility(View.GONE);
        mTitle.setText(getResources().getText(R.string.login_with_facebook));
        mEmail.setFocusable(true);
        mEmail.setFocusableInTouchMode(true);
        mEmail.setTypeface(Typeface.SANS_SERIF);
        // Moves the email suggestion drop-down down by the dip_size_20px dimension, converted to
        // pixels and truncated to an int.
        mEmail.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dip_size_20px));
        mEmail.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.litb_signin_bg));
    }

    private void initListener() {
        mBtnEmailClearText.setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        mEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole field rather than the change counts, so typing, pasting,
                // deleting and the clear button all give the right visibility.
                if (mEmail.getText().toString().length() == 0) {
                    mBtnEmailClearText.setVisibility(View.GONE);
                } else {
                    mBtnEmailClearText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the button even when text remains; regaining focus shows it
                // again only if there is text.
                if (!hasFocus) {
                    if (mBtnEmailClearText.getVisibility() == View.VISIBLE) {
                        mBtnEmailClearText.setVisibility(View.GONE);
                    }
                }
                else {
                    if (mEmail.getText().toString().length() > 0) {
                        mBtnEmailClearText.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing goes through setText, which fires the text watcher and so hides the clear
            // button.
            case R.id.email_btn_clear_text: {
                mEmail.setText("");
                break;
            }
            case R.id.back:
            case R.id.cancel_btn: {
                setResult(RESULT_CANCELED);
                finish();
                break;
            }
            case R.id.submit: {
                doSubmit();
                break;
            }
        }
    }

    private void doSubmit() {
        emailText = mEmail.getText().toString();
        // Empty input and a malformed address show the same invalid-email toast and keep the
        // screen open.
        if (TextUtils.isEmpty(emailText)) {
            Toast.makeText(FaceBookLoginWithEmailActivity.this, mContext.getString(R.string.Youremailisinvalid), Toast.LENGTH_LONG).show();
            return;
        }
        if (!AppUtil.isEmail(emailText)) {
            Toast.makeText(FaceBookLoginWithEmailActivity.this, mContext.getString(R.string.Youremailisinvalid), Toast.LENGTH_LONG).show();
            return;
        }
        FileUtil.saveString("pref_facebook_email",emailText);
        setResult(RESULT_OK);
        finish();
    }



}
