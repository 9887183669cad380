/*
 * Configures a POST to the account deletion endpoint, with the path's language segment read from
 * the application once, when the request is constructed.
 */
package com.zenmeren.uaresafe.webservices.editProfile

import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest

/**
 * Api POST
 * Request to delete the user's account
 */
class DeleteProfileRequest : BaseUareSAFERequest(){
    init{

        id = "SERVICE_POST_DELETE_PROFILE"
        this.method = "POST"
        url = "https://api.app-backend.example/${UareSAFEApplication.INSTANCE.language}/api/private/user/delete_account"
    }
}
