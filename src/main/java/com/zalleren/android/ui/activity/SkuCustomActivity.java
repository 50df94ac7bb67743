/*
 * Lets the user fill in the custom options of one product SKU and hands them back as a string
 * result. The caller assigns the static CustomeSku and mCustomString before launch. onCreate shows
 * the SKU's name, text and square image, then initSkuList inflates one row per child option,
 * prefilled from mCustomString. In select mode, tapping a row opens a bottom list, and the pick is
 * written back through mCurrentSku, mCurrentEditSku and mCurrentIndex; otherwise the row is typed.
 * The title-right button checks every row and returns them as "custom_sku" in the format
 * parseCustomSkuString reads.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.Sku.CustomSku;
import com.zalleren.android.model.Sku.CustomSkuItem;
import com.zalleren.android.ui.adapter.CustomSkuItemSelectAdapter;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.ui.widget.TopPopMsgWindow;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class SkuCustomActivity extends TranslateAnimationActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Read by onCreate and initSkuList; when null the screen shows no rows and the title-right
     * button does nothing.
     */
    public static Sku CustomeSku;
    public static ProductInfo mPinf;
    /**
     * Earlier chosen values in the form parseCustomSkuString reads, used only to prefill rows;
     * null gives no prefill.
     */
    public static String mCustomString;
    private final static ILogger logger = LoggerFactory.getLogger("SkuCustomActivity");

    private LinearLayout mSkuList = null;
    private Dialog mPopDialog = null;
    /**
     * These three are set by a select row's click listener and read later in onItemClick, so they
     * point at the row whose list is open.
     */
    private EditText mCurrentEditSku;
    private CustomSku mCurrentSku;

    private int mCurrentIndex = 0;
    private int mQTY = 1;
    private TextView mCustomTitle;
    private TextView mCustomDes;
    private ImageView mCustomImage;
    private GlideImageLoader mImageLloader;
    /**
     * One entry per child option in the same order as the inflated rows, so mCurrentIndex indexes
     * both; null until initSkuList runs with a non-null CustomeSku.
     */
    private ArrayList<SelectCustomSku> mSelectedSku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageLloader = new GlideImageLoader(this, R.drawable.preview_img_default);
        setContentView(R.layout.activity_skucustom);
        findViewById(R.id.btnhead_left).setOnClickListener(mBackListener1);
        findViewById(R.id.title_right).setOnClickListener(this);
        mCustomTitle = (TextView) findViewById(R.id.title_name);
        if (CustomeSku != null && !TextUtils.isEmpty(CustomeSku.custom_name)) {
            mCustomTitle.setText(CustomeSku.custom_name);
        }

        mCustomDes = (TextView) findViewById(R.id.custom_des);
        // The literal text "null", in any letter case, is shown as blank too.
        if (CustomeSku != null && CustomeSku.custom_text != null && !"null".equalsIgnoreCase(CustomeSku.custom_text)) {
            mCustomDes.setText(CustomeSku.custom_text);
        } else {
            mCustomDes.setText("");
        }

        mCustomImage = (ImageView) findViewById(R.id.showimage);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mCustomImage.getLayoutParams();
        lp.width = AppUtil.getScreenWidth();
        // Height equals width, so the image area is a square as wide as the screen.
        lp.height = lp.width;
        mCustomImage.setLayoutParams(lp);
        if (CustomeSku != null && CustomeSku.custom_img_object != null && !TextUtils.isEmpty(CustomeSku.custom_img_object.small)) {
            mImageLloader.loadImage(CustomeSku.custom_img_object.small, mCustomImage);
        }
        mSkuList = (LinearLayout) findViewById(R.id.sku_list);
        initSkuList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right:
                // Null only when CustomeSku was null, in which case there are no rows to submit.
                if (mSelectedSku != null) {
                    setData();
                }
                break;
        }
    }

    /**
     * Builds one row per entry in CustomeSku.child. The mode comes from the parent CustomeSku, so
     * all rows are select rows or all are typed rows. A row whose mode_key is in the saved record
     * gets that value both as visible text and as valueid; a record {color=3} fills the color row
     * with 3 and counts it as picked.
     */
    private void initSkuList() {
        if (CustomeSku != null) {
            HashMap<String, String> record = parseCustomSkuString(mCustomString);
            ArrayList<CustomSku> skus = CustomeSku.child;
            mSelectedSku = new ArrayList<SelectCustomSku>(skus.size());
            for (int i = 0; i < skus.size(); i++) {
                SelectCustomSku csk = new SelectCustomSku();
                mSelectedSku.add(csk);
                final CustomSku sku = skus.get(i);
                final View v = mInflater.inflate(R.layout.iteam_skucustom, null);
                TextView title = (TextView) v.findViewById(R.id.title);
                title.setText(sku.title);
                final EditText skuedit = (EditText) v.findViewById(R.id.input);
                if (record.containsKey(sku.mode_key)) {
                    String value = record.get(sku.mode_key);
                    skuedit.setText(value);
                    csk.valueid = value;
                }
                csk.momode_key = sku.mode_key;
                csk.mode = CustomeSku.mode;
                csk.editText = skuedit;
                csk.title = sku.title;
                final int index = i;
                if ("select".equals(CustomeSku.mode)) {
                    // values are picked from a list instead of typed in
                    skuedit.setFocusable(false);
                    skuedit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mCurrentSku must be set before showSkuSelect, which reads its item
                            // list; the edit field and index are only needed once an item is
                            // tapped, after this returns.
                            mCurrentSku = sku;
                            showSkuSelect();
                            mCurrentEditSku = skuedit;
                            mCurrentIndex = index;
                        }
                    });
                } else {
                    skuedit.setFocusable(true);
                }

                mSkuList.addView(v);
            }
        }
    }

    /**
     * Shows the current option's items in a bottom dialog whose list is two thirds of the screen
     * height, e.g. 1280 px on a 1920 px screen. The dialog is kept in mPopDialog so onItemClick
     * can close it.
     */
    private void showSkuSelect() {
        View view = mInflater.inflate(R.layout.view_custom_select, null);
        CustomSkuItemSelectAdapter valueadapter = new CustomSkuItemSelectAdapter(this, mCurrentSku.customSkuItems);
        ListView menuList = (ListView) view.findViewById(R.id.select_list);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) menuList.getLayoutParams();
        lp.height = (2 * AppUtil.getScreenHeight()) / 3;
        menuList.setLayoutParams(lp);
        menuList.setAdapter(valueadapter);
        mPopDialog = IOSBottomPopDialog.showAlert(view);
        menuList.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the same customSkuItems list the adapter was built from.
        CustomSkuItem v = mCurrentSku.customSkuItems.get(pos);
        logger.v(" sku monkey = " + mCurrentSku.mode_key + " value = " + v.name + "  value id =" + v.value_id + " title = " + v.title);

        // The row shows the item's name, while the value id is what getUpdateSkuValue submits for
        // select rows.
        mCurrentEditSku.setText(v.name);
        SelectCustomSku sk = mSelectedSku.get(mCurrentIndex);
        sk.momode_key = mCurrentSku.mode_key;
        sk.valueid = v.value_id;

        if (mPopDialog != null) {
            mPopDialog.dismiss();
        }
    }

    /**
     * Builds comma-separated "key":"value" pairs without braces, for example "a":"1","b":"x".
     * Select rows contribute their value id and other rows their typed text, escaped as in a JSON
     * string.
     */
    private String getUpdateSkuValue() {
        String string = "";
        for (int i = 0; i < mSelectedSku.size(); i++) {
            SelectCustomSku selectSku = mSelectedSku.get(i);
            string += "\"" + selectSku.momode_key + "\":\"";
            if ("select".equals(selectSku.mode)) {
                string += selectSku.valueid;
            } else {
                // quote wraps the text in quotation marks and escapes special characters;
                // substring drops the outer marks, so typed a"b becomes a\"b.
                String typed = JSONObject.quote(selectSku.editText.getEditableText().toString());
                string += typed.substring(1, typed.length() - 1);
            }
            string += "\"";
            if (i != mSelectedSku.size() - 1) {
                string += ",";
            }
        }
        logger.v(" getUpdateSkuValue = " + string);
        return string;
    }

    /**
     * Per-row state: valueid carries the picked id for select rows, editText holds the typed value
     * for other rows, and title is the message shown when the row is left empty.
     */
    public static class SelectCustomSku {
        public String mode;
        public String title;
        public EditText editText;
        public String valueid;
        public String momode_key;
    }

    /**
     * Reads getUpdateSkuValue's format by dropping every quotation mark, splitting on commas and
     * then on colons: "a":"1","b":"x" gives {a=1, b=x}. Any exception, such as a null input or a
     * piece without a colon, is logged and the pairs already read are returned.
     */
    private HashMap<String, String> parseCustomSkuString(String content) {
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            String[] valueArray = content.replace("\"", "").split(",");
            for (String value : valueArray) {
                String[] mapArray = value.split(":");
                result.put(mapArray[0], mapArray[1]);
            }
        } catch (Exception e) {
            logger.d("parseCustomSkuString err:" + e);
        }
        return result;
    }

    /**
     * Checks rows in order and stops at the first unfilled one, showing its title in a top
     * message; a select row counts as filled once valueid is set, a typed row once its text is
     * non-empty. Only when every row passes is the result set and the screen closed through the
     * inherited back listener.
     */
    private void setData() {
        for (int i = 0; i < mSelectedSku.size(); i++) {
            SelectCustomSku sku = mSelectedSku.get(i);
            if ("select".equals(sku.mode)) {
                if (sku.valueid == null) {
                    TopPopMsgWindow pw = new TopPopMsgWindow(this);
                    pw.showToastMsg(sku.title, findViewById(R.id.main_layout));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(sku.editText.getText().toString())) {
                    TopPopMsgWindow pw = new TopPopMsgWindow(this);
                    pw.showToastMsg(sku.title, findViewById(R.id.main_layout));
                    return;

                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("custom_sku", getUpdateSkuValue());
        setResult(Activity.RESULT_OK, intent);
        mBackListener1.onClick(null);
    }

}
