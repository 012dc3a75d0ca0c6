/*
 * Abstract first link under LoadedStateLambda in the hex codec chain; adds nothing.
 */
package hex;

public abstract class HexCodecBase extends LoadedStateLambda {
}
