/*
 * Applies one fixed change to a single state, chosen by variant. Most variants write a constant:
 * null, "home", the empty string, TRUE, FALSE or a fixed error message. Others rewrite the current
 * value, either passing the List through u3.m_2.W or inverting a flag. Variant 20 instead runs the
 * G3.a_2 stored in the state and returns its result as a PlayerEpisodeControlsModel. Every other
 * variant returns t3.y_2.a.
 */
package app.ui;

import app.iptv2.ContentSettings;
import app.iptv2.PlayerEpisodeControlsModel;

import app.player.CatalogScreens;
import app.player.ContentUi;

import java.util.List;

public final class StateUpdateAction implements G3.a_2 {
    public final M.c0_2 state;
    public final int variant;

    /**
     * Many numbers give the same effect. Variants 0, 4, 11, 13 and 28 write null; 2 and 5 write
     * "home"; 6, 10 and 12 write ""; 7, 15 and 26 write TRUE. Variants 8, 16, 18, 19 and 25 write
     * FALSE, as does any number below 0 or above 28.
     */
    public StateUpdateAction(M.c0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {

        t3.y_2 unit = t3.y_2.a;
        M.c0_2 state2 = state;

        switch (variant) {
            case 0:
                state2.setValue(null);
                return unit;
            case 1:
                // Variants 1, 3, 14 and 17 replace the list with u3.m_2.W applied to it; the state
                // must hold a List or the cast fails.
                state2.setValue(u3.m_2.W((List) state2.getValue()));
                return unit;
            case 2:
                state2.setValue("home");
                return unit;
            case 3:
                state2.setValue(u3.m_2.W((List) state2.getValue()));
                return unit;
            case 4:
                state2.setValue(null);
                return unit;
            case 5:
                state2.setValue("home");
                return unit;
            case 6:
                state2.setValue("");
                return unit;
            case 7:
                state2.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state2.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Unboxing the current value means a null state throws NullPointerException
                // instead of becoming TRUE; a FALSE state becomes TRUE.
                state2.setValue(!(Boolean) state2.getValue());
                return unit;
            case 10:
                state2.setValue("");
                return unit;
            case 11:
                state2.setValue(null);
                return unit;
            case 12:
                state2.setValue("");
                return unit;
            case 13:
                state2.setValue(null);
                return unit;
            case 14:
                state2.setValue(u3.m_2.W((List) state2.getValue()));
                return unit;
            case 15: {
                List tabs = CatalogScreens.tabs;
                state2.setValue(Boolean.TRUE);
                return unit;
            }
            case 16: {
                List tabs = CatalogScreens.tabs;
                state2.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                List tabs = CatalogScreens.tabs;
                state2.setValue(u3.m_2.W((List) state2.getValue()));
                return unit;
            }
            case 18:
                state2.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state2.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // The state here holds a G3.a_2 rather than data; its a() result is cast to
                // PlayerEpisodeControlsModel and returned in place of t3.y_2.a.
                return (PlayerEpisodeControlsModel) ((G3.a_2) state2.getValue()).a();
            case 21:
                r4.e_2.M(state2);
                return unit;
            case 22:
                // Variants 22 and 23 store the same fixed message text.
                state2.setValue("No se pudo cambiar la orientación en esta ventana.");
                return unit;
            case 23:
                state2.setValue("No se pudo cambiar la orientación en esta ventana.");
                return unit;
            case 24:
                // Variants 24 and 27 also invert a flag, but read it through r4.e_2.F and J3.a_2.j
                // rather than through a direct cast.
                state2.setValue(!r4.e_2.F(state2));
                return unit;
            case 25:
                state2.setValue(Boolean.FALSE);
                return unit;
            case 26: {
                ContentSettings settings = ContentUi.settings;
                state2.setValue(Boolean.TRUE);
                return unit;
            }
            case 27:
                state2.setValue(!J3.a_2.j(state2));
                return unit;
            case 28:
                state2.setValue(null);
                return unit;
            default:
                state2.setValue(Boolean.FALSE);
                return unit;
        }
    }

}
