/*
 * Session user model built from a server JSON response. The constructor accepts two layouts. One
 * is a nested "user" object with the full profile. The other is a flat object with only user_id
 * and company data. In both cases token, refresh_token and type_id are then read from the top
 * level. The setters let the rest of the app change fields after parsing.
 */
package com.zenmeren.uaresafe.model;


import com.zenmeren.uaresafe.utils.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class User {

    private long userId;
    private String name;
    private String email;
    private String phone;
    private int typeId;
    private long companyId;
    /**
     * Starts as "" so hasCompanyName stays false until a non-null company_name is read or set.
     */
    private String companyName = "";
    private String token;
    private String refreshToken;
    private int lastAcceptedLegalInfoVersion;

    public User() {
    }

    /**
     * The nested opt* reads give 0 for missing numbers and "" for missing strings. Only
     * getJSONObject can throw, for example when "user" is not an object, and in that case every
     * profile field keeps its default.
     */
    public User(JSONObject jObj) {
        // Config 1
        if (jObj.has("user")) {
            try {
                JSONObject jObjUser = jObj.getJSONObject("user");
                this.userId = jObjUser.optLong("id");
                this.name = jObjUser.optString("name");
                this.email = jObjUser.optString("email");
                this.phone = jObjUser.optString("phone");
                this.typeId = jObjUser.optInt("type_id");
                this.companyId = jObjUser.optLong("company_id");
                this.lastAcceptedLegalInfoVersion = jObjUser.optInt("legal_version_accepted");
                if (!jObjUser.isNull("company_name"))
                    this.companyName = jObjUser.optString("company_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Config 2
        } else {
            this.userId = jObj.optLong("user_id");
            // In the flat layout an absent company_id becomes -1. A present but non-numeric value
            // still gives 0 from optLong.
            if (jObj.has("company_id")) {
                this.companyId = jObj.optLong("company_id");
            } else {
                this.companyId = -1;
            }

            if (jObj.has("company_name") && !jObj.isNull("company_name"))
                this.companyName = jObj.optString("company_name");
        }
        // refreshToken stays null when the key is absent, while token is always assigned and
        // becomes "" if missing.
        if (jObj.has("refresh_token"))
            this.refreshToken = jObj.optString("refresh_token");

        this.token = jObj.optString("token");

        // A top-level type_id overrides the one read from the nested user object.
        if (jObj.has("type_id")) {
            this.typeId = jObj.optInt("type_id");
        }

    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public int getLastAcceptedLegalInfoVersion() {
        return lastAcceptedLegalInfoVersion;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public int getTypeId() {
        return typeId;
    }

    public long getUserId() {
        return userId;
    }

    public boolean hasCompanyName() {
        return !StringUtils.isEmpty(this.companyName);
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastAcceptedLegalInfoVersion(int lastAcceptedLegalInfoVersion) {
        this.lastAcceptedLegalInfoVersion = lastAcceptedLegalInfoVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
