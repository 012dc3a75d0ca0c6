/*
 * Receives the unnamed elements of an annotation array argument, in the same kinds
 * AnnotationVisitor handles, ending with visitEnd.
 */
package app.annotations;

import constants.ClassLiteralValue;

import names.StringValue;
import names.ValueRange;

public interface ArrayVisitor {
  void visit(Object value);

  void visitEnum(ValueRange enumClassId, StringValue enumEntryName);

  AnnotationVisitor visitAnnotation(ValueRange classId);

  void visitClassLiteral(ClassLiteralValue classLiteralValue);

  void visitEnd();
}
