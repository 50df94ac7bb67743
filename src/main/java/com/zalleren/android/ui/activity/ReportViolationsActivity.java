/*
 * Builds its form in code: one radio button per REASONS entry, a text box for optional words and a
 * submit button. Submit sends the type, the object id, the chosen reason's text and the trimmed
 * words to "/reviews/report". The button stays disabled while the request is out; success closes
 * the screen, failure re-enables the button and shows the reply's message.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Reports a product, review or reply ("type", "object_id" extras) to the shop: the user picks a
 * reason and may add words. A reason must be chosen before it is sent.
 */
public class ReportViolationsActivity extends BaseActivity implements RequestResultListener {
    /**
     * The text itself is what gets sent, found from the checked button's id; the order here fixes
     * the ids 1 to 5.
     */
    static final String[] REASONS = {"Spam or advertising", "Offensive or abusive", "Not about the product", "False or misleading", "Other"};

    private int mType;
    private String mObjectId;
    private RadioGroup mReasonGroup;
    private EditText mContentView;
    private Button mSubmitButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the caller gives no type; it is sent unchanged.
        mType = getIntent().getIntExtra("type", 0);
        mObjectId = getIntent().getStringExtra("object_id");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = AppUtil.DensityUtil.dip2px(this, 16f);
        root.setPadding(pad, pad, pad, pad);
        mReasonGroup = new RadioGroup(this);
        for (int i = 0; i < REASONS.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is chosen;
            // submit maps an id back to its text with checked - 1.
            button.setId(i + 1);
            button.setText(REASONS[i]);
            mReasonGroup.addView(button);
        }
        root.addView(mReasonGroup);
        mContentView = new EditText(this);
        mContentView.setMinLines(3);
        root.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSubmitButton = new Button(this);
        mSubmitButton.setText("Submit");
        mSubmitButton.setOnClickListener(v -> submit());
        root.addView(mSubmitButton);
        setContentView(root);
    }

    private void submit() {
        int checked = mReasonGroup.getCheckedRadioButtonId();
        // Also refused when no object id came with the intent; both cases show the same toast.
        if (checked <= 0 || TextUtils.isEmpty(mObjectId)) {
            Toast.makeText(this, "Please choose a reason", Toast.LENGTH_SHORT).show();
            return;
        }
        mSubmitButton.setEnabled(false);
        ReportRequest request = new ReportRequest(this);
        request.addRequiredParam("type", mType);
        request.addRequiredParam("object_id", mObjectId);
        // For example "Offensive or abusive" has id 2, so REASONS[1] is sent.
        request.addRequiredParam("reason", REASONS[checked - 1]);
        // The words are optional: an empty string is sent when the box is left blank.
        request.addRequiredParam("content", mContentView.getText().toString().trim());
        request.addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(request);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        mSubmitButton.setEnabled(true);
        Toast.makeText(this, result instanceof String ? (String) result : "error, please try again", Toast.LENGTH_SHORT).show();
    }

    private static final class ReportRequest extends ZeusJsonObjectRequest {
        ReportRequest(RequestResultListener listener) {
            super(RequestType.TYPE_NONE, listener);
            setSid();
        }

        @Override
        protected String getRequestMethod() {
            return "/reviews/report";
        }
    }
}
