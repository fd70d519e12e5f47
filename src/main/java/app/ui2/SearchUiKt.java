package app.ui2;

import co.privinor.iptv.App;
import compat.ComposeHelpers;
import composables.Lambdas;
import functions.Fn0;
import material.MaterialParts;
import modifier.ModifierRoot;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeMarker;
import ui.ScreenRestarter;

public abstract class SearchUiKt {
    /**
     * Form screen for a new source. Seven values live in remembered state: name, type (starting at
     * "m3u"), URL, host, user, password, and an error that stays null until set. SourceFormBody
     * receives them all.
     */
    public static final void SourceFormScreen(App app, Fn0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(227187108);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1. 4 in a slot means the
        // value changed and 2 means it is the same. A slot already filled by the caller is
        // trusted, and an empty one is filled by comparing with the remembered value.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 picks bit 0 and the low bit of both slots. 18 means both arguments are unchanged
        // with bit 0 clear, and only then may the body be skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-552000167);
            Object remembered = composer.rememberedValue();
            RuntimeMarker empty = ComposerDefaults.empty;
            RuntimeMarker policy = RuntimeMarker.structuralPolicy;
            if (remembered == empty) {
                remembered = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState nameState = (MutableState) remembered;
            Object typeValue = ComposeHelpers.nextRemembered(-551998628, composer, false);
            if (typeValue == empty) {
                typeValue = Effects.mutableStateOf("m3u", policy);
                composer.updateRememberedValue(typeValue);
            }
            MutableState typeState = (MutableState) typeValue;
            Object urlValue = ComposeHelpers.nextRemembered(-551997031, composer, false);
            if (urlValue == empty) {
                urlValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(urlValue);
            }
            MutableState urlState = (MutableState) urlValue;
            Object hostValue = ComposeHelpers.nextRemembered(-551995495, composer, false);
            if (hostValue == empty) {
                hostValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(hostValue);
            }
            MutableState hostState = (MutableState) hostValue;
            Object userValue = ComposeHelpers.nextRemembered(-551993959, composer, false);
            if (userValue == empty) {
                userValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(userValue);
            }
            MutableState userState = (MutableState) userValue;
            Object passwordValue = ComposeHelpers.nextRemembered(-551992455, composer, false);
            if (passwordValue == empty) {
                passwordValue = Effects.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordValue);
            }
            MutableState passwordState = (MutableState) passwordValue;
            Object errorValue = ComposeHelpers.nextRemembered(-551990876, composer, false);
            if (errorValue == empty) {
                errorValue = Effects.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endGroup(false);
            MaterialParts.screenSurface(androidx.compose.foundation.layout.c_2.e(ModifierRoot.root, 1.0F), null, null, null, null,
                    Lambdas.composableLambda(794494998, new SourcePageContent(app, (K4.a_2) onClose, nameState, typeState, urlState,
                            hostState, userState, passwordState, errorState), composer), composer, 196614, 30);
        }
        // The restart block recomposes this function on its own, with the same arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestarter(changed, 3, app, onClose);
        }
    }
}
