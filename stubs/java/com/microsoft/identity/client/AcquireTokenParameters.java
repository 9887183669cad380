// Stand-in for MSAL's AcquireTokenParameters and its Builder, written from the app's calls.
package com.microsoft.identity.client;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AcquireTokenParameters {
    final List<String> scopes;
    final Activity activity;
    final String loginHint;
    final AuthenticationCallback callback;

    private AcquireTokenParameters(Builder builder) {
        this.scopes = builder.scopes;
        this.activity = builder.activity;
        this.loginHint = builder.loginHint;
        this.callback = builder.callback;
    }

    public static final class Builder {
        private List<String> scopes = new ArrayList<>();
        private Activity activity;
        private String loginHint;
        private AuthenticationCallback callback;

        public Builder withScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withLoginHint(String loginHint) {
            this.loginHint = loginHint;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
