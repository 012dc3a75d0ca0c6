/*
 * Declares two shared string constants in a final class with no state.
 */
package com.soltetix.cordova.plugin.android.appstorereferrer;

public final class Constants {

  public static final String CONST_REFERRER = "referrer";
  public static final String KEY_REFERRER = "appstoreReferrer";
}
