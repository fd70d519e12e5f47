/*
 * Lays out caller-supplied content in a list-item slot. The constructor stores a spacing and a
 * content callback. On a non-skipped pass, h opens one layout node spaced by that float, invokes
 * the callback inside it, and then calls p(true).
 */
package app.player;

import v0.h_2;

public final class SpacedItemContent implements G3.f_2 {
	public final float spacing;
	/**
	 * content is not checked for null, so a null value fails only when h reaches the emit path.
	 */
	public final U.a_2 content;
	public SpacedItemContent(float spacing, U.a_2 content) {
		this.spacing = spacing;
		this.content = content;
	}

	// Lays out the item content with the configured spacing between children.
	@Override
	public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
		y.i_2 wildcard = (y.i_2)scopeArg;
		M.p_2 composer = (M.p_2)composerArg;
		int changed = ((Number)changedArg).intValue();
		H3.k_2.e(wildcard, "$this$item");
		if ((changed & 17) == 16 && composer.B()) {
			composer.Q();
		} else {
			Y.q_2 modifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0F);
			w.c_2 arrangement = w.j_2.a;
			// spacing is wrapped in w.g with alignment Y.b_2.w and flag 0, unlike the Y.b_2.x and
			// 54 used in the catalog blocks.
			w.u measurePolicy = w.s_2.a(new w.g(spacing), Y.b_2.w, composer, 0);
			int keyHash = composer.P;
			M.n0_2 localMap = composer.m();
			Y.q_2 materialized = Y.a_2.d(composer, modifier);
			v0.n_2 nodeFactory = v0.i_2.b;
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.j0();
			}
			M.d_2.c0(v0.i_2.e, composer, measurePolicy);
			M.d_2.c0(v0.i_2.d, composer, localMap);
			h_2 setKeyHash = v0.i_2.f;
			if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
				V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
			}
			M.d_2.c0(v0.i_2.c, composer, materialized);
			w.w_2 columnScope = w.w_2.a;
			Integer flags = 6;
			// Runs after the setters and before p(true), so whatever it emits nests in this node.
			// It receives w.w_2.a and the boxed value 6.
			content.h(columnScope, composer, flags);
			composer.p(true);
		}
		return t3.y_2.a;
	}
}
