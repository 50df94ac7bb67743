/*
 * Lets the user fill in the custom size fields of one product sku, either by picking from a popup
 * list or by typing, then checks the combined values with a server validation request and hands
 * them back to the calling screen. The static fields CustomeSku, mCustomString, mPinf and
 * mOtherSelectedSkus are read in onCreate, which builds one row per child of CustomeSku and
 * pre-fills it from mCustomString. Each row's choice lives in mSelectedSku, in row order, and
 * getInterfaceData joins these with the other selected skus into the body of both the validation
 * and the price requests. A valid response makes customSizeSelectSuccessfully put the values into
 * the result intent and finish. An invalid one turns the two size rows red and shows the server
 * message. The price text under the list comes from updateDescription at start and from
 * showPriceAdd whenever a price response arrives.
 */
package com.zalleren.android.business.product.v1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.telnedor.litbcore.widget.ezdialog.OnDialogClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.Sku.CustomSku;
import com.zalleren.android.model.Sku.CustomSkuItem;
import com.zalleren.android.model.SkuValidationInfo;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.ProductAddPriceRequest;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusSkuValidationRequest;
import com.zalleren.android.ui.activity.TranslateAnimationActivity;
import com.zalleren.android.ui.adapter.CustomSkuItemSelectAdapter;
import com.zalleren.android.ui.view.SkuContentAbsView.SelectSku;
import com.zalleren.android.ui.widget.IOSBottomPopDialog;
import com.zalleren.android.ui.widget.TopPopMsgWindow;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the done button through onClick and the rows of the picker popup through onItemClick.
 */
public class SkuCustomActivity extends TranslateAnimationActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

	private GlideImageLoader mImageLloader;
	private static final ILogger logger = LoggerFactory.getLogger("SkuCustomActivity");
	private LinearLayout mSkuList = null;
	/**
	 * Shared with the caller and never reset here; its child list gives the rows and its mode
	 * applies to every row.
	 */
	public static Sku CustomeSku;
	/**
	 * Previous selection in the "key":"value",... form read by parseCustomSkuString; when it is
	 * not empty, onCreate may ask the server for a price right away.
	 */
	public static String mCustomString;
	public static ProductInfo mPinf;
	/**
	 * Other skus of the same product, appended after the custom fields in getInterfaceData.
	 */
	public static ArrayList<SelectSku> mOtherSelectedSkus;
	/**
	 * One entry per child of CustomeSku, in the same order as the rows in mSkuList.
	 */
	private ArrayList<SelectCustomSku> mSelectedSku;
	private Dialog mPopDialog = null;
	/**
	 * mCurrentEditSku, mCurrentSku and mCurrentIndex describe the row whose picker is open; a row
	 * click sets them and onItemClick reads them.
	 */
	private EditText mCurrentEditSku;
	private Sku.CustomSku mCurrentSku;
	private ImageView mCustomImage;
	private AppCompatTextView mCustomTitle;
	private TextView mCustomDes;
	private int mCurrentIndex = 0;
	/**
	 * These four are set only when a row has one of the two keys checked in initSkuList; onSuccess
	 * styles them only when both titles were found.
	 */
	private TextView mHollowToFloor;
	private TextView mHeight;
	private EditText mHollowToFloorE;
	private EditText mHeightE;
	/**
	 * Once true, leaving by back returns an empty custom_sku with price -1 instead of no result.
	 */
	private boolean isCheckedSkuValid = false;

	/**
	 * Kept for reuse so a new price request can cancel the pending one first.
	 */
	private ProductAddPriceRequest mPriceRquest;
	/**
	 * Currency symbol put in front of every price shown; stays empty when mPinf is null.
	 */
	private String symbolLeft ="";
	private String mDetailFormatString;
	// set once a price description is shown, so later selections refresh the price
	private boolean shouldRequest = false;
	/**
	 * The first putExtra calls getUpdateSkuValue, which rebuilds skuNames, skuSelectedText and
	 * newSelectedSkus, so the extras read after it see fresh values. The price extras are added
	 * only when the server sent info.
	 */
	private void customSizeSelectSuccessfully(SkuValidationInfo skuValidInfo) {
		Intent intent = new Intent();
		intent.putExtra("custom_sku", getUpdateSkuValue());
		intent.putExtra("custom_sku_name", skuNames.toString());
		intent.putExtra("custom_sku_selected_result", skuSelectedText.toString());
		intent.putExtra("custom_sku_selected_NEW_result", newSelectedSkus);
		intent.putExtra("custom_sku_type", CustomeSku.name + "_" + CustomeSku.sku_id);
		if (skuValidInfo != null) {
			intent.putExtra("custom_sku_price", skuValidInfo.price);
			intent.putExtra("custom_sku_promotioanl_price", skuValidInfo.promotional_price);
			intent.putExtra("custom_sku_group_buying_price", skuValidInfo.group_buying_price);
		}
		setResult(RESULT_OK, intent);
		finish();
		return;
	}
	
	/**
	 * Rebuilds the four result strings from a saved JSON array without any views. Example:
	 * children keyed k_cus_1 (title Width) and k_cus_2 (title Height), with saved values 120 and
	 * 80, give [0] "k_cus_1":"120","k_cus_2":"80", [3] Width:120,Height:80 and [2] name_skuid. On
	 * null or empty input or a JSON error, all four entries stay null.
	 */
	public static String[] getCustomSkuSelectedValues(Sku skuObj, String skuValue) {
		String[] retValues = new String[4];
		if(skuObj == null || AppUtil.isEmptyString(skuValue))
			return retValues;
		String values = "";
		String skuNames = "";
		String skuSelectedText = "";
		try {
			JSONArray valueArray = new JSONArray(skuValue);
			String key = null;
			String value = null;
			Map<String, String> skuValues = new HashMap<String, String>();
			// Only entries whose sku_id contains "cus" are kept; an entry without sku_id or value
			// makes getString throw, which ends the parse with the null array.
			for(int i = 0; i < valueArray.length(); i++) {
				JSONObject obj = valueArray.optJSONObject(i);
				key = obj.getString("sku_id");
				if (!AppUtil.isEmptyString(key) && key.contains("cus")) {
					value = obj.getString("value");
					skuValues.put(key, value);
				}
			}
			ArrayList<CustomSku> custArray = skuObj.child;
			List<SelectCustomSku> selectCustomSkus = new ArrayList<SelectCustomSku>(custArray.size());
			for(int i = 0; i < custArray.size(); i++) {
				SelectCustomSku selectSkuObj = new SelectCustomSku();
				selectCustomSkus.add(selectSkuObj);
				Sku.CustomSku skuObject = custArray.get(i);
				// valueid stays null when the saved array has no entry for this field.
				if(skuValues.containsKey(skuObject.mode_key))
					selectSkuObj.valueid = skuValues.get(skuObject.mode_key);
				selectSkuObj.momode_key = skuObject.mode_key;
				selectSkuObj.mode = skuObj.mode;
				selectSkuObj.title = skuObject.title;
				ArrayList<CustomSkuItem> skuItems = skuObject.customSkuItems;
				// name comes from the last item whose value_id equals valueid; with no match it
				// stays null.
				for (CustomSkuItem customSkuItem : skuItems) {
					if (TextUtils.equals(selectSkuObj.valueid, customSkuItem.value_id)) {
						selectSkuObj.name = customSkuItem.name;
					}
				}

			}
			for(int i = 0; i < selectCustomSkus.size(); i++) {
				SelectCustomSku selectSkuObj = selectCustomSkus.get(i);
				skuNames += selectSkuObj.name;
				skuSelectedText += selectSkuObj.title + ":" + selectSkuObj.valueid;
				// Separators go between entries, never after the last one.
				if(i + 1 != selectCustomSkus.size()) {
					skuNames += AppUtil.getAppContext().getString(R.string.slight_pause);
					skuSelectedText += ",";
				}
				values += "\"";
				values += selectSkuObj.momode_key;
				values += "\":\"";
				// A typed value comes in the saved JSON as well, so both modes read it from valueid.
				values += selectSkuObj.valueid;
				values += "\"";
				if(i != selectCustomSkus.size() -1)
					values += ",";
			}

			skuValue = values;
			String skuInfo = skuObj.name + "_" + skuObj.sku_id;
			retValues[0] = skuValue;
			retValues[1] = skuNames;
			retValues[2] = skuInfo;
			retValues[3] = skuSelectedText;
			return retValues;
		}catch(JSONException e) {
			e.printStackTrace();
		}
		return retValues;
	}
	// Builds the "key":"value" pairs of all selected skus, without the enclosing braces
	private String getInterfaceData() {
		StringBuilder jsonBuilder = new StringBuilder("");
		String retUrl = "";
		// Select rows send the chosen value id; other rows send the current text of the row's
		// EditText as it stands.
		for(int i = 0; i < mSelectedSku.size(); i++) {
			SelectCustomSku selectSkuObj = mSelectedSku.get(i);
			jsonBuilder.append("\"");
			jsonBuilder.append(selectSkuObj.momode_key);
			jsonBuilder.append("\":\"");
			if("select".equals(selectSkuObj.mode)) {
				jsonBuilder.append(selectSkuObj.valueid);
			} else {
				jsonBuilder.append(selectSkuObj.editText.getEditableText().toString());
			}
			jsonBuilder.append("\"");
			if(i!= mSelectedSku.size() - 1)
				jsonBuilder.append(",");
		}
		retUrl += jsonBuilder.toString();
		// A select sku without valueId falls back to its customSku string, and so does a text sku
		// with empty text; both fragments are appended as they are.
		if (mOtherSelectedSkus != null) {
			if(mOtherSelectedSkus.size() > 0 && !TextUtils.isEmpty(retUrl))
				retUrl += ",";
			for (int i = 0; i < mOtherSelectedSkus.size(); i++) {
				SelectSku skuObj = mOtherSelectedSkus.get(i);
				if ("select".equalsIgnoreCase(skuObj.skuMod)) {
					if (AppUtil.isEmptyString(skuObj.valueId) && !AppUtil.isEmptyString(skuObj.customSku))
						retUrl += skuObj.customSku;
					else if(!AppUtil.isEmptyString(skuObj.valueId)) {
						retUrl += "\"";
						retUrl += skuObj.skuId;
						retUrl += "\":\"";
						retUrl += skuObj.valueId;
						retUrl += "\"";
					}
				} else {
					String textValue = skuObj.editText.getEditableText().toString();
					if (AppUtil.isEmptyString(textValue)) {
						retUrl += skuObj.customSku;
					} else {
						retUrl += "\"";
						retUrl += skuObj.skuId;
						retUrl += "\":\"";
						retUrl += textValue;
						retUrl += "\"";
					}
				}
				if (i != mOtherSelectedSkus.size() - 1) {
					retUrl += ",";
				}
			}
		}
		// Empty fragments leave doubled or trailing commas. Example: "a":"1" plus others [empty,
		// "b":"2"] first gives "a":"1",,"b":"2", which this collapses to "a":"1","b":"2".
		if (retUrl.contains(",,")) {
			retUrl = retUrl.replace(",,", ",");
		}
		if (retUrl.endsWith(",") && retUrl.length() > 1)
			retUrl = retUrl.substring(0, retUrl.length() - 1);
		return retUrl;
	}
	/**
	 * Both builders are null until getUpdateSkuValue runs and are replaced on each call.
	 */
	public StringBuilder skuNames;
	public StringBuilder skuSelectedText;
	/**
	 * Returns the "key":"value" list of the custom rows and, as a side effect, refills
	 * newSelectedSkus, skuNames and skuSelectedText for the result intent.
	 */
	private String getUpdateSkuValue() {
		String value = "";
		skuNames = new StringBuilder();
		skuSelectedText = new StringBuilder();

		ArrayList<NewSelectCustomSku> selectCustomSkuArr = newSelectedSkus;
		// Clears the shared list so repeated calls, for example after an invalid response, don't
		// append duplicates.
		selectCustomSkuArr.clear();
		for(int i = 0; i < mSelectedSku.size(); i++) {
			SelectCustomSku selectSkuObj = mSelectedSku.get(i);

			NewSelectCustomSku newSelectCustomSku = new NewSelectCustomSku();
			newSelectCustomSku.setMode(selectSkuObj.mode);
			newSelectCustomSku.setMomode_key(selectSkuObj.momode_key);
			newSelectCustomSku.setName(selectSkuObj.name);
			newSelectCustomSku.setValueid(selectSkuObj.valueid);
			newSelectCustomSku.setTitle(selectSkuObj.title);
			selectCustomSkuArr.add(newSelectCustomSku);
			skuNames.append(selectSkuObj.name);
			// For text rows valueid holds only the value pre-filled from mCustomString, or null,
			// not the text typed since.
			skuSelectedText.append(selectSkuObj.title).append(":").append(selectSkuObj.valueid);
			if(i + 1 != mSelectedSku.size()) {
				skuNames.append(AppUtil.getAppContext().getString(R.string.slight_pause));
				skuSelectedText.append(",");
			}

			value += "\"";
			value += selectSkuObj.momode_key;
			value += "\":\"";
			if ("select".equals(selectSkuObj.mode)) {
				value += selectSkuObj.valueid;
			} else {
				// JSONObject.quote escapes quotes and backslashes; its outer quotes are cut off
				// because the builder adds its own. Example: 5"3 becomes 5\"3.
				String typed = JSONObject.quote(selectSkuObj.editText.getEditableText().toString());
				value += typed.substring(1, typed.length() - 1);
			}
			value += "\"";
			if(i != mSelectedSku.size() - 1)
				value += ",";
		}
		logger.v(" getUpdateSkuValue = " + value);
		return value;
	}
	
	/**
	 * Same result handling as onKeyDown, with the slide-out animation.
	 */
	public final NoDoubleClickListener backClickListener = new NoDoubleClickListener() {
		
		@Override
		public void onNoDoubleClick(View v) {
			if(isCheckedSkuValid) {
				Intent intent = new Intent();
				intent.putExtra("custom_sku", "");
				intent.putExtra("custom_sku_price", -1);
				setResult(RESULT_OK, intent);
			}
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
	};
	/**
	 * Does nothing when CustomeSku is null, which leaves mSelectedSku null and makes the done
	 * button a no-op.
	 */
	private void initSkuList() {
		if (CustomeSku != null) {
			HashMap<String, String> selectedSkuMap = parseCustomSkuString(mCustomString);
			LayoutInflater inflater = mInflater;
			ArrayList<CustomSku> custArray = CustomeSku.child;
			mSelectedSku = new ArrayList<SelectCustomSku>(custArray.size());
			for (int i = 0; i < custArray.size(); i++) {
				SelectCustomSku selectSkuObj = new SelectCustomSku();
				mSelectedSku.add(selectSkuObj);
				CustomSku skuObject = custArray.get(i);
				View v = inflater.inflate(
						R.layout.sku_custom_select_layout, null);
				TextView title = (TextView) v.findViewById(R.id.title);
				title.setText(skuObject.title);
				EditText editText = (EditText) v.findViewById(R.id.skuedit);
				// The pre-filled value goes into both the view and valueid, so a select row counts
				// as chosen without opening the picker.
				if (selectedSkuMap.containsKey(skuObject.mode_key)) {
					String realValue = selectedSkuMap.get(skuObject.mode_key);
					editText.setText(realValue);
					selectSkuObj.valueid = realValue;
				}
				// These two mode keys mark the rows that onSuccess colours red or black after
				// validation.
				if ("txt_112_cus_925".equals(skuObject.mode_key)) {
					mHollowToFloor = title;
					mHollowToFloorE = editText;
				} else if ("txt_112_cus_8008".equals(skuObject.mode_key)) {
					mHeight = title;
					mHeightE = editText;
				}
				selectSkuObj.momode_key = skuObject.mode_key;
				selectSkuObj.mode = CustomeSku.mode;
				selectSkuObj.editText = editText;
				selectSkuObj.title = skuObject.title;
				ArrayList<CustomSkuItem> skuItems = skuObject.customSkuItems;
				for (CustomSkuItem customSkuItem : skuItems) {
					if (TextUtils.equals(selectSkuObj.valueid, customSkuItem.value_id)) {
						selectSkuObj.name = customSkuItem.name;
					}
				}

				// A final copy of the loop index lets the click listener record which row was
				// opened.
				final int index = i;
				if ("select".equals(CustomeSku.mode)) {
					// Select rows can't be typed in; a tap opens the picker instead.
					editText.setFocusable(false);
					editText.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// mCurrentSku must be set before showSkuSelect because the adapter is
							// built from its items.
							mCurrentSku = skuObject;
							showSkuSelect();
							mCurrentEditSku = editText;
							mCurrentIndex = index;
						}
					});
				} else {
					editText.setFocusable(true);
				}
				mSkuList.addView(v);
			}
		}
	}

	/**
	 * Strips all quotes, splits on commas, then on colons. Example: "a":"1","b":"2" gives {a=1,
	 * b=2}. Null input or a part without a colon throws; the exception is logged and the entries
	 * parsed so far are returned, so the map is never null.
	 */
	private HashMap<String, String> parseCustomSkuString(String customSkuString) {
		HashMap<String, String> selectedMap = new HashMap<String, String>();
		try {
			String cleanedStr = customSkuString.replace("\"", "");
			String[] splitStr = cleanedStr.split(",");
			for (String str : splitStr) {
				String[] kv = str.split(":");
				// Only the text between the first and second colon is kept as the value.
				selectedMap.put(kv[0], kv[1]);
			}

		} catch (Exception e) {
			logger.d("parseCustomSkuString err:" + e);
		}
		return selectedMap;
	}

	/**
	 * Shows mCurrentSku's items in a bottom dialog whose list is two thirds of the screen height;
	 * the dialog is kept in mPopDialog so onItemClick can dismiss it.
	 */
	private void showSkuSelect() {
		View contentView = mInflater.inflate(R.layout.poplist_layout, null);
		AdapterView.OnItemClickListener itemClickListener = SkuCustomActivity.this;
		CustomSkuItemSelectAdapter adapter = new CustomSkuItemSelectAdapter(SkuCustomActivity.this,mCurrentSku.customSkuItems);
		ListView mListView = (ListView) contentView.findViewById(R.id.popmenulist);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
        params.height = AppUtil.getScreenHeight() * 2 / 3;
        mListView.setLayoutParams(params);
		mListView.setAdapter(adapter);
		mPopDialog = IOSBottomPopDialog.showAlert(contentView);
		mListView.setOnItemClickListener(itemClickListener);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.done) {
			if(mSelectedSku != null) {
				setData();
			}
		}
	}

	/**
	 * 校验参数
	 */
	private void setData() {
		// The first unfilled row stops the check and shows its title in a popup at the top;
		// validation starts only when every row has a value.
		for (int i = 0; i < mSelectedSku.size(); i++) {
			SelectCustomSku selectSkuObj = mSelectedSku.get(i);
			if (selectSkuObj.mode.equals("select")) {
				if (selectSkuObj.valueid == null) {
					TopPopMsgWindow display = new TopPopMsgWindow(SkuCustomActivity.this);
					display.showToastMsg(selectSkuObj.title, findViewById(R.id.titleroot));
					return;
				}
			} else {
				if (TextUtils.isEmpty(selectSkuObj.editText.getText()
						.toString())) {
					TopPopMsgWindow display = new TopPopMsgWindow(SkuCustomActivity.this);
					display.showToastMsg(selectSkuObj.title, findViewById(R.id.titleroot));
					return;
				}
			}
		}
		checkSkuValidation();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true)
				.init();
		mImageLloader = new GlideImageLoader(this, R.drawable.cateloading);
		setContentView(R.layout.activity_custom_sku);
		findViewById(R.id.back).setOnClickListener(backClickListener);
		findViewById(R.id.done).setOnClickListener(this);

		mCustomTitle = (AppCompatTextView) findViewById(R.id.title);
		if (CustomeSku != null && !TextUtils.isEmpty(CustomeSku.custom_name)) {
			mCustomTitle.setText(CustomeSku.custom_name);
		}
		mCustomDes = (TextView) findViewById(R.id.customedes);
		if (CustomeSku != null && !TextUtils.isEmpty(CustomeSku.custom_text) && !"null".equalsIgnoreCase(CustomeSku.custom_text)) {
			mCustomDes.setText(CustomeSku.custom_text);
			mCustomDes.setVisibility(View.VISIBLE);
		} else {
			mCustomDes.setVisibility(View.GONE);
		}

		if (mPinf != null) {
			symbolLeft = AppConfigUtil.getInstance().getSymbolLeft(mPinf.currency);
		}

		mDescriptionTv = (TextView) findViewById(R.id.description_tv);
		// Hidden until updateDescription or a price response fills it.
		mDescriptionTv.setVisibility(View.GONE);

		mCustomImage = (ImageView) findViewById(R.id.customeimg);
		// Makes the custom image a square as wide as the screen.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCustomImage.getLayoutParams();
		params.width= AppUtil.getScreenWidth();
		params.height = params.width;
		mCustomImage.setLayoutParams(params);
		if (CustomeSku != null ) {
			if(CustomeSku.custom_img_object != null && !TextUtils.isEmpty(CustomeSku.custom_img_object.big)) {
				mImageLloader.loadImage(CustomeSku.custom_img_object.big,
						mCustomImage);
			}
		}
		mSkuList = (LinearLayout) findViewById(R.id.skulist);
		initSkuList();
		// With a previous selection and a 404 sku of a non-third-party product that has both price
		// bounds, the price is asked from the server instead of showing the range. If a row is
		// still empty, the request is skipped and the description stays hidden.
		if(!TextUtils.isEmpty(mCustomString)) {
			if (mPinf != null && CustomeSku != null && !mPinf.is_third_product && CustomeSku.sku_id.equalsIgnoreCase("404")
					&& !AppUtil.isEmptyString(CustomeSku.curtain_price_most) && !AppUtil.isEmptyString(CustomeSku.curtain_price_least)) {
				requestForPriceShow();
			} else {
				updateDescription();
			}
		} else {
			updateDescription();
		}
	}
	/**
	 * Does nothing when mPinf is null; the progress bar is hidden again in onSuccess or onFailure.
	 */
	public void checkSkuValidation() {
		if(mPinf != null) {
			showProgressBar();
			new ZeusSkuValidationRequest(this).get(mPinf.item_id, "{" + getInterfaceData() + "}");
		}
	}

	@Override
	public void onSuccess(RequestType requsetType, final Object responseData) {
		switch (requsetType) {
		case TYPE_ZEUS_SKU_VALIDATION_GET:
			hideProgressBar();
			if (responseData != null) {
				SkuValidationInfo skuValidInfo = (SkuValidationInfo) responseData;
				try {
					// Without both styled rows, any response counts as valid and the result is
					// returned at once.
					if(mHollowToFloor != null && mHeight != null) {
						// An invalid response keeps the screen open and sets isCheckedSkuValid, so
						// a later back press returns the cleared result.
						if(!skuValidInfo.isSkuValid) {
							isCheckedSkuValid = true;
							mHeight.setTextColor(Color.RED);
							mHollowToFloor.setTextColor(Color.RED);
							mHeightE.setBackgroundResource(R.drawable.inputbg_red);
							mHeightE.setTextColor(Color.RED);
							// Padding is set again after the background change so the red
							// background keeps the same inset.
							int pading = getResources().getDimensionPixelSize(R.dimen.dip_size_15px);
							mHeightE.setPadding(pading,pading,pading,pading);
							mHollowToFloorE.setBackgroundResource(R.drawable.inputbg_red);
							mHollowToFloorE.setTextColor(Color.RED);
							mHollowToFloorE.setPadding(pading,pading,pading,pading);
							showSkuInvalidMessage(skuValidInfo.skuValidMessage, skuValidInfo.price, skuValidInfo.promotional_price, skuValidInfo.group_buying_price);
						} else {
							mHeight.setTextColor(Color.BLACK);
							mHollowToFloor.setTextColor(Color.BLACK);
							mHeightE.setBackgroundResource(R.drawable.inputbg);
							mHeightE.setTextColor(Color.BLACK);
							mHollowToFloorE.setBackgroundResource(R.drawable.inputbg);
							mHollowToFloorE.setTextColor(Color.BLACK);
							customSizeSelectSuccessfully(skuValidInfo);
						}
					}
					else
						customSizeSelectSuccessfully(skuValidInfo);
				}catch(NullPointerException e) {
					e.printStackTrace();
				}
			}
			break;
			case TYPE_ZUES_ITEM_PRICE_FOR_CUSTOME_GET:
				// Only String responses are shown; anything else is ignored.
				if (responseData instanceof String) {
					String s = (String) responseData;
					showPriceAdd(s);
				}
				break;
		default:
			break;
		}
		super.onSuccess(requsetType, responseData);
	}

	/**
	 * Uses the same branches as updateDescription but with the server price s. An empty s or "0"
	 * changes nothing, so the previous text stays. Example: symbolLeft "$" and s "12.5" fill the
	 * format with $12.5.
	 */
	private void showPriceAdd(String s) {
		if(!AppUtil.isEmptyString(s) && mPinf != null && !mPinf.is_third_product && CustomeSku.sku_id.equalsIgnoreCase("404") && !"0".equalsIgnoreCase(s)) {
			shouldRequest  = true;
			mDetailFormatString = getString(R.string.sku_customer_fill_in3_v2);
			String value = symbolLeft + s;
			mDetailFormatString = String.format(mDetailFormatString, value);
			mDescriptionTv.setVisibility(View.VISIBLE);
			mDescriptionTv.setText(Html.fromHtml(mDetailFormatString));
			return;
		}
		if(!AppUtil.isEmptyString(s) && CustomeSku.child != null && CustomeSku.child.size() > 0 && !"0".equalsIgnoreCase(s)) {
			shouldRequest  = true;
			if (CustomeSku.sku_id.equalsIgnoreCase("404")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in3);
				String value = symbolLeft + s;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else if (CustomeSku.sku_id.equalsIgnoreCase("39")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in5);
				String value = symbolLeft + s;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else if (CustomeSku.sku_id.equalsIgnoreCase("576")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in4);
				String value = symbolLeft + s;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else {
				// This branch shows CustomeSku.custom_price, not s.
				mDetailFormatString = getString(
						R.string.sku_customer_fill_in) + " " + symbolLeft + CustomeSku.custom_price + " " + getString(R.string.sku_customer_fill_in2);
			}
			mDescriptionTv.setVisibility(View.VISIBLE);
			mDescriptionTv.setText(Html.fromHtml(mDetailFormatString));
		}

	}

	public void showSkuInvalidMessage(String message, double priceValue, double promoPrice, double groupPrice) {
		EzDialog dialog = new EzDialog(this);
		dialog.message(null, message);
		// The positive button's listener is a Kotlin function type, so the lambda returns Unit.
		dialog.positiveButton(null, "ok", d -> kotlin.Unit.INSTANCE);
		dialog.show();
	}
	@Override
	public void onFailure(RequestType requsetType, Object responseData) {
		switch (requsetType) {
		case TYPE_ZEUS_SKU_VALIDATION_GET:
			hideProgressBar();
			break;
		default:
			break;
		}
		super.onFailure(requsetType, responseData);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CustomSkuItem selectSkuItem = mCurrentSku.customSkuItems.get(position);
		logger.v(" sku monkey = " + mCurrentSku.mode_key + " value = " + selectSkuItem.name  + "  value id =" + selectSkuItem.value_id + " title = " + selectSkuItem.title);
		mCurrentEditSku.setText(selectSkuItem.name);
		// Writes the pick into the row recorded when the picker was opened.
		SelectCustomSku selectSkuObj = mSelectedSku.get(mCurrentIndex);
		selectSkuObj.momode_key = mCurrentSku.mode_key;
		selectSkuObj.valueid = selectSkuItem.value_id;
		selectSkuObj.name = selectSkuItem.name;
		if (mPopDialog!= null) {
			mPopDialog.dismiss();
		}
		// Once a price has been shown, each new pick asks for an updated price.
		if (shouldRequest) {
			requestForPriceShow();
		}

	}
	/**
	 * Chooses the static price text. A 404 sku of a non-third-party product with both bounds shows
	 * a range; example: "$", least 30 and most 90 give $30~90. Otherwise, when there are child
	 * rows and custom_price isn't "0", it uses the template for the sku id. In all other cases the
	 * text is hidden.
	 */
	private void updateDescription() {
		if (mPinf != null && CustomeSku != null && !mPinf.is_third_product && CustomeSku.sku_id.equalsIgnoreCase("404")
				&& !AppUtil.isEmptyString(CustomeSku.curtain_price_most) && !AppUtil.isEmptyString(CustomeSku.curtain_price_least)) {
			shouldRequest = true;
			mDetailFormatString = getString(R.string.sku_customer_fill_in3_v2);
			String value = symbolLeft + CustomeSku.curtain_price_least + "~" + CustomeSku.curtain_price_most;
			mDetailFormatString = String.format(mDetailFormatString, value);
			mDescriptionTv.setVisibility(View.VISIBLE);
			mDescriptionTv.setText(Html.fromHtml(mDetailFormatString));
			return;
		}
		if (CustomeSku != null && CustomeSku.child != null && CustomeSku.child.size() > 0
				&& !"0".equalsIgnoreCase(CustomeSku.custom_price)) {
			shouldRequest = true;
			if (CustomeSku.sku_id.equalsIgnoreCase("404")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in3);
				String value = symbolLeft + CustomeSku.custom_price;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else if (CustomeSku.sku_id.equalsIgnoreCase("39")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in5);
				String value = symbolLeft + CustomeSku.custom_price;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else if (CustomeSku.sku_id.equalsIgnoreCase("576")) {
				mDetailFormatString = getString(R.string.sku_customer_fill_in4);
				String value = symbolLeft + CustomeSku.custom_price;
				mDetailFormatString = String.format(mDetailFormatString, value);
			} else {
				mDetailFormatString = getString(
						R.string.sku_customer_fill_in) + " " + symbolLeft + CustomeSku.custom_price + " " + getString(R.string.sku_customer_fill_in2);
			}
			mDescriptionTv.setVisibility(View.VISIBLE);
			mDescriptionTv.setText(Html.fromHtml(mDetailFormatString));
		} else {
			mDescriptionTv.setVisibility(View.GONE);
		}
	}
	private TextView mDescriptionTv;
	/**
	 * Returns quietly while any row is empty, so the server only gets complete sizes.
	 */
	private void requestForPriceShow() {
		if (mPinf != null ) {
			for(int i = 0; i < mSelectedSku.size(); i++) {
				SelectCustomSku selectSkuObj = mSelectedSku.get(i);
				if (selectSkuObj.mode.equals("select")) {
					if (selectSkuObj.valueid == null) {
						return;
					}
				} else {
					if (TextUtils.isEmpty(selectSkuObj.editText.getText()
							.toString())) {
						return;
					}
				}
			}
			// A pending price request is cancelled before the object is reused, so an older
			// response is less likely to overwrite a newer one.
			if(mPriceRquest != null) {
				HttpManager.getInstance().cancelAll(mPriceRquest);
			}else {
				mPriceRquest = new ProductAddPriceRequest(this);
			}
			mPriceRquest.get(mPinf.item_id, "{" + getInterfaceData() + "}");

		}
	}

	/**
	 * State of one row: momode_key is the key sent to the server, valueid and name the picked
	 * item, and editText the row's view.
	 */
	public static class SelectCustomSku {
		public String momode_key;
		public String mode;
		public EditText editText;
		public String valueid;
		public String name;
		public String title;
	}
	/**
	 * Raw list of NewSelectCustomSku objects, rebuilt by getUpdateSkuValue and put into the result
	 * intent.
	 */
	public final ArrayList newSelectedSkus = new ArrayList();
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if(isCheckedSkuValid) {
				Intent intent = new Intent();
				intent.putExtra("custom_sku", "");
				intent.putExtra("custom_sku_price", -1);
				setResult(RESULT_OK, intent);
			}
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
		return false;
	}
}
