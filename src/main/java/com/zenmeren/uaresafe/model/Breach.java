/*
 * Holds one data breach record for Realm, filled from a JSON object whose keys are capitalised;
 * only the date needs parsing, through a shared formatter.
 */
package com.zenmeren.uaresafe.model;

import com.zenmeren.uaresafe.utils.StaticResources;

import io.realm.RealmObject;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public class Breach extends RealmObject {
    private Date breachDate;
    private String description;
    private String domain;
    private String logoPath;
    private String name;
    private int pwnCount;
    private String title;

    /**
     * No-arg public constructor required by {@link RealmObject}.
     */
    public Breach() {
    }

    public Date getBreachDate() {
        return breachDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public int getPwnCount() {
        return pwnCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * If the shared format cannot parse the BreachDate text, the ParseException escapes and no
     * Breach is created; other missing keys only fall back to defaults.
     */
    public Breach(JSONObject item) throws ParseException {
        this.name = item.optString("Name");
        this.title = item.optString("Title");
        this.domain = item.optString("Domain");
        this.breachDate = StaticResources.DATE_FORMAT_VPN.parse(item.optString("BreachDate"));
        // A missing PwnCount gives 0.
        this.pwnCount = item.optInt("PwnCount");
        this.description = item.optString("Description");
        this.logoPath = item.optString("LogoPath");
    }
}
