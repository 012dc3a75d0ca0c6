package life.league.genesis.core.component.typography.heading.params

/**
 * Defines the list of all possible heading text styles
 */
public enum class GenesisHeadingTextStyle {
   /**
    * Each size has a SUBTLE twin that shares its typography and differs only in color.
    */
   XX_LARGE,
   XX_LARGE_SUBTLE,

   X_LARGE,
   X_LARGE_SUBTLE,

   LARGE,
   LARGE_SUBTLE,

   MEDIUM,
   MEDIUM_SUBTLE
}
