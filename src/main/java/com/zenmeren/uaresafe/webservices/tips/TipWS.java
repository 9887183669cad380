/*
 * Copies one tip out of a JSON object into immutable strings, mapping featuredImage to image and
 * publicationDate to date; absent keys become empty strings.
 */
package com.zenmeren.uaresafe.webservices.tips;

import org.json.JSONObject;

public final class TipWS {
    public final String image;
    public final String link;
    public final String shortDescription;
    public final String date;
    public final String title;

    public TipWS(JSONObject json) {
        // Locals let each final field be assigned exactly once after the try; if json is null the
        // exception is caught and every field stays null.
        String parsedTitle = null;
        String parsedShortDescription = null;
        String parsedImage = null;
        String parsedLink = null;
        String parsedDate = null;
        try {
            parsedTitle = json.optString("title", "");
            parsedShortDescription = json.optString("shortDescription", "");
            parsedImage = json.optString("featuredImage", "");
            // text and published are read but their values are discarded.
            json.optString("text", "");
            json.optBoolean("published", false);
            parsedLink = json.optString("link", "");
            parsedDate = json.optString("publicationDate", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.title = parsedTitle;
        this.shortDescription = parsedShortDescription;
        this.image = parsedImage;
        this.link = parsedLink;
        this.date = parsedDate;
    }
}
