/*
 * Calls i(0) on the given client and returns once it completes.
 */
package app.ui2

internal suspend fun clientWarmup(client: B.C_2) {
    client.i(0)
}
