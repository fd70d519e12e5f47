/*
 * Runs CategoryCountCollector on Dispatchers.Default and stores its result in holder, which is
 * written only after collection finishes.
 */
package app.player

import app.iptv2.DeviceProfile
import app.iptv2.ObservedPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAsyncValue(
    private val filter: DeviceProfile,
    private val state: EventCallback,
    private val query: ObservedPolicy
) {

    suspend fun run(holder: ValueHolder<Any?>) {
        holder.value = withContext(Dispatchers.Default) {
            CategoryCountCollector(filter, state, query).collect()
        }
    }
}
