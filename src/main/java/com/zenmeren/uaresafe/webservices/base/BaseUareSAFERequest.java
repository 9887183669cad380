/*
 * Holds the parts of an HTTP request that subclasses fill in: method, base URL, query params, JSON
 * body entries and an optional multipart entity. getUrl decides whether the params join the URL,
 * getJsonData turns the body map into a JSONObject, and getIdForCache builds a cache key from id.
 * For cacheable GET requests, that key also carries an MD5 of the full URL. The getters read the
 * public fields directly, so method and url must be set before getUrl or getIdForCache is called.
 */
package com.zenmeren.uaresafe.webservices.base;

import android.net.Uri;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUareSAFERequest {
    public String id;
    public String method;
    public boolean isKoodous = false;
    public boolean isHIBP = false;
    public String url;
    /**
     * Query parameters, appended in insertion order. Their values are cast to String.
     */
    public LinkedHashMap params;
    /**
     * Entries for the JSON body. Keys must be Strings, because getJsonData casts them.
     */
    public HashMap jsonContent;

    public boolean cacheable = false;

    public BaseUareSAFERequest() {
        UUID.randomUUID();
    }

    /**
     * Creates the map on first use. A repeated key replaces the earlier value.
     */
    public final void addJSONContent(Object value, String key) {
        if(this.jsonContent == null) {
            this.jsonContent = new HashMap();
        }

        this.jsonContent.put(key, value);
    }

    /**
     * Builds the ID used for the cache.
     *
     * @return the ID of the cache.
     */
    public final String getIdForCache() {
        // Both conditions are required: a non-cacheable GET or a cacheable POST keeps the bare id.
        // A null method fails the equals check without throwing.
        if (cacheable && "GET".equals(method)) {

            /* In the case of a GET request, adds an MD5 hash of the URL with its params to the id. */
            byte[] bytes = getUrlWithExtraParams().getBytes();
            String extra;
            try {
                MessageDigest theDigest = MessageDigest.getInstance("MD5");
                theDigest.update(bytes);
                byte[] md5sum = theDigest.digest();
                // Signum 1 reads the digest as non-negative. %032x then left-pads with zeros, so a
                // digest that starts with a zero byte still gives exactly 32 hex characters
                // instead of 30.
                BigInteger bigInt = new BigInteger(1, md5sum);
                extra = String.format("%032x", bigInt);

            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this branch is not expected to run.
                throw new Error("invalid JRE: have not 'MD5' impl.", e);
            }
            return id + "_" + extra;
        }

        return id;
    }

    public JSONObject getJsonData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (jsonContent != null) {
            Set keys = jsonContent.keySet();
            Iterator it = keys.iterator();

            while(it.hasNext()) {
                // A non-String key throws ClassCastException here.
                String key = (String)it.next();
                jsonObject.put(key, jsonContent.get(key));
            }
        }

        return jsonObject;
    }

    /**
     * Returns null by default, meaning the request has no multipart body. Upload requests override
     * it.
     */
    public HttpEntity getMultipartData() {
        return null;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getUrl() {
        // Only GET and DELETE carry params in the URL. Other methods return the bare url. A null
        // method throws NullPointerException.
        if (method.equals("GET") || method.equals("DELETE")) {
            return getUrlWithExtraParams();
        } else {
            return this.url;
        }
    }

    public final String getUrlWithExtraParams() {
        Uri uri = Uri.parse(this.url);
        // With null or empty params, the parsed url is returned unchanged. Otherwise the builder
        // encodes each pair; for example, params a="1" then b="x y" give base?a=1&b=x%20y.
        if(this.params != null && this.params.size() > 0) {
            Uri.Builder builder = uri.buildUpon();
            Set keys = this.params.keySet();
            Iterator it = keys.iterator();

            while(it.hasNext()) {
                String key = (String)it.next();
                builder.appendQueryParameter(key, (String) this.params.get(key));
            }

            uri = builder.build();
        }

        return uri.toString();
    }

    public final boolean isCacheable() {
        return cacheable;
    }

    public final boolean isKoodous() {
        return isKoodous;
    }

    public final boolean isHIBP() {
        return isHIBP;
    }
}
