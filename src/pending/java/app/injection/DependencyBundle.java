/*
 * Holds a source and a settings object in final fields, both set once in the constructor.
 */
package app.injection;

import mb.a_2;
import core.i_2;

public final class DependencyBundle {
    public final i_2 source;
    public final a_2 settings;

    public DependencyBundle(i_2 source, a_2 settings) {
        this.source = source;
        this.settings = settings;
    }
}
