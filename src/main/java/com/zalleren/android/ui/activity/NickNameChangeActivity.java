/*
 * Lets the user change their nickname. The saved name is loaded into an edit field, and typing
 * reveals the done and clear buttons. On done the input is checked, a progress bar is shown and
 * the name goes to AccountPresenter.modifyNickName. The static onModifySuccess and onModifyFailure
 * forward to private handlers that hide the progress bar; on success the name is written back,
 * AppUtil.sendLoginIntent is called, and the name is returned to the caller under USER_NICK_NAME
 * with RESULT_OK before the activity finishes.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;

import kotlin.Unit;
import com.zalleren.android.business.pay.widget.ModelValueSupplier;
import com.zalleren.android.business.pay.widget.PayValueHandler;

public class NickNameChangeActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    private TextView mTitle;
    private EditText mChangeNameEdit;
    private View mBtnClear;
    private View mDoneBtn;
    private String mUserName;

    private AccountPresenter accountPresenter = new AccountPresenter();
    /**
     * Extra key under which the new nickname is returned in the result intent.
     */
    public static final String USER_NICK_NAME = "nick_name";


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_change);
        JupiterLogUtil.getInstance().sendMsgJupiterLog("username", "", "", "");
        // A missing or empty saved name becomes "", so the edit field never gets null.
        mUserName = FileUtil.loadString("pref_nickname_or_defaultname");
        if(TextUtils.isEmpty(mUserName)){
            mUserName = "";
        }

        initView();

    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(mContext.getString(R.string.user_center_username));
        findViewById(R.id.back).setOnClickListener(mBackClickListener);
        mDoneBtn = findViewById(R.id.done_btn);
        mDoneBtn.setOnClickListener(this);
        mBtnClear = findViewById(R.id.iv_nickname_change_clear);
        mBtnClear.setOnClickListener(this);
        // Both buttons start hidden; afterTextChanged is the only code here that makes them
        // visible.
        mDoneBtn.setVisibility(View.GONE);
        mBtnClear.setVisibility(View.INVISIBLE);
        mChangeNameEdit = (EditText) findViewById(R.id.user_name_edit);
        mChangeNameEdit.setTypeface(Typeface.SANS_SERIF);
        // The text is set before the watcher is added, so the preloaded name does not reveal the
        // buttons; only a later edit does.
        mChangeNameEdit.setText(mUserName);
        mChangeNameEdit.requestFocus();

        mChangeNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentString = s.toString();
                // Only shows the buttons; clearing the text to empty leaves them as they were.
                if (contentString.length() > 0) {
                    mDoneBtn.setVisibility(View.VISIBLE);
                    mBtnClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns null as a Kotlin Unit, so it can serve as a callback result; the result intent is
     * set before finish so the caller receives it.
     */
    private Unit onModifySuccess(String nickName) {
        hideProgressBar();
        if (mChangeNameEdit != null) {
            mChangeNameEdit.setText(nickName);
        }
        AppUtil.sendLoginIntent();
        final Intent intent = new Intent();
        intent.putExtra(USER_NICK_NAME, nickName);
        setResult(RESULT_OK, intent);
        finish();
        return null;
    }

    /**
     * Static entry points that give callback objects access to the private handlers through an
     * activity reference.
     */
    public static Unit onModifySuccess(NickNameChangeActivity activity, String nickName) {
        return activity.onModifySuccess(nickName);
    }

    public static Unit onModifyFailure(NickNameChangeActivity activity) {
        return activity.onModifyFailure();
    }

    private Unit onModifyFailure() {
        hideProgressBar();
        return null;
    }

    private void nickNameChangeRequest(final String nickName) {
        // The two callback objects are built around this activity with the given integers; success
        // and failure come back through the static methods above.
        accountPresenter.modifyNickName(nickName,
                new PayValueHandler(this, 13),
                new ModelValueSupplier(this, 16));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.done_btn:
                String edit = mChangeNameEdit.getText().toString();
                int length = edit.length();
                // Rejects blank input, input with leading or trailing spaces and input over 40
                // characters without a message; e.g. " bob" has length 4 but trims to 3, so it is
                // rejected.
                if (TextUtils.isEmpty(edit.trim()) || length != edit.trim().length() || edit.length() > 40) {
                    return;
                }
                // The bar stays up until onModifySuccess or onModifyFailure hides it.
                showProgressBar();
                nickNameChangeRequest(edit);
                break;
            case R.id.iv_nickname_change_clear:
                mChangeNameEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Hides any bar still shown by a pending request before the activity goes away.
        hideProgressBar();
        super.onDestroy();
    }
}
