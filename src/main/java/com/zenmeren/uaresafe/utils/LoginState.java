/*
 * Lists the three session states a user can be in.
 */
package com.zenmeren.uaresafe.utils;

public enum LoginState {
    SESSION_EXPIRED, NOT_LOGGED_IN, LOGGED_IN
}
