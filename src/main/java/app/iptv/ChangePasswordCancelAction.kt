/* Leaves the guest's account form of the account page without sending anything. */
package app.iptv

/** Clears the store's request for the account form, so the account page shows again. */
class ChangePasswordCancelAction(private val store: Repository) : () -> Unit {
    override fun invoke() {
        store.plansLoaded.value = false
    }
}
