/*
 * Builds the profile-edit request for the accept flow. It copies the user's name and phone and
 * adds the accepted legal version under "legal_version_accepted". It runs as a map step on an
 * Optional, so it is only reached when a user is present.
 */
package com.zenmeren.uaresafe.activities;

import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.editProfile.PostEditProfileRequest;

import java9.util.function.Function;

public final class TerminosActivity$EditProfileRequestFunction implements Function<User, PostEditProfileRequest> {
    private final int legalVersion;

    TerminosActivity$EditProfileRequestFunction(final int legalVersion) {
        this.legalVersion = legalVersion;
    }

    @Override // java9.util.function.Function
    public PostEditProfileRequest apply(final User user) {
        PostEditProfileRequest postEditProfileRequest = new PostEditProfileRequest(user.getName(), user.getPhone());
        postEditProfileRequest.addJSONContent(this.legalVersion, "legal_version_accepted");
        return postEditProfileRequest;
    }
}
