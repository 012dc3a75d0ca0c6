/*
 * Abstract class under HexCodecMid, itself under HexCodecBase; declares no members.
 */
package hex;

public abstract class HexCodecLeaf extends HexCodecMid {
}
