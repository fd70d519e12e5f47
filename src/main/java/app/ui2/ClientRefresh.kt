package app.ui2

internal suspend fun clientRefresh(client: B.C_2) {
    client.i(0)
}
