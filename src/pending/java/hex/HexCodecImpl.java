/*
 * Abstract class under HexCodecLeaf that adds no members of its own.
 */
package hex;

public abstract class HexCodecImpl extends HexCodecLeaf {
}
