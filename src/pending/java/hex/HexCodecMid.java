/*
 * Abstract middle link that extends HexCodecBase and declares no members.
 */
package hex;

public abstract class HexCodecMid extends HexCodecBase {
}
