/*
 * Runs one of several suspend tasks picked by an index: an account refresh, a catalog cache
 * refresh, a provider call that adds context to its errors, record lookups bound to a session,
 * building an episode reference, and preparing live or VOD playback plans. Each instance keeps
 * untyped context, receiver and input values, and the chosen branch casts them to the types it
 * needs, so the index and the arguments must agree. The lookup branches compare a session stamp
 * before and after loading, and the playback branches return NotReady rather than throwing.
 */
package app.ui

// The rest of app/ui/PlaybackResolver.kt's tasks (cases 0, 1, 2, 6 and the last), moved out of the built file.
			0 -> {
				val app: App = context as App
				val profile: Profile = receiver as Profile
				val request: ViewerWitness = input as ViewerWitness
				// Moves the account refresh onto the IO dispatcher and returns whatever that
				// coroutine yields.
				withContext(Dispatchers.IO, AccountRefreshCoroutine(app, profile, request))
			}
			1 -> {
				@Suppress("UNCHECKED_CAST")
				val gate: () -> Boolean = receiver as () -> Boolean
				val explorer: PortalCatalogExplorer = input as PortalCatalogExplorer
				// The gate is checked before any work, again after the network fetch, and once
				// more under the lock, so a gate that closes mid-refresh stops the store.
				if (!gate()) {
					PortalCatalogExplorer.throwAccessDenied()
				}
				// Only a still-current, non-invalidated cache version is refreshed in place
				val version: Long? = synchronized(explorer.lock) {
					val current: Long = explorer.version
					// A negative version, a version that no longer equals the cache generation, or
					// an invalidated cache all yield null, which sends control to a full refresh
					// instead.
					if (current < 0L || current != explorer.catalogCache.generation() || explorer.catalogCache.isInvalidated()) {
						null
					} else {
						current
					}
				}
				if (version == null) {
					explorer.refresh(CatalogTask(gate, explorer, 2))
					Unit
				} else {
					// Requests only the first page of 40 items with no column id; the branch then
					// uses just the first parsed column.
					val arguments: JsonObject = buildJsonObject {
						put("columnId", JsonNull)
						put("pageNum", 1)
						put("pageSize", 40)
						put("isAv1", "0")
					}
					// The fetch runs outside the lock, so the version is checked again under the
					// lock before storing, and a stale result is not written.
					val response: JsonObject = explorer.fetch("getColumnContents", arguments, version)
					if (!gate()) {
						PortalCatalogExplorer.throwAccessDenied()
					}
					val column = PortalCatalogExplorer.parseColumns(response).firstOrNull()
					synchronized(explorer.lock) {
						explorer.checkVersion(version)
						if (!gate()) {
							PortalCatalogExplorer.throwAccessDenied()
						}
						var record: CacheRecord? = null
						if (column != null) {
							record = CacheRecord(column.columnId, column.title, column.subtitle, column.enabled, version)
						}
						// Stores under the same version even when no column was parsed; in that
						// case the record is null.
						explorer.catalogCache.store(version, record, true)
					}
					Unit
				}
			}
			2 -> {
				val operation: String = receiver as String
				val client: ProviderClient = context as ProviderClient
				val payload: JsonObject = input as JsonObject
				try {
					// Passes a successful result straight through; only PlaybackException is
					// caught and rethrown with more detail.
					ProviderClient.callProvider(client, operation, payload)
				} catch (ex: PlaybackException) {
					var message: String? = ex.message
					if (message == null) {
						message = ""
					}
					var code: Int? = ex.headerCode
					if (code == null) {
						// Falls back to the 1-based position of the operation
						val index: Int = ProviderOperations.names.indexOf(operation)
						code = if (index < 0) null else index + 1
					}
					// Copies every field of the original exception, changing only a null message
					// to an empty string and filling in a missing header code.
					throw PlaybackException(ex.errorCode, message, ex.portalCode, ex.transport, code, ex.httpStatus, ex.retryDelayMs)
				}
			}
			// Prepares a live HLS plan; any failure is turned into NotReady with the exception's
			// error code or INVALID_RESPONSE.
			6 -> {
				val channels: StreamSourceResolver = context as StreamSourceResolver
				val parameters: JsonObject = receiver as JsonObject
				val builder: ManagedOutbound = StreamSourceResolver.createBuilder(channels, parameters, "live")
				val request: JsonObject = input as JsonObject
				try {
					val auth = builder.parseStream(request)
					val configuration = builder.loadConfiguration(parameters, "live")
					val server = configuration.server
					val link: String = auth.link
					ManagedOutbound.requireValidLink(link)
					// The stream id is taken from the link first and from the parsed auth data
					// only when the link has none.
					var streamId: String? = ManagedOutbound.extractStreamId(link)
					if (streamId == null) {
						streamId = auth.streamId
					}
					ManagedOutbound.requireValidStreamId(streamId)
					val serverToken: String = ServerKeys.tokenFor(server)
					// Removes one trailing slash from the base URL before adding the path, so a
					// base ending in "/" and stream id 42 give ".../live/42.m3u8" with no double
					// slash; the URL is then signed with the server token.
					val content: String = builder.signUrl("${server.baseUrl.removeSuffix("/")}/live/$streamId.m3u8", serverToken)
					val tracker: HlsPlaylistTracker = HlsPlaylistTracker(content)
					// The refresher gets the same tracker, token, original link and configuration
					// as the plan, so it can renew the signed link.
					val refresher: LinkRefresher = LinkRefresher(builder, tracker, serverToken, link, configuration, 1)
					val plan: HlsPlan = HlsPlan(content, refresher, null, tracker)
					ReadyPlan(plan)
				} catch (ex: CancellationException) {
					throw ex
				} catch (ex: PlaybackException) {
					NotReady(ex.errorCode, "No se pudo preparar un contexto de reproducción válido.")
				} catch (ex: Exception) {
					NotReady(ErrorCode.INVALID_RESPONSE, "El contexto de reproducción no es válido.")
				}
			}
			else -> {
				val channels: StreamSourceResolver = context as StreamSourceResolver
				val parameters: JsonObject = receiver as JsonObject
				val builder: ManagedOutbound = StreamSourceResolver.createBuilder(channels, parameters, "vod")
				val content: FilterPreferences = input as FilterPreferences
				try {
					var extension: String = "ts"
					val link: String = content.link
					ManagedOutbound.requireValidLink(link)
					val streamId: String = ManagedOutbound.extractStreamId(link) ?: ManagedOutbound.invalidStream()
					ManagedOutbound.requireValidStreamId(streamId)
					// Case is ignored: "TS" maps to MPEG_TS with extension "ts", "MP4" to MP4 with
					// "mp4", and anything else such as "mkv" fails with UNSUPPORTED_TRANSPORT.
					val feature: String = content.containerExtension.lowercase(Locale.ROOT)
					val containerFormat: ContainerFormat = if (feature == "ts") {
						ContainerFormat.MPEG_TS
					} else {
						if (feature != "mp4") {
							ManagedOutbound.fail(ErrorCode.UNSUPPORTED_TRANSPORT)
						}
						ContainerFormat.MP4
					}
					if (containerFormat == ContainerFormat.MP4) {
						extension = "mp4"
					}
					val configuration = builder.loadConfiguration(parameters, "vod")
					// All five configuration parameters must be present before any URL factory is
					// built.
					for (key in listOf("dev_id", "user_id", "expired", "auth_id", "client_ip")) {
						ManagedOutbound.requireParameter(builder, configuration.parameters[key] as String?)
					}
					val channelToken: String = builder.tokenSource() as String
					// The channel token must match the token pattern or the stream is rejected.
					if (!ManagedOutbound.tokenPattern.matches(channelToken)) {
						ManagedOutbound.invalidStream()
					}
					val decorated = builder.buildHeaders(link)
					val locator: VodSource = VodSource(
						containerFormat,
						SegmentUrlFactory(builder, configuration, streamId, channelToken, decorated, 1),
						PlaylistUrlFactory(extension, builder, configuration, streamId, channelToken, decorated, 1),
						builder.client
					)
					// The plan keeps the content's tracks as a list together with the builder's
					// user agent.
					val emission: IndexedVod = IndexedVod(locator, content.tracks.toList(), builder.userAgent)
					ReadyPlan(emission)
				} catch (ex: CancellationException) {
					throw ex
				} catch (ex: PlaybackException) {
					NotReady(ex.errorCode, "No se pudo preparar un contexto de reproducción válido.")
				} catch (ex: Exception) {
					NotReady(ErrorCode.INVALID_RESPONSE, "El contexto de reproducción no es válido.")
				}
			}
