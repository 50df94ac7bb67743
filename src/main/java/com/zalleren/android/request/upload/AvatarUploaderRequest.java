/*
 * Uploads an avatar through an OctetStreamUploadRequest, asking for a JSON reply, and hands back
 * the first element of the returned JSON array as the image info.
 */
package com.zalleren.android.request.upload;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.OctetStreamUploadRequest;
import com.zalleren.android.request.RequestResultListener;

import org.json.JSONArray;

import unnamed.ParcelStringHelper;

public class AvatarUploaderRequest extends OctetStreamUploadRequest {

	private static final String URL_FMT = "https://%s/avatar_uploader/upload.php";

	public AvatarUploaderRequest(RequestResultListener resultListener) {
		super(resultListener);
		addStringBody("return_type", "json");
	}

	@Override
	public final Object parseSuccessResult(Object originResult) {
		// An empty array is logged and yields null. A reply that is not a JSONArray also yields
		// null, because its ClassCastException is caught.
		try {
			JSONArray jsonArray = (JSONArray) originResult;
			if (jsonArray.length() > 0) {
				Object avatarImageInfo = jsonArray.get(0);
				LogUtils.d("AvatarUploaderRequest", "info -- " + avatarImageInfo);
				return avatarImageInfo;
			} else {
				LogUtils.d("AvatarUploaderRequest", "object -- " + originResult);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}


	@Override
	public final String getUrl() {
		// The scheme is fixed to https here, while ReviewUploaderRequest takes it from
		// HttpManager.
		return ParcelStringHelper.concat3Strings("https://",
				MatchInterfaceFactory.getMatchInterface().getUploadHost(), "/avatar_uploader/upload.php");
	}
}
