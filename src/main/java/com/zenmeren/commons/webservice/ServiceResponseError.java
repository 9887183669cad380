package com.zenmeren.commons.webservice;

/**
 * Error handed to IUareSAFEServiceResponse.onError: the text shown to the user and its code.
 */
public class ServiceResponseError {

    public String message;
    public int code;

    public ServiceResponseError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
