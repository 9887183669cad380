/*
 * Callback pair through which asynchronous service calls report a parsed response or an error.
 */
package com.zenmeren.uaresafe.webservices.base;

import com.zenmeren.commons.webservice.ServiceResponseError;

public interface IUareSAFEServiceResponse {
   void onCallObtained(BaseUareSAFEResponse response);

   void onError(ServiceResponseError error);
}
