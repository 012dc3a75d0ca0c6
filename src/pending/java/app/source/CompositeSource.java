/*
 * Joins DescriptorBase with ExtendedSource's layout, theme, name and provider accessors.
 */
package app.source;

import app.descriptor.DescriptorBase;

public interface CompositeSource extends DescriptorBase, ExtendedSource {
}
