/*
 * Renders one fixed Spanish label through M.S1_2.b, chosen by the index each instance holds.
 * Eleven shared instances cover indexes 0 to 10. invoke expects a P.p_2 as its first argument and
 * a Number as its second; any other types throw ClassCastException. Indexes 0 to 9 each have their
 * own text, and every other index takes the default branch. Every branch follows the same rule:
 * the text is drawn unless the low two bits of the second argument equal 2 and composer.B()
 * returns true, in which case composer.Q() is called instead of M.S1_2.b.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {

    public static final LabelComposable nameLabel = new LabelComposable(0);
    /**
     * Index 1 uses the same text as index 3, so nameLabelAlt and nameLabelThird show the same
     * label.
     */
    public static final LabelComposable nameLabelAlt = new LabelComposable(1);
    public static final LabelComposable accountLabel = new LabelComposable(2);
    public static final LabelComposable nameLabelThird = new LabelComposable(3);
    public static final LabelComposable playlistLabel = new LabelComposable(4);
    public static final LabelComposable xtreamLabel = new LabelComposable(5);
    public static final LabelComposable userLabel = new LabelComposable(6);
    public static final LabelComposable passwordLabel = new LabelComposable(7);
    public static final LabelComposable xmltvLabel = new LabelComposable(8);
    public static final LabelComposable updatesLabel = new LabelComposable(9);
    /**
     * Index 10 has no case of its own and is served by the default branch.
     */
    public static final LabelComposable adminLabel = new LabelComposable(10);
    public final int index;

    /**
     * The constructor is public, so callers may create instances beyond the eleven shared ones.
     */
    public LabelComposable(int i5) {
        this.index = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P.p_2 composer;

        switch (index) {
            case 0:
                composer = (P.p_2) obj;

                // Example: a second argument of 6 gives 6 & 3 == 2, so when composer.B() is true
                // only composer.Q() runs; an argument of 5 gives 1 and always reaches M.S1_2.b.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The label text is the only argument that differs between branches; the
                    // nulls, zeros, false and the trailing 6, 0, 131070 repeat unchanged in all
                    // eleven.
                    M.S1_2.b("Ingresa el PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 1:
                composer = (P.p_2) obj;

                // Each branch repeats the flag test rather than sharing it, so changing the rule
                // means editing all eleven copies.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 2:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Cuenta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 3:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 4:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Lista M3U", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 5:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Xtream Codes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 6:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Usuario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 7:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 8:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Guía XMLTV (opcional; se detecta sola si la lista la indica)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            case 9:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Actualizaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;

            // Reached by adminLabel and by any index outside 0 to 9, including negatives.
            default:
                composer = (P.p_2) obj;

                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    M.S1_2.b("Administrador", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
