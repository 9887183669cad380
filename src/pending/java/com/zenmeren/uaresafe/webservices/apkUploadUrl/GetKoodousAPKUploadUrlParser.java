package com.zenmeren.uaresafe.webservices.apkUploadUrl;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import org.json.JSONObject;

import java9.util.Optional;

public class GetKoodousAPKUploadUrlParser extends BaseUareSAFEParser {
	@Override
	public Object parse(Pair obj) {
		// With no response, responseCode is -1, success is false and mURL is null.
		Optional<Pair> responseObtained = Optional.ofNullable(obj);
		Optional<JSONObject> jsonObtained = responseObtained.map(new _$$Lambda$GetKoodousAPKUploadUrlParser$NjpF5t4Kf3n_Z2Ny7MpfUUKZ2i4(this)).map(new _$$Lambda$GetKoodousAPKUploadUrlParser$Z2m3WRiuamGFXGa60_9OR0gcIz4(this));
		Optional<Integer> responseCode = responseObtained.map(new _$$Lambda$GetKoodousAPKUploadUrlParser$wyjqwldE0DMVU_Xz_sVDBEE_7Cc(this));

		GetKoodousAPKUploadUrlResponse response = new GetKoodousAPKUploadUrlResponse();
		response.responseCode = responseCode.orElse(-1);
		response.success = (Boolean) responseCode.map(new _$$Lambda$GetKoodousAPKUploadUrlParser$7Z0MpWvuZP3_qeagNGnM6apGazE(this)).orElse(Boolean.FALSE);
		// mURL is null whenever no JSON object could be obtained, even if the code succeeded.
		response.mURL = (String) jsonObtained.map(new _$$Lambda$GetKoodousAPKUploadUrlParser$kXB_66XXKul9d8LJBFbUZWsTEoY(this)).orElse(null);

		return response;
	}
}
