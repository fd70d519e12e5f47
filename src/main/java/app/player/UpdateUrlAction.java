/*
 * When run, builds a URL from the current values of six string states through the app preferences'
 * buildUrl and writes it into resultState. It calls onDone only when resultState then reads null.
 * The states are read at call time, so each run uses their latest values.
 */
package app.player;

import co.privinor.iptv.App;

public final class UpdateUrlAction implements G3.a_2 {
    public final App app;
    public final G3.a_2 onDone;
    public final M.c0_2 hostState;
    public final M.c0_2 usernameState;
    public final M.c0_2 passwordState;
    public final M.c0_2 portState;
    public final M.c0_2 pathState;
    public final M.c0_2 formatState;
    public final M.c0_2 resultState;

    public UpdateUrlAction(App app, G3.a_2 onDone, M.c0_2 hostState, M.c0_2 usernameState, M.c0_2 passwordState, M.c0_2 portState, M.c0_2 pathState, M.c0_2 formatState, M.c0_2 resultState) {
        this.app = app;
        this.onDone = onDone;
        this.hostState = hostState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.portState = portState;
        this.pathState = pathState;
        this.formatState = formatState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        // Each state must hold a String or null, or the cast throws ClassCastException.
        String builtUrl = this.app.getPreferences().buildUrl(
                (String) this.hostState.getValue(), (String) this.usernameState.getValue(),
                (String) this.passwordState.getValue(), (String) this.portState.getValue(),
                (String) this.pathState.getValue(), (String) this.formatState.getValue());
        this.resultState.setValue(builtUrl);
        // The check reads resultState back rather than using builtUrl, so onDone runs only when
        // the stored value is null.
        if ((String) this.resultState.getValue() == null) {
            this.onDone.a();
        }
        return t3.y_2.a;
    }
}
