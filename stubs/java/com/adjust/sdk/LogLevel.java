// Stand-in for the Adjust SDK's LogLevel, written from the app's calls.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
