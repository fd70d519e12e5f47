package profile

/** Tells whether the profile a portal connection was opened for is still the selected one. */
fun interface ProfileSelection {
    fun isSelected(): Boolean
}
