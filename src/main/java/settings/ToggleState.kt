package settings

/** The four option cards of the daily-rate screen, each on or off. */
data class ToggleState(
    @JvmField val first: Boolean,
    @JvmField val second: Boolean,
    @JvmField val third: Boolean,
    @JvmField val fourth: Boolean
)
