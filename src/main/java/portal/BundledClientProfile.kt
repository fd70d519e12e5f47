package portal

/** The parser for the provider profile bundled with the app. */
object BundledClientProfile {
    @JvmField
    val parser = PortalConfigParser()
}
