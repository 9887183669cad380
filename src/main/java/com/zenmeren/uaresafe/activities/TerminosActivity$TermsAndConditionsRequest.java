package com.zenmeren.uaresafe.activities;

public final class TerminosActivity$TermsAndConditionsRequest {
    /**
     * These values go through the observer's ordinal lookup (value - 1).
     */
    static final int LOADED = 1;
    static final int DEFAULT = 2;
    static final int LOADING = 3;
    static final int UNDEFINED = 4;
    public int state;
    public String mContent;
    public String mDefaultContent;
}
