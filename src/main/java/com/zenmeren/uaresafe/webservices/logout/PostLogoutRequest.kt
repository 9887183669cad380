/*
 * Sets up a non-cacheable POST to the logout endpoint for the app's language.
 */
package com.zenmeren.uaresafe.webservices.logout

import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest

class PostLogoutRequest : BaseUareSAFERequest() {
  init {
    cacheable = false
    method = "POST"
    // The language is read once, when the request is built.
    url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/logout"
    id = "SERVICE_LOGOUT"
  }
}
