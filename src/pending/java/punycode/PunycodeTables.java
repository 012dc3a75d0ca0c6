package punycode;

import tables.CodeTable;

public abstract class PunycodeTables {
    public static final CodeTable table = new CodeTable(20);

    // Reads a 14-bit value stored as two 7-bit characters.
    public static final int codeAt(int index, String str) {
        // Needs index + 1 < str.length(); chars 1 and 2 give 130.
        return (str.charAt(index) << 7) + str.charAt(index + 1);
    }
}
