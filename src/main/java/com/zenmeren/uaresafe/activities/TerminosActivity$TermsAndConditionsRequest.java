package com.zenmeren.uaresafe.activities;

public final class TerminosActivity$TermsAndConditionsRequest {
    /**
     * These values go through the observer's ordinal lookup. LOADING and UNDEFINED are the only
     * ones declared here.
     */
    static final int LOADING = 3;
    static final int UNDEFINED = 4;
    public int state;
    public String mContent;
    public String mDefaultContent;
}
