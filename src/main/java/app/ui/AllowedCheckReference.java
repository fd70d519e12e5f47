/*
 * Wraps one of two static App checks as a parameterless function reference. Kind 0 calls
 * automaticProviderRequest$allowed with a PortalAccessOwner, and kind 1 calls
 * prewarmBuiltinPlaybackIndex$current with a List. The constructor chosen sets kind and decides
 * what extra holds. The name and signature strings given to the superclass describe the target,
 * and the trailing Z in each marks a boolean result.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.ObservedPolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import access.CloudIdentity;

public final class AllowedCheckReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final String key;
    public final App app;
    public final ObservedPolicy policy;
    public final Object extra;

    /**
     * Parameter order is key, app, policy, list, whereas the kind 0 constructor takes owner before
     * policy.
     */
    public AllowedCheckReference(String key, App app, ObservedPolicy policy, List list) {
        super(0, Intrinsics.Kotlin.class, "current",
                "prewarmBuiltinPlaybackIndex$current(Ljava/lang/String;Lco/privinor/iptv/App;Lco/privinor/iptv/data/ObservedPolicy;Ljava/util/List;)Z",
                0);
        this.kind = 1;
        this.key = key;
        this.app = app;
        this.policy = policy;
        this.extra = list;
    }

    @Override
    public final Object invoke() {
        // extra is cast according to kind, so it must hold a PortalAccessOwner for kind 0 and a
        // List otherwise.
        switch (kind) {
            case 0:
                {
                    CloudIdentity owner = (CloudIdentity) this.extra;
                    ObservedPolicy policy = this.policy;
                    return app.isIdentityCurrent(key, owner, policy);
                }
            default:
                {
                    ObservedPolicy policy = this.policy;
                    List list = (List) this.extra;
                    return app.isDirectoryCurrent(key, policy, list);
                }
        }
    }

    public AllowedCheckReference(String key, App app, CloudIdentity owner, ObservedPolicy policy) {
        super(0, Intrinsics.Kotlin.class, "allowed",
                "automaticProviderRequest$allowed(Ljava/lang/String;Lco/privinor/iptv/App;Lco/privinor/iptv/data/provider/PortalAccessOwner;Lco/privinor/iptv/data/ObservedPolicy;)Z",
                0);
        this.kind = 0;
        this.key = key;
        this.app = app;
        this.extra = owner;
        this.policy = policy;
    }
}
