/*
 * Maps a class name to a domain label. findDomain scans the DomainModule entries in a fixed order
 * for one whose substrings appear in the name, and getDomainFromClassName returns that entry's
 * formatted name. If nothing matches, it falls back to the first package segment after a known
 * root prefix, or else to the whole class name.
 */
package life.league.observability.mapping.domain

object DomainMapper {
    enum class DomainModule(val modules: List<String>) {
        JOURNEY(listOf("healthjourney")),
        REWARDS(listOf("rewards")),
        DEVICES(listOf("devices")),
        ABOUT_ME(listOf("aboutme")),
        DASHBOARD(listOf("dashboard")),
        ONBOARDING(listOf("onboarding")),
        BENEFITS(listOf("wallet")),
        CLAIMS(listOf("claims")),
        /**
         * Several substrings mean that any one of them is enough for a match.
         */
        LIVE_CHAT(listOf("livechat", "chat")),
        ASYNC_MESSAGING(listOf("messaging")),
        CARE_LANDING(listOf("carehome")),
        CARE_COLLECTIONS(listOf("carecollections", "healthneedspages")),
        PCHEALTH(listOf("pchealth")),
        ;

        companion object {
            private fun findClassDomain(className: String, domainModule: DomainModule) =
                domainModule.modules.any { className.contains(it) }

            /**
             * The first match wins in this order, so a name containing both "livechat" and
             * "messaging" returns LIVE_CHAT, and one containing both "rewards" and "dashboard"
             * returns REWARDS.
             */
            fun findDomain(className: String): DomainModule? = when {
                findClassDomain(className, JOURNEY) -> JOURNEY
                findClassDomain(className, REWARDS) -> REWARDS
                findClassDomain(className, DEVICES) -> DEVICES
                findClassDomain(className, ABOUT_ME) -> ABOUT_ME
                findClassDomain(className, DASHBOARD) -> DASHBOARD
                findClassDomain(className, ONBOARDING) -> ONBOARDING
                findClassDomain(className, BENEFITS) -> BENEFITS
                findClassDomain(className, CLAIMS) -> CLAIMS
                findClassDomain(className, LIVE_CHAT) -> LIVE_CHAT
                findClassDomain(className, ASYNC_MESSAGING) -> ASYNC_MESSAGING
                findClassDomain(className, CARE_LANDING) -> CARE_LANDING
                findClassDomain(className, CARE_COLLECTIONS) -> CARE_COLLECTIONS
                findClassDomain(className, PCHEALTH) -> PCHEALTH
                else -> null
            }

            fun formatName(name: String): String {
                // For example, CARE_COLLECTIONS becomes "care-collections" and PCHEALTH becomes
                // "pchealth".
                return name.replace("_", "-").lowercase()
            }
        }

        fun getDomainName(): String = formatName(name)
    }

    /**
     * Class.name gives the fully qualified binary name, so nested classes include a "$" part;
     * substring matching still finds domains in the package part.
     */
    fun getDomainFromClass(clazz: Class<*>): String {
        return getDomainFromClassName(clazz.name)
    }

    internal fun getDomainFromClassName(className: String): String {
        DomainModule.findDomain(className)?.let {
            return it.getDomainName()
        }
        return getModuleNameFromClassName(className)
    }

    // Returns the first package segment after a known root prefix, or the class name itself otherwise.
    internal fun getModuleNameFromClassName(className: String): String {
        // For example, "life.league.profile.ui.Screen" gives "profile", and "life.league.Main" has
        // no further dot, so it gives "Main".
        val packageWithoutPrefix = when {
            className.startsWith("life.league.") -> className.removePrefix("life.league.")
            className.startsWith("com.loblaw.") -> className.removePrefix("com.loblaw.")
            else -> ""
        }

        // If the name is exactly a prefix, such as "life.league.", the remainder is empty and the
        // full className is returned.
        return if (packageWithoutPrefix.isNotEmpty()) {
            val dotIndex = packageWithoutPrefix.indexOf(".")
            if (dotIndex != -1) packageWithoutPrefix.substring(0, dotIndex) else packageWithoutPrefix
        } else {
            className
        }
    }
}
