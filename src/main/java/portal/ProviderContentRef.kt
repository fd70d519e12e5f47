package portal

import kotlinx.serialization.json.JsonPrimitive

/**
 * A catalogue record confirmed against the provider: what startPlayLive / startPlayVOD are asked
 * for. contentId is the provider's id (for an episode, its series), columnWireValue the column id
 * as the provider sent it.
 */
class ProviderContentRef(
    val kind: ContentKind2,
    val contentId: String? = null,
    val channelCode: String? = null,
    val providerType: String? = null,
    val seriesContentId: String? = null,
    val episodeNumber: Int? = null,
    val columnId: String? = null,
    val columnWireValue: JsonPrimitive? = null,
) {
    override fun toString() = "ProviderContentRef(<private provider reference>)"
}
