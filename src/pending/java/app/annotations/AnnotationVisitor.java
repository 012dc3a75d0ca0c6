/*
 * Callbacks for walking an annotation's arguments by name: plain values, enum entries, nested
 * annotations, arrays and class literals, closed by visitEnd. The nested kinds return their own
 * visitors.
 */
package app.annotations;

import constants.ClassLiteralValue;

import names.StringValue;
import names.ValueRange;

public interface AnnotationVisitor {
  void visit(StringValue name, Object value);

  void visitEnum(StringValue name, ValueRange enumClassId, StringValue enumEntryName);

  AnnotationVisitor visitAnnotation(ValueRange classId, StringValue name);

  ArrayVisitor visitArray(StringValue name);

  void visitClassLiteral(StringValue name, ClassLiteralValue classLiteralValue);

  void visitEnd();
}
