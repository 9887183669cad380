/*
 * Response for the breach lookup; breachList holds Breach entries and stays null until assigned.
 */
package com.zenmeren.uaresafe.webservices.haveibeenpwned;

import com.zenmeren.uaresafe.model.Breach;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java.util.ArrayList;

/**
 * Response carrying the breach list.
 */
public final class GetHIBPResponse extends BaseUareSAFEResponse {
    public ArrayList<Breach> breachList;
}
