/*
 * Fetches the language list from the server and keeps only the languages the app also has locally.
 * get() sends the request through HttpManager. parseSuccessResult maps the "languages" array to
 * Language objects with Gson, then drops each one whose language_code is not a key of the map from
 * LanguageInitUtil. The kept entries stay in the order of the reply.
 */
package com.zalleren.android.request.system;

import com.google.common.reflect.TypeToken;
import com.zalleren.android.model.Language;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.LanguageInitUtil;
import com.zalleren.util.GsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageRequest extends VelaJsonObjectRequest {
	public LanguageRequest(RequestResultListener resultListener) {
		super(RequestType.TYPE_SYS_LANGUAGES_GET, resultListener);
		setSid();
	}

	public void get() {
		HttpManager.getInstance().get(this);
	}

	@Override
	public final Object parseSuccessResult(Object originResult) {
		try {
			JSONObject jsonObject = (JSONObject) originResult;
			JSONArray languageListArray = jsonObject.optJSONArray("languages");
			if (languageListArray != null) {
				// convert json array to list
				ArrayList<Language> originLanguageList = GsonUtils.getGsonInstance().fromJson(
						languageListArray.toString(),new TypeToken<ArrayList<Language>>(){}.getType());

				Map<String, Language> localLanguageMap = LanguageInitUtil.getInstance().loadLanguageList();

				// keep only languages that are available locally
				for (Iterator<Language> iterator = originLanguageList.iterator(); iterator.hasNext();){
					Language language = iterator.next();
					if (!localLanguageMap.containsKey(language.language_code)) {
						iterator.remove();
					}
				}

				return originLanguageList;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Null is returned when the reply has no "languages" array or when any step above throws.
		return null;
	}

	@Override
	public final String getRequestMethod() {
		return "vela.sys.languages.get";
	}
}
