/*
 * Extracts the upload URL from the reply. The body is parsed as JSON and its "url" is stored in
 * mURL, and the status goes into responseCode, with 2xx meaning success. Each step is wrapped in
 * an Optional, so a null pair, a body that is not JSON or a missing key gives -1, false or null
 * instead of an exception.
 */
package com.zenmeren.uaresafe.webservices.apkUploadUrl;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONException;
import org.json.JSONObject;

import java9.util.Optional;

public class GetKoodousAPKUploadUrlParser extends BaseUareSAFEParser {
	@Override
	public Object parse(Pair obj) {
		Optional<Pair> responseObtained = Optional.ofNullable(obj);
		Optional<JSONObject> jsonObtained = responseObtained.map(pair -> (String) pair.first).map(body -> {
			try {
				return new JSONObject(body);
			} catch (JSONException e) {
				// Returning null from map yields an empty Optional, so a body that is not JSON
				// ends with mURL null.
				return null;
			}
		});
		Optional<Integer> responseCode = responseObtained.map(pair -> (Integer) pair.second);

		GetKoodousAPKUploadUrlResponse response = new GetKoodousAPKUploadUrlResponse();
		response.responseCode = responseCode.orElse(-1);
		response.success = (Boolean) responseCode.map(code -> code >= 200 && code < 300).orElse(Boolean.FALSE);
		// The null default makes an absent "url" key give null rather than an empty string.
		response.mURL = (String) jsonObtained.map(json -> json.optString("url", null)).orElse(null);

		return response;
	}
}
