/*
 * The rest of portal/SeriesLookup.kt (moved out of the built file): the second constructor and
 * lookupSeries, which ask the app to resolve a series record.
 */
package portal

import app.ui.ProviderConfigLoader
import co.privinor.iptv.App
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord

class SeriesLookup {
    private var record: ObservedRecord? = null
    private lateinit var app: App
    private lateinit var policy: ObservedPolicy
    private lateinit var counter: P.c0_2

    constructor(record: ObservedRecord?, app: App, seriesId: String, policy: ObservedPolicy, counter: P.c0_2) {
        this.record = record
        this.app = app
        this.seriesId = seriesId
        this.policy = policy
        this.counter = counter
    }

    suspend fun lookupSeries(): SeriesDetails? {
        // A null record also fails this test, so an object without a record always gets null.
        if (record?.type != "series_or_season") {
            return null
        }
        val hasProgress = counter.k() > 0
        val loader = ProviderConfigLoader(app, seriesId, hasProgress, null)
        return app.resolveSeries(policy, seriesId, app.sequences.Mapper(6), loader) as SeriesDetails?
    }
}
