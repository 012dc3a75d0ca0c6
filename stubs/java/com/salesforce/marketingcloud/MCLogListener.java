package com.salesforce.marketingcloud;

import android.util.Log;

/**
 * Stand-in for the Marketing Cloud SDK's log listener (the SDK is not served here). Levels are
 * android.util.Log's.
 */
public interface MCLogListener {

    int VERBOSE = Log.VERBOSE;
    int DEBUG = Log.DEBUG;
    int INFO = Log.INFO;
    int WARN = Log.WARN;
    int ERROR = Log.ERROR;

    void out(int level, String tag, String message, Throwable throwable);

    /** Writes the SDK's log lines to logcat. */
    class AndroidLogListener implements MCLogListener {
        @Override
        public void out(int level, String tag, String message, Throwable throwable) {
            Log.println(level, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }
    }
}
