/*
 * Common result fields that every response type inherits: a success flag, an error message and a
 * numeric response code.
 */
package com.zenmeren.uaresafe.webservices.base;

public class BaseUareSAFEResponse {
    public boolean success;
    public String errorMessage;

    public int responseCode;
}
