/*
 * Names some portal files use for classes the package already has: the portal failure is
 * PlaybackException, the content kind is ContentKind2, an access policy is a Boolean function,
 * and the wall clocks hand on to SystemTimeSource and SystemClock2.
 */
package portal

typealias ProviderException = PlaybackException

typealias ContentKind = ContentKind2

typealias ActionLambda = () -> Boolean

internal val WallClockSource: () -> Number = { SystemTimeSource.INSTANCE.invoke() as Number }

internal val WallClockMillis: () -> Long = { SystemClock2.INSTANCE.invoke() as Long }
