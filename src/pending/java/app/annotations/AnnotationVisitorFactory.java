/*
 * Builds an AnnotationVisitor for one annotation from its class id and the AnnotationWrapper it
 * comes from.
 */
package app.annotations;

import app.injection.AnnotationWrapper;

import names.ValueRange;

public interface AnnotationVisitorFactory {
  AnnotationVisitor createAnnotationVisitor(ValueRange classId, AnnotationWrapper source);
}
