/*
 * Three-state enum whose entries list is computed once when the class loads and then returned by
 * b().
 */
package com.salesforce.marketingcloud.toggles;

import enums.EnumEntries;

public enum a_2 {

    UNKNOWN,
    ENABLED,
    DISABLED;

    private static final EnumEntries e = android.support.v4.media.session.a_2.o(values());

    public static EnumEntries b() {
        return e;
    }
}
