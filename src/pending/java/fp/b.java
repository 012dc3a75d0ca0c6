/*
 * A final subclass of c_2 that adds nothing and only forwards its value kind and descriptor to the
 * parent constructor.
 */
package fp;

public final class b extends c_2 {
    public b(j_2 valueKind, ye.e_2 descriptor) {
        super(valueKind, descriptor);
    }
}
