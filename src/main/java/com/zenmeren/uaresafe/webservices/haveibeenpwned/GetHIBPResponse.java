package com.zenmeren.uaresafe.webservices.haveibeenpwned;

import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse;

import java.util.ArrayList;

/**
 * Response carrying the breach list as a raw ArrayList.
 */
public final class GetHIBPResponse extends BaseUareSAFEResponse {
    public ArrayList breachList;
}
