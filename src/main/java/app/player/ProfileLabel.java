/*
 * Emits one text label chosen by kind from the given profile, or skips to the end of the group
 * when the change flags and composer allow it. Kind 0 shows "Nuevo perfil" when profile is null
 * and "Editar perfil" otherwise. Every other kind shows a PIN hint.
 */
package app.player;

import app.functions.Callback2;
import app.iptv.Profile;
import app.material.Text;
import app.result.UnitValue;
import app.runtime.UiComposer;

public final class ProfileLabel implements Callback2 {
    public final Profile profile;
    public final int kind;

    public ProfileLabel(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) object;
                int intValue = ((Number) obj).intValue();
                // Mask 3 is used here where the three-argument slots use 17. Flags 2 give 2 and
                // may skip, while flags 3 or 0 always emit the label.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.label(this.profile == null ? "Nuevo perfil" : "Editar perfil", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) object;
                int intValue2 = ((Number) obj).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Profile profile = this.profile;
                    // A null profile and a profile with a null pinHash both give "PIN opcional (4
                    // dígitos)". Only a stored pinHash gives "Nuevo PIN (4 dígitos)".
                    Text.label((profile != null ? profile.pinHash : null) != null ? "Nuevo PIN (4 dígitos)" : "PIN opcional (4 dígitos)", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
