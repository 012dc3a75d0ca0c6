/*
 * Holds a mutable value and code pair and turns code into another integer through a fixed switch
 * table in mapCode.
 */
package app.ui.compose;

public final class CodeMapper {
    public int value;
    public int code;

    public CodeMapper(int value, int code) {
        this.value = value;
        this.code = code;
    }

    /**
     * Six codes have fixed results: for example, code 29 gives 12 and code 22 gives 1073741824.
     * Any other code, including 0 or a negative one, gives 0.
     */
    public int mapCode() {
        int result;
        switch (this.code) {
            case 2: {
                result = 10;
                break;
            }
            case 5: {
                result = 11;
                break;
            }
            case 29: {
                result = 12;
                break;
            }
            case 42: {
                result = 16;
                break;
            }
            case 22: {
                result = 1073741824;
                break;
            }
            case 23: {
                result = 15;
                break;
            }
            default: {
                result = 0;
            }
        }

        return result;
    }

    /**
     * Both fields stay 0 with this constructor, so mapCode returns 0 until code is assigned.
     */
    public CodeMapper() {}
}
