package app.player

import app.iptv2.CategoryLoader
import app.iptv2.EpisodesByParentQuery
import app.iptv2.Profile
import app.iptv2.Repository
import app.iptv2.SeasonChildrenLoader

/**
 * Ejecuta en [repository] la carga de [id] para [profile] elegida por
 * [variant] (0, 1 o cualquier otro valor).
 */
internal suspend fun fetchSection(repository: Repository, id: String, profile: Profile, variant: Int): Any? =
    when (variant) { 0 -> repository.execute(CategoryLoader(repository, profile, id)); 1 -> repository.execute(EpisodesByParentQuery(repository, profile, id)); else -> repository.execute(SeasonChildrenLoader(repository, profile, id)) }
