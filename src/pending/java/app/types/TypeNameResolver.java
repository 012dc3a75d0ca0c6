/*
 * Declares a single method that maps an h_2 value and a Flow to a String name.
 */
package app.types;

import em.h_2;

public interface TypeNameResolver {
    String resolveName(h_2 classifierDescriptor, Flow flow);
}
