package app.player

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

class TimestampRefresher {


    /**
     * Sets [result] to the current time every 30 s until cancelled.
     */
    suspend fun refresh(result: ProduceStateScope<Long>) {
        while (true) {
            // The first update comes only after 30 s, so the initial value shows until then.
            delay(30000L)
            result.value = System.currentTimeMillis()
        }
    }
}
