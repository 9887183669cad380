/*
 * Turns a raw response pair into one of three response objects, chosen by classId. parse wraps the
 * pair in an Optional and derives values from it through UareSAFEParserResponsePartFunction steps:
 * part 0 gives a code, part 3 a body, and the body mapped through part 1 gives the JSON. The
 * response code comes from the body mapped through parts 1 and 2, and falls back to a supplier
 * built from the pair's code when that chain is empty. Each branch then fills its response's
 * fields from these Optionals, with a default for each missing value.
 */
package com.zenmeren.uaresafe.webservices.vpn;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;
import android.util.Pair;

import com.zenmeren.uaresafe.adapters.SendAppsToKoodousAdapterValueSupplier;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;
import com.zenmeren.uaresafe.webservices.base.adapter.UareSAFEParserResponsePartFunction;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginResponseFieldFunction;
import com.zenmeren.uaresafe.webservices.microsoft.login.PostMicrosoftLoginResponse;
import com.zenmeren.uaresafe.webservices.vpn.requestConnection.PostVPNRequestConnectionResponse;


import java9.util.Optional;

public final class PostVPNErrorParser
        extends BaseUareSAFEParser {

    // Selects which kind of response this parser builds
    public final int classId;

    public PostVPNErrorParser(int classId) {
        super();
        this.classId = classId;
    }

    @Override
    public final Object parse(Pair pair) {
        // A null pair leaves every derived Optional empty, so with classId 0, parse(null) yields
        // errorMessage "", responseCode -1 and success false.
        Optional pairOptional = Optional.ofNullable(pair);
        Optional pairCode = pairOptional.map(new UareSAFEParserResponsePartFunction(this, 0));
        Optional body = pairOptional.map(new UareSAFEParserResponsePartFunction(this, 3));
        // Java9 Optional.or keeps a present value and asks the supplier only when the value is
        // empty, so a code found in the body takes priority over the pair's code.
        Optional responseCode = body.map(new UareSAFEParserResponsePartFunction(this, 1))
                .map(new UareSAFEParserResponsePartFunction(this, 2))
                .or(new SendAppsToKoodousAdapterValueSupplier(1, pairCode));
        Optional json = body.map(new UareSAFEParserResponsePartFunction(this, 1));

        switch (classId) {
            case 0:
                PostVPNErrorResponse errResponse = new PostVPNErrorResponse();
                errResponse.errorMessage = (String) json.map(new PostVPNResponseFieldFunction(this, 0))
                        .orElse("");

                errResponse.responseCode = (Integer) responseCode.orElse(-1);

                errResponse.success = (Boolean) json.map(new PostVPNResponseFieldFunction(this, 1))
                        .orElse(Boolean.FALSE);
                return errResponse;
            case 1:
                PostMicrosoftLoginResponse microsoftResponse = new PostMicrosoftLoginResponse();
                // In this branch success is derived from the response code rather than read from
                // the JSON, and missing values default to null instead of "" or -1.
                microsoftResponse.success = (Boolean) responseCode.map(new PostMicrosoftLoginResponseFieldFunction(this, 0))
                        .orElse(Boolean.FALSE);

                microsoftResponse.responseCode = (Integer) responseCode.orElse(null);

                microsoftResponse.mUser = (User) json.map(new PostMicrosoftLoginResponseFieldFunction(this, 1))
                        .orElse(null);

                microsoftResponse.errorMessage = (String) json.map(new PostMicrosoftLoginResponseFieldFunction(this, 2))
                        .orElse(null);
                return microsoftResponse;
            default:

                PostVPNRequestConnectionResponse vPNResponse = new PostVPNRequestConnectionResponse();
                vPNResponse.errorMessage = (String) json.map(new PostVPNResponseFieldFunction(this, 0))
                        .orElse("");

                vPNResponse.responseCode = (Integer) responseCode.orElse(-1);

                vPNResponse.success = (Boolean) json.map(new PostVPNResponseFieldFunction(this, 1))
                        .orElse(Boolean.FALSE);
                return vPNResponse;

        }
    }
}
