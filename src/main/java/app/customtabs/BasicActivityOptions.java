/*
 * Abstract holder whose static helper returns a new ActivityOptions from
 * ActivityOptions.makeBasic(), with no options set.
 */
package app.customtabs;

import android.app.ActivityOptions;

public abstract class BasicActivityOptions {

    public BasicActivityOptions() {
    }

    public static ActivityOptions makeBasicActivityOptions() {
        return ActivityOptions.makeBasic();
    }

}
