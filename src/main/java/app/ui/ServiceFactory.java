/*
 * Builds the app's services and runs small app-wide actions, choosing the work by the id fixed at
 * construction. Most ids return a newly constructed repository, resolver or policy wired to the
 * App's HTTP holder, appScope and settings. Ids 10, 11, 14, 26, 27 and the default perform an
 * action and return x4.y_2.a. Some ids create further ServiceFactory instances as suppliers: the
 * update controller reads its version through id 12, the stream resolver its session key through
 * id 13, and the Repository gets ids 10 and 11 as callbacks. Nothing is cached, so each call to b
 * yields a new object.
 */
package app.ui;

import android.content.Context;

import co.privinor.iptv.App;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Set;

import app.iptv.ArchiveResolver;
import app.iptv.AppConfig;
import app.iptv.CatalogRepository;
import app.iptv.ChannelRepository;
import app.iptv.GuestReminder;
import app.iptv.ObservedPolicy;
import app.iptv.ProfileStore;
import app.iptv.ProfileSync;
import app.iptv.GuideRepository;
import app.iptv.Repository;
import app.iptv.SettingsRepository;
import app.iptv2.AdminPrefs;
import app.secure.VerificationResult;
import app.ui.main.PlayerScreensKt;
import app.update.CheckStep;
import app.update.InstalledVersion;
import app.update.ScheduleStep;
import app.update.UpdateController;
import app.update.UpdateState;
import portal.BundledClientProfile;
import portal.PlaybackException;
import portal.ServerSource;
import portal.PortalConfigParser;
import portal.SourceResolver;
import portal.SourceStore;
import portal.StreamResolver;

public final class ServiceFactory implements K4.a_2 {
    public final int id;
    public final App app;

    public ServiceFactory(App app, int id) {
        this.id = id;
        this.app = app;
    }

    @Override
    public final Object b() {
        App app;
        // Any id outside 0 to 28, including negatives, reaches default and clears accountState.
        switch (this.id) {
            case 0:
                app = this.app;
                return PlayerScreensKt.getSignatureStatus(app);
            case 1: {
                app = this.app;
                o5.s_2 httpHolder = app.getHttpHolder();
                // The filter flag is read once here and unboxed, so a null flow value throws
                // NullPointerException. Later changes are pushed into getPlayerSettings() by id
                // 14.
                boolean filterEnabled = (Boolean) app.getFilterSettings().flow.getValue();
                return new ChannelRepository(app, httpHolder, app.appScope, filterEnabled);
            }
            case 2:
                app = this.app;
                return new AppConfig(app);
            case 3: {
                app = this.app;
                String packageName = app.getPackageName();
                InstalledVersion installedVersion = new InstalledVersion(packageName);
                // verified is true only for VerificationResult.VERIFIED, and any other state, null
                // included, gives false.
                boolean verified = app.getPlatformState() == VerificationResult.VERIFIED;
                app.update.SourceStore sourceStore = new app.update.SourceStore(installedVersion);
                return new CheckStep(installedVersion, app, sourceStore, verified);
            }
            case 4: {
                app = this.app;
                InstalledVersion installed = app.getDatabaseSettings().buildInfo;
                // Id 12 reads the current UpdateState each time it is invoked, so the controller
                // sees the version at call time rather than a copy taken now.
                ServiceFactory versionSource = new ServiceFactory(app, 12);
                Context applicationContext = app.getApplicationContext();
                return new UpdateController(installed, versionSource, new T4.k_2(7, applicationContext));
            }
            case 5:
                app = this.app;
                return new ScheduleStep(app, app.getDatabaseSettings());
            case 6:
                app = this.app;
                return new GuestReminder(app, app.getReleaseStore());
            case 7:
                app = this.app;
                return new ProfileStore(app);
            case 8: {
                app = this.app;
                return new AdminPrefs(app);
            }
            case 9: {
                app = this.app;
                o5.s_2 httpHolder2 = app.getHttpHolder();
                return new SettingsRepository(app, httpHolder2, app.appScope);
            }
            case 10:
                app = this.app;
                // Server state is cleared before AppCleanupCoroutine is launched on appScope.
                app.getServerState().clear();
                W4.x.r(app.appScope, null, null, new AppCleanupCoroutine(app, null), 3);
                // Signing out also empties every profile's local store (favourites and progress).
                W4.x.r(app.appScope, null, null, new ClearLocalPlaylistsJob(app, null), 3);
                return x4.y_2.a;
            case 11: {
                app = this.app;
                Z4.G_2 tokenState = app.tokenState;
                Object value;
                Long next;
                // atomically increment the token counter
                do {
                    value = tokenState.getValue();
                    next = ((Number) value).longValue() + 1L;
                    b5.t_2 nullSymbol = a5.c_2.b;
                    if (value == null) {
                        value = nullSymbol;
                    }
                } while (!tokenState.g(value, next));
                // Unlike id 10, the clearing here follows the counter update and no coroutine is
                // launched.
                app.getServerState().clear();
                return x4.y_2.a;
            }
            case 12:
                app = this.app;
                return ((UpdateState) ((Z4.G_2) app.getDatabaseSettings().state).getValue()).version;
            case 13: {
                app = this.app;
                String sessionKey = app.getSessionKey();
                // A null session key is mapped to the empty string, so suppliers built from id 13
                // never return null.
                return sessionKey == null ? "" : sessionKey;
            }
            case 14: {
                app = this.app;
                ChannelRepository playerSettings = app.getPlayerSettings();
                boolean booleanValue = (Boolean) app.getFilterSettings().flow.getValue();
                // Holding the playerSettings lock keeps the write to enabled and the follow update
                // together. A refresh is launched only when prefs.updateEnabled returns true, that
                // is when the directory is enabled but holds no channels yet.
                synchronized (playerSettings) {
                    playerSettings.enabled = booleanValue;
                    if (playerSettings.prefs.updateEnabled(booleanValue)) {
                        ChannelRepository.launchRefresh$default(playerSettings, false, false, true, 3);
                    }
                }
                return x4.y_2.a;
            }
            case 15: {
                app = this.app;
                o5.s_2 httpHolder3 = app.getHttpHolder();
                return new ArchiveResolver(app, httpHolder3.real);
            }
            case 16:
                app = this.app;
                return new CatalogRepository(app);
            case 17: {
                app = this.app;
                core.AppServices lookup = new core.AppServices(app);
                B0.r_2 viewerAllowed = new B0.r_2(0, app, App.class, "providerViewerAllowed", "providerViewerAllowed()Z",
                        0, 10);
                // The session key supplier is id 13, so StreamResolver gets an empty string rather
                // than null when no key is stored.
                ServiceFactory sessionKeySource = new ServiceFactory(app, 13);
                B0.r_2 connectionScope = new B0.r_2(0, app, App.class, "providerConnectionScope",
                        "providerConnectionScope()Ljava/lang/String;", 0, 11);
                return new StreamResolver(lookup, (kotlin.jvm.functions.Function0) viewerAllowed, (kotlin.jvm.functions.Function0) sessionKeySource, (kotlin.jvm.functions.Function0) connectionScope);
            }
            case 18: {
                app = this.app;
                PortalConfigParser parser = BundledClientProfile.parser;
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    InputStream input = app.getAssets().open("jjgv-provider/client-profile.json");
                    try {
                        // The asset is copied in chunks of up to 8192 bytes into an in-memory
                        // buffer.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // the bundled profile may not exceed 256 KiB
                            if (read > 262144 - output.size()) {
                                PortalConfigParser.fail();
                                throw null;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        a.a_2.o(input, e);
                        throw e;
                    }
                    a.a_2.o(input, null);
                    String json = output.toString(T4.a_2.a.name());
                    return parser.parse(json);
                } catch (Exception e) {
                    // Only Exceptions are caught here, so Errors pass through. A PlaybackException
                    // is rethrown as is, and any other Exception, such as an IOException opening
                    // the asset, goes to PortalConfigParser.fail().
                    if (e instanceof PlaybackException) {
                        throw sneakyThrow(e);
                    }
                    PortalConfigParser.fail();
                    throw null;
                }
            }
            case 19: {
                app = this.app;
                // getString returns null when no origin is stored, and that null is passed
                // straight to findByLabel.
                String origin = app.getSharedPreferences("jan_portal_connection", 0).getString("origin", null);
                ServerSource playlist = ServerSource.findByLabel(origin);
                return new SourceResolver(new SourceStore(app, playlist));
            }
            case 20: {
                app = this.app;
                Repository releaseStore = app.getReleaseStore();
                ProfileStore accountState = app.getAccountState();
                return new ProfileSync(app, releaseStore, accountState, app.appScope);
            }
            case 21: {
                app = this.app;
                o5.s_2 httpHolder4 = app.getHttpHolder();
                Repository repository = new Repository(app, httpHolder4, app.appScope, app.getAccountState());
                // Both callbacks are new factories over the same app, with id 10 running the
                // cleanup path and id 11 the counter bump.
                repository.onCleanup = new ServiceFactory(app, 10);
                repository.onBump = new ServiceFactory(app, 11);
                return repository;
            }
            case 22: {
                app = this.app;
                o5.s_2 httpHolder5 = app.getHttpHolder();
                return new GuideRepository(app, httpHolder5, app.appScope, app.getFilterSettings());
            }
            case 23: {
                app = this.app;
                boolean flagSet = app.isProfileFlagSet();
                Set keys = app.getProfileKeys();
                return new ObservedPolicy(keys, flagSet);
            }
            // Ids 23, 24 and 25 each build a new ObservedPolicy from the flag and key set read at
            // call time.
            case 24: {
                app = this.app;
                boolean flagSet = app.isProfileFlagSet();
                Set keys = app.getProfileKeys();
                return new ObservedPolicy(keys, flagSet);
            }
            case 25: {
                app = this.app;
                boolean flagSet = app.isProfileFlagSet();
                Set keys = app.getProfileKeys();
                return new ObservedPolicy(keys, flagSet);
            }
            case 26:
                app = this.app;
                // Ids 26, 27 and every unlisted id share this action of setting accountState to
                // null.
                app.accountState.setValue(null);
                return x4.y_2.a;
            case 27:
                app = this.app;
                app.accountState.setValue(null);
                return x4.y_2.a;
            case 28:
                app = this.app;
                // Returns the value held by prefsFlow at call time, not the flow itself.
                return app.getPlayerSettings().prefsFlow.getValue();
            default:
                app = this.app;
                app.accountState.setValue(null);
                return x4.y_2.a;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original exception object is
        // thrown unchanged. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(e) and end the branch.
        throw (T) thrown;
    }
}
