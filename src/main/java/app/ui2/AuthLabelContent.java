/*
 * Draws one of seven fixed labels, chosen by variant, with each text picked by isSpanish. The
 * labels are a no-years notice for a list item, an account button with an icon, an access heading,
 * a verify button, previous and next channel buttons, and an updates button. Every case emits its
 * content only under the same change-bit test, and otherwise calls composer.Q().
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class AuthLabelContent implements K4.f_2 {
    public final boolean isSpanish;
    public final int variant;

    public AuthLabelContent(int i, boolean z) {
        this.variant = i;
        this.isSpanish = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Variants 0 and 2 cast their first argument to A.c_2 and all others cast it to z.g0_2. A
        // caller whose scope does not match the variant gets a ClassCastException.
        switch (variant) {
            case 0: {
                A.c_2 lazyItemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(lazyItemScope, "$this$item");
                // The first test is true whenever bit 0 is set or bit 4 is clear. With changed 16
                // the outcome depends on composer.B(), while changed 17 or 0 always emits.
                if ((changed & 17) != 16 || !composer.B()) {
                    // The flag picks between two different Spanish messages, not two languages.
                    // True explains that the source lacks year categories, and false says that
                    // this category has no years.
                    M.S1_2.b(this.isSpanish ? "Esta fuente no ofrece categorías por año. El catálogo guardado permite filtrar por los años disponibles." : "No hay años disponibles en esta categoría.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 1: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    CatalogScreensKt.TintedLabel("profile", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 21), ThemeColors.colorBackground, composer, 438, 0);
                    z.d_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8));
                    // True gives "Perfiles" and false gives "Cuenta". Unlike the other cases, this
                    // text call passes 1 and 3072 where the others pass 0.
                    String label = this.isSpanish ? "Perfiles" : "Cuenta";
                    M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 2: {
                A.c_2 lazyItemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // This is the only case that reads from the composer. It passes field e of the
                    // M.X1_2 from composer.k(M.Y1_2.a) as the seventeenth argument, with mask
                    // 65534.
                    M.S1_2.b(this.isSpanish ? "Preparando tu acceso" : "Verifica tu acceso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).e, composer, 0, 0, 65534);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 3: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Here the flag chooses between a busy text, "Verificando…", and a retry text.
                    String label = this.isSpanish ? "Verificando…" : "Reintentar verificación";
                    M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 4: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$FilledTonalButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Cases 4 and 5 mirror each other, with the arrow before the word for previous
                    // and after it for next.
                    String label = this.isSpanish ? "◀ Señal" : "◀ CH";
                    M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 5: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$FilledTonalButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    String label = this.isSpanish ? "Señal ▶" : "CH ▶";
                    M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            // Any variant above 5 lands here, so variant 9 also renders the updates button.
            default: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    String label = this.isSpanish ? "Buscando…" : "Buscar actualizaciones";
                    M.S1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
        }
    }
}
