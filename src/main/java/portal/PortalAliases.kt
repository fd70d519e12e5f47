/*
 * Names some portal files use for classes the package already has: the portal failure is
 * PlaybackException, the content kind is ContentKind2, an access policy is a Boolean function,
 * and the wall clocks hand on to SystemTimeSource and SystemClock2. A session snapshot (CachedItem)
 * is a Ticket2, its scope read as profileId and its time as timestamp.
 */
package portal

typealias ProviderException = PlaybackException

typealias ContentKind = ContentKind2

typealias ActionLambda = () -> Boolean

typealias CachedItem = Ticket2

val Ticket2.profileId: String get() = scope

val Ticket2.timestamp: Long get() = now

internal val WallClockSource: () -> Number = { SystemTimeSource.INSTANCE.invoke() as Number }

internal val WallClockMillis: () -> Long = { SystemClock2.INSTANCE.invoke() as Long }
