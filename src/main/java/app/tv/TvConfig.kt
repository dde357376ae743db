package app.tv

/** Live TV's configuration. */
object TvConfig {
    /** Whether the language/country lists keep the entries named "other"; off. */
    @JvmField
    var includeOther = false

    /** includeOther, under the name the language dialog reads. */
    @JvmStatic
    val showAllLanguages get() = includeOther
}
