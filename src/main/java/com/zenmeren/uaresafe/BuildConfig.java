package com.zenmeren.uaresafe;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenmeren.uaresafe";
    public static final int VERSION_CODE = 47;
    public static final String VERSION_NAME = "1.7.0";
}
