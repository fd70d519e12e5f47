/*
 * Coroutine body invoked with a CoroutineScope and a Continuation. invoke has m build a fresh
 * instance that carries the same captured list, state holders, player, lifecycle owner, app,
 * profile and query, then runs o on it with Unit. o rethrows when its argument is a failed result
 * and otherwise finishes with Unit.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.Profile;

import co.privinor.iptv.App;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerCoroutine extends D4.j_2 implements Function2 {
    public final List items;
    public final P.Y_2 state;
    public final MimeTypePatterns playlist;
    public final ExoPlayer player;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final P.Y_2 filter;
    public final App app;
    public final Profile repository;
    public final String query;

    public PlayerCoroutine(List list, P.Y_2 mutableState, MimeTypePatterns mimeTypePatterns, ExoPlayer exoPlayer, androidx.lifecycle.t_2 t_2Var, P.Y_2 mutableState2, App app, Profile profile, String str, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.state = mutableState;
        this.playlist = mimeTypePatterns;
        this.player = exoPlayer;
        this.lifecycleOwner = t_2Var;
        this.filter = mutableState2;
        this.app = app;
        this.repository = profile;
        this.query = str;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Each call builds a new instance bound to the given continuation; the second argument,
        // the scope, is not stored.
        return new PlayerCoroutine(this.items, this.state, this.playlist, this.player, this.lifecycleOwner, this.filter, this.app, this.repository, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PlayerCoroutine coroutine = (PlayerCoroutine) m((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        // ResultKt.throwOnFailure throws the exception held by a failed Result and lets any other
        // value through.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
