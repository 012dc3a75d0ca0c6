/*
 * Wraps a ReflectedClass as a NamedItem whose name quotes the class's fully qualified path, and
 * whose toString shows the simple class name and classInfo.
 */
package app.annotations;

import app.injection.ReflectedClass;
import app.source.NamedItem;
import app.source.SourceFlags;
import app.source.SourceMetadata;

import reflect.ClassIds;

import strings.BuilderUtils;

public final class ClassDescriptor implements NamedItem {
  public final ReflectedClass classInfo;

  @Override
  public final String getName() {
    // The path comes from ClassIds.idOf(classInfo.klass); for a class a.B the result is Class
    // 'a.B'.
    return BuilderUtils.finish(new StringBuilder("Class '"), ClassIds.idOf(this.classInfo.klass).fqName().path.text, '\'');
  }

  @Override
  public final String toString() {
    return ClassDescriptor.class.getSimpleName() + ": " + this.classInfo;
  }

  public ClassDescriptor(ReflectedClass classInfo, SourceMetadata metadata, SourceFlags flags) {
    this.classInfo = classInfo;
  }
}
