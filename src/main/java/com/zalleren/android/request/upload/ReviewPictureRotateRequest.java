/*
 * Asks the upload host to rotate review pictures. The constructor sets return_type and iskol, and
 * send() adds the file names, angles and modify flag and passes the request to HttpManager.post.
 * parseSuccessResult joins the names returned in the JSON array into one string under the key
 * "rotate".
 */
package com.zalleren.android.request.upload;

import androidx.collection.StringBuilderHelper;

import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.OctetStreamUploadRequest;
import com.zalleren.android.request.RequestResultListener;

import java.util.HashMap;

import org.json.JSONArray;

import unnamed.ParcelStringHelper;

public class ReviewPictureRotateRequest extends OctetStreamUploadRequest {

	private static final String URL_FMT = "https://%s/product_uploader/review_rotate.php";

	public ReviewPictureRotateRequest(RequestResultListener resultListener) {
		super(resultListener);
		addStringBody("return_type", "json");
		addStringBody("iskol", "0");
	}

	public void send(String fileNames, String fileRotate, boolean isModify){
		addStringBody("fnames", fileNames);
		addStringBody("angles", fileRotate);
		// The boolean is sent as the text "1" or "0".
		addStringBody("review_modify", isModify ? "1" : "0");
		HttpManager.getInstance().post(this);
	}

	@Override
	public final Object parseSuccessResult(Object originResult) {
		// The cast is not guarded, so a reply that is not a JSONArray throws ClassCastException
		// from this method. An empty array leaves the value as "".
		JSONArray jsonArray = (JSONArray)originResult;
		String newNames = "";
		// join returned names with "|"
		for (int i = 0; i < jsonArray.length(); i++){
			// Only the first entry is appended without a separator, so two returned names a.jpg
			// and b.jpg give a.jpg|b.jpg.
			if(i == 0){
				newNames = StringBuilderHelper.startWith(newNames)
						.append(jsonArray.optString(i)).toString();
			}else{
				newNames = ParcelStringHelper.newBuilderAppend(newNames, "|")
						.append(jsonArray.optString(i)).toString();
			}
		}

		HashMap<String, Object> results = new HashMap<>();
		results.put("rotate", newNames);
		return results;
	}


	@Override
	public final String getUrl() {
		return ParcelStringHelper.concat3Strings("https://",
				MatchInterfaceFactory.getMatchInterface().getUploadHost(), "/product_uploader/review_rotate.php");
	}
}
