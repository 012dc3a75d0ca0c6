/*
 * A final subclass of c_2 that adds nothing and passes its value kind and descriptor straight to
 * the parent constructor.
 */
package fp;

public final class r_2 extends c_2 {
    public r_2(j_2 valueKind, ye.e_2 descriptor) {
        super(valueKind, descriptor);
    }
}
