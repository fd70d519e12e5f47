/*
 * What the playback screen knows about a failure, for the "Diagnóstico JAN" text copied to the
 * clipboard: code and summary, channel, where the channel came from, reference, route, the stage
 * that failed, and the Media3 and HTTP codes when there are any.
 */
package app.ui2

class DiagnosticReport(
    val code: String,
    val summary: String,
    val channel: String,
    val origin: ChannelSource,
    val reference: String,
    val route: String,
    val stage: PlaybackErrorKind,
    val media3Code: Int?,
    val httpStatus: Int?,
)
