package com.zenmeren.uaresafe.utils;

public abstract class Constants {

    public abstract static class VPN {
        /**
         * Google Play's subscriptions page; callers append "&package=" and the app id.
         */
        public static final String COM = "https://play.google.com/store/account/subscriptions?";
    }
}
