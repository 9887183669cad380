/*
 * Builds the POST request that sends an edited name and phone for the logged-in user to that
 * user's private wsedit endpoint, with the app language in the path.
 */
package com.zenmeren.uaresafe.webservices.editProfile;

import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest;


public final class PostEditProfileRequest extends BaseUareSAFERequest {
    public PostEditProfileRequest(String name, String phone) {
        this.id = "SERVICE_POST_EDIT_PROFILE";
        this.method = "POST";
        // The user id is read once, when the request is built, so a user must be logged in first;
        // if getUser() returns null this line throws.
        this.url = "https://api.service.example/" + UareSAFEApplication.INSTANCE.language + "/api/private/user/" + LoginUtils.getInstance().getUser().getUserId() + "/wsedit";
        addJSONContent(name, "name");
        addJSONContent(phone, "phone");
    }
}
