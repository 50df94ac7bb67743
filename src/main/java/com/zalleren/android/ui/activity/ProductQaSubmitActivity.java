/*
 * Builds its form in code: the product's detail text, a question box and a submit button. Submit
 * checks the trimmed question's length, then posts the product id and question to
 * "/items/qas/submit" with the button disabled. Success reports RESULT_OK and closes; failure
 * re-enables the button and shows the reply's message.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

/**
 * Asks the shop a question about a product ("item_info": the product as a UserReview). A question
 * needs at least MIN_LENGTH characters.
 */
public class ProductQaSubmitActivity extends BaseActivity {
    /**
     * Counted on the trimmed text: "  too short " trims to 9 characters and is refused.
     */
    static final int MIN_LENGTH = 10;

    private UserReview mItemInfo;
    private EditText mQuestionView;
    private Button mSubmitButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItemInfo = getIntent().getParcelableExtra("item_info");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = AppUtil.DensityUtil.dip2px(this, 16f);
        root.setPadding(pad, pad, pad, pad);
        TextView product = new TextView(this);
        // An empty line is shown when no product, or no detail text, came with the intent.
        product.setText(mItemInfo == null || mItemInfo.productDetail == null ? "" : mItemInfo.productDetail);
        root.addView(product);
        mQuestionView = new EditText(this);
        mQuestionView.setMinLines(3);
        mQuestionView.setHint(R.string.lang_ask_new);
        root.addView(mQuestionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSubmitButton = new Button(this);
        mSubmitButton.setText("Submit");
        mSubmitButton.setOnClickListener(v -> submit());
        root.addView(mSubmitButton);
        setContentView(root);
    }

    private void submit() {
        String question = mQuestionView.getText().toString().trim();
        if (question.length() < MIN_LENGTH) {
            Toast.makeText(this, "Please write at least " + MIN_LENGTH + " characters", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no product id there is nothing to ask about, so the screen closes without a
        // message.
        if (mItemInfo == null || mItemInfo.pid == null) {
            finish();
            return;
        }
        // Disabled until a reply arrives, so a second tap cannot send the same question twice.
        mSubmitButton.setEnabled(false);
        QaSubmitRequest request = new QaSubmitRequest(this);
        request.addRequiredParam("item_id", mItemInfo.pid);
        request.addRequiredParam("question", question);
        request.addRequiredParam("sessionkey", AppUtil.handleSessionKey(null, 0, null));
        HttpManager.getInstance().post(request);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
        // RESULT_OK tells a caller that used startActivityForResult that a question was sent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        mSubmitButton.setEnabled(true);
        // A String reply is shown as the server's own message; any other result gets the generic
        // text.
        Toast.makeText(this, result instanceof String ? (String) result : "error, please try again", Toast.LENGTH_SHORT).show();
    }

    private static final class QaSubmitRequest extends ZeusJsonObjectRequest {
        QaSubmitRequest(RequestResultListener listener) {
            super(RequestType.TYPE_ITEMS_QAS_GET, listener);
            setSid();
        }

        @Override
        protected String getRequestMethod() {
            return "/items/qas/submit";
        }
    }
}
