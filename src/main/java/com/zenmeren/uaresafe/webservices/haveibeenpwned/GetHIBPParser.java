/*
 * Converts a Have I Been Pwned breach lookup into a GetHIBPResponse that holds one Breach per
 * array element. Only HTTP 200 is read, and any other status is reported as unsuccessful without
 * looking at the body.
 */
package com.zenmeren.uaresafe.webservices.haveibeenpwned;

import android.util.Log;
import android.util.Pair;

import com.zenmeren.uaresafe.model.Breach;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEParser;

import java.util.ArrayList;

import org.json.JSONArray;

public class GetHIBPParser extends BaseUareSAFEParser {
    @Override
    public Object parse(Pair serviceResponse) {
        GetHIBPResponse response = new GetHIBPResponse();

        if(serviceResponse != null) {
            try {
                response.responseCode = (int) serviceResponse.second;

                if(((int) serviceResponse.second) == 200) {
                    // The 200 body must be a JSON array, and an empty array gives an empty breach
                    // list with success true.
                    JSONArray breachJsonArray = new JSONArray((String) serviceResponse.first);
                    ArrayList<Breach> breachList = new ArrayList<>();

                    for(int i=0;i < breachJsonArray.length(); i++) {
                        // getJSONObject throws if an element is not an object, which discards the
                        // whole list and sets success false in the catch.
                        breachList.add(new Breach(breachJsonArray.getJSONObject(i)));
                    }

                    response.breachList = breachList;
                    response.success = true;
                } else {
                    response.success = false;
                }
            } catch (Exception e) {
                Log.e("APP_TAG", "Error while parsing HIBP:" + e.getMessage());
                e.printStackTrace();
                response.success = false;
            }

        } else {
            response.success = false;
        }

        return response;
    }
}
