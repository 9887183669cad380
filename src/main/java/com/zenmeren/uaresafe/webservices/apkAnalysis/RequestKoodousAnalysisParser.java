/*
 * Maps the reply to the analysis request into a RequestKoodousAnalysisResponse from its status
 * code alone, ignoring the body. Any 2xx code is success.
 */
package com.zenmeren.uaresafe.webservices.apkAnalysis;

import android.util.Pair;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java9.util.Optional;

public class RequestKoodousAnalysisParser extends BaseUareSAFEParser {
	@Override
	public Object parse(Pair obj) {
		BaseUareSAFEResponse response = new RequestKoodousAnalysisResponse();

		// A null pair or a null status maps to an empty Optional, so success is false.
		response.success = Optional.ofNullable(obj).map(pair -> (Integer) pair.second).filter(code -> code >= 200 && code < 300).isPresent();
		// The same empty cases record -1 as the code.
		response.responseCode = (Integer) Optional.ofNullable(obj).map(pair -> (Integer) pair.second).orElse(-1);

		return response;
	}
}
