/*
 * Supplies thirty fixed UI blocks for Jetpack Compose from one class. Each shared static instance
 * carries an index from 0 to 29, and its single h method switches on that index to emit one block
 * into the composer it is handed. Most branches cast the three arguments and pass the scope with a
 * receiver string to H3.k_2.e. They then either call composer.Q() or emit one text label through
 * J.X1_2.b. Indices 9 and 28 instead open layout nodes on the composer and nest calls inside them,
 * and index 14 emits only a J.q1_2.a call with no label.
 */
package app.player;

import v0.h_2;

/**
 * Implements G3.f_2 through a three-argument h. Instances hold nothing but their final index, so
 * one constant can be passed wherever its block is needed.
 */
public final class CatalogContent2 implements G3.f_2 {
	/**
	 * Each constant reaches the switch case equal to its constructor argument, so deleteButton (0)
	 * reaches case 0.
	 */
	public static final CatalogContent2 deleteButton = new CatalogContent2(0);
	public static final CatalogContent2 retryTextButton = new CatalogContent2(1);
	public static final CatalogContent2 loadMoreButton = new CatalogContent2(2);
	public static final CatalogContent2 unavailableItem = new CatalogContent2(3);
	public static final CatalogContent2 retryQueryButton = new CatalogContent2(4);
	public static final CatalogContent2 refreshEpisodesButton = new CatalogContent2(5);
	public static final CatalogContent2 viewSeriesButton = new CatalogContent2(6);
	public static final CatalogContent2 playButton = new CatalogContent2(7);
	public static final CatalogContent2 viewDetailsButton = new CatalogContent2(8);
	public static final CatalogContent2 loadingCatalogItem = new CatalogContent2(9);
	public static final CatalogContent2 retryButton = new CatalogContent2(10);
	public static final CatalogContent2 previousButton = new CatalogContent2(11);
	public static final CatalogContent2 nextButton = new CatalogContent2(12);
	public static final CatalogContent2 backToCatalogButton = new CatalogContent2(13);
	/**
	 * Its case, 14, emits only J.q1_2.a and no text label.
	 */
	public static final CatalogContent2 progressItem = new CatalogContent2(14);
	public static final CatalogContent2 retryFilledButton = new CatalogContent2(15);
	public static final CatalogContent2 calendarButton = new CatalogContent2(16);
	public static final CatalogContent2 retryTextAction = new CatalogContent2(17);
	public static final CatalogContent2 fromStartButton = new CatalogContent2(18);
	public static final CatalogContent2 cancelButton = new CatalogContent2(19);
	public static final CatalogContent2 goBackButton = new CatalogContent2(20);
	public static final CatalogContent2 refreshButton = new CatalogContent2(21);
	public static final CatalogContent2 searchButton = new CatalogContent2(22);
	public static final CatalogContent2 retryOutlinedButton = new CatalogContent2(23);
	public static final CatalogContent2 retryOutlinedAction = new CatalogContent2(24);
	public static final CatalogContent2 exploreHintItem = new CatalogContent2(25);
	public static final CatalogContent2 closeButton = new CatalogContent2(26);
	public static final CatalogContent2 noCategoriesItem = new CatalogContent2(27);
	/**
	 * Its case, 28, expects a w.w_2 scope rather than the w.V_2 scope used by the button cases,
	 * and builds nested nodes.
	 */
	public static final CatalogContent2 addCard = new CatalogContent2(28);
	/**
	 * 29 has no case label of its own. It reaches the default branch, as does any index outside 0
	 * to 28.
	 */
	public static final CatalogContent2 enterButton = new CatalogContent2(29);
	/**
	 * Selects the branch in h. Because it is final, an instance always renders the same block.
	 */
	public final int index;
	/**
	 * Any int is accepted without a range check, and every value other than 0 to 28 renders the
	 * default label.
	 */
	public CatalogContent2(int index) {
		this.index = index;
	}

	// Each instance renders one fixed composable slot, chosen by its index.
	@Override
	public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
		// This is the starting value that cases 9 and 28 feed into their chained layout calls. The
		// other cases do not read it.
		Y.n_2 wildcard = Y.n_2.a;
		// Every branch returns this same value, whether it skipped or emitted, so the result
		// carries no sign of which path ran.
		t3.y_2 unit = t3.y_2.a;
		// The casts inside each case depend on the index. A caller must pass the scope type that
		// case expects (w.V_2, x.c_2, y.i_2 or w.w_2), or the cast throws ClassCastException.
		switch(index) {
			case 0:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				// changedArg must be a Number. A null third argument fails here with
				// NullPointerException, and a non-numeric one with ClassCastException, before
				// anything is emitted.
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				// Skip when nothing changed and the composer allows skipping.
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Label-only cases pass the string first and the composer near the end. The
					// trailing 6, 0, 131070 stay the same in each such case except 25.
					J.X1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 1:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				// Worked example of the mask 17 (bits 0 and 4): changed 16 gives 16, so the skip
				// path is taken if composer.B() is true. Changed 17 gives 17 and changed 0 gives
				// 0, and both force the label to be emitted.
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Cases 10, 15, 17, 23 and 24 use the same label and differ only in the
					// receiver string. Editing the text here leaves those cases unchanged.
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 2:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Cargar más resultados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 3:
			{
				// Cases 3, 14 and 27 take an x.c_2 scope with the "$this$item" receiver. Cases 9
				// and 25 use y.i_2 with the same string, so the string alone does not tell a
				// caller which scope type to pass.
				x.c_2 scope = (x.c_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$item");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Esta ficha no está disponible para este perfil.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 4:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reintentar consulta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 5:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Actualizar episodios", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 6:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Ver ficha de la serie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 7:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reproducir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 8:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Ver ficha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 9:
			{
				y.i_2 scope = (y.i_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$item");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Wraps the base value in c_2.e with 1.0F, then in a_2.h with 24. The outer
					// call wraps the inner one, so swapping them changes their order in the chain.
					Y.q_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.e(wildcard, 1.0F), 24);
					Y.g alignment = Y.b_2.x;
					w.c_2 arrangement = w.j_2.a;
					// Spacing 12 is wrapped in w.g and combined with alignment Y.b_2.x and flag
					// 54.
					w.u measurePolicy = w.s_2.a(new w.g(12), alignment, composer, 54);
					// composer.P is read before a0() is called, so the captured int reflects the
					// composer ahead of this node. It is compared again in the key check below.
					int keyHash = composer.P;
					M.n0_2 localMap = composer.m();
					Y.q_2 materialized = Y.a_2.d(composer, modifier);
					v0.n_2 nodeFactory = v0.i_2.b;
					// Starts the node sequence. Every call up to the composer.p(true) at the end
					// of this branch belongs to this node, including the two child calls.
					composer.a0();
					// Exactly one of l(nodeFactory) or j0() runs per pass, chosen by composer.O.
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.j0();
					}
					// The setters run in a fixed order: e with the measure value, d with the map
					// from composer.m(), f for the int key when needed, then c with the modifier
					// from Y.a_2.d.
					M.d_2.c0(v0.i_2.e, composer, measurePolicy);
					M.d_2.c0(v0.i_2.d, composer, localMap);
					h_2 setKeyHash = v0.i_2.f;
					// The int key is written when composer.O is true or when H3.k_2.a returns
					// false for composer.L() and the captured value. Otherwise the write is
					// skipped.
					if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
						V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
					}
					M.d_2.c0(v0.i_2.c, composer, materialized);
					// Both children run after the setters and before p(true), so they nest inside
					// this node: first J.q1_2.a, then the label.
					J.q1_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
					J.X1_2.b("Cargando catálogo local…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
					// Pairs with the a0() call above. The label must stay before it to remain
					// inside the node.
					composer.p(true);
				}
				return unit;
			}
			case 10:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 11:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Anterior", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 12:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Siguiente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 13:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("← Volver al catálogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 14:
			{
				x.c_2 scope = (x.c_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$item");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Passes the same arguments as the J.q1_2.a call inside case 9, without the
					// surrounding node or any text.
					J.q1_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
				}
				return unit;
			}
			case 15:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 16:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$FilledTonalButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// The label is a single emoji character. FilledTonalButton is the receiver
					// string of this case only.
					J.X1_2.b("📅", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 17:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 18:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Desde el inicio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 19:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 20:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 21:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Actualizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 22:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Buscar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 23:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Cases 23 and 24 match in scope type, receiver string and label. Callers can
					// tell the two constants apart only by index.
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 24:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$OutlinedButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 25:
			{
				y.i_2 scope = (y.i_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$item");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Reads a value through composer.k(J.i0_2.a), casts it to J.g0_2 and passes
					// its field s third, where the other label cases pass 0L. The final integer
					// here is 131066 instead of 131070.
					J.X1_2.b("Para explorar más, elige una categoría más específica.", null, ((J.g0_2)composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
				}
				return unit;
			}
			case 26:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$TextButton");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 27:
			{
				x.c_2 scope = (x.c_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$item");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("No hay categorías con ese nombre.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
			case 28:
			{
				w.w_2 scope = (w.w_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Card");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					// Wraps the base value in a_2.h with 16, then in c_2.p with 110.
					Y.q_2 modifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.h(wildcard, 16), 110);
					Y.g alignment = Y.b_2.x;
					w.c_2 arrangement = w.j_2.a;
					// Uses spacing 8 with alignment Y.b_2.x and flag 54, where case 9 uses 12.
					w.u measurePolicy = w.s_2.a(new w.g(8), alignment, composer, 54);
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
					// The setters are held in locals because the inner box below reuses e, d, f
					// and c on its own node.
					h_2 setMeasurePolicy = v0.i_2.e;
					M.d_2.c0(setMeasurePolicy, composer, measurePolicy);
					h_2 setLocalMap = v0.i_2.d;
					M.d_2.c0(setLocalMap, composer, localMap);
					h_2 setKeyHash = v0.i_2.f;
					if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
						V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
					}
					h_2 setModifier = v0.i_2.c;
					M.d_2.c0(setModifier, composer, materialized);
					// Rounded square with a fixed background colour holding the plus sign.
					Y.q_2 boxModifier = androidx.compose.foundation.a_2.b(J3.a_2.s(androidx.compose.foundation.layout.c_2.l(wildcard, 96), C.e_2.a), f0.J_2.c(4282006074L), f0.J_2.a_3);
					// The box's measure value comes from w.o_2.e with Y.b_2.o and false, and goes
					// through the same setter used for the outer node.
					t0.H_2 boxPolicy = w.o_2.e(Y.b_2.o, false);
					// A fresh composer.P value is read for the box, so its key check compares
					// against its own captured value, not the outer one.
					int boxKeyHash = composer.P;
					M.n0_2 boxLocalMap = composer.m();
					Y.q_2 boxMaterialized = Y.a_2.d(composer, boxModifier);
					// This second a0() opens a node nested within the first, and nodeFactory is
					// reused for it.
					composer.a0();
					if (composer.O) {
						composer.l(nodeFactory);
					} else {
						composer.j0();
					}
					M.d_2.c0(setMeasurePolicy, composer, boxPolicy);
					M.d_2.c0(setLocalMap, composer, boxLocalMap);
					if (composer.O || !H3.k_2.a(composer.L(), boxKeyHash)) {
						V1.G_2.S(boxKeyHash, composer, boxKeyHash, setKeyHash);
					}
					M.d_2.c0(setModifier, composer, boxMaterialized);
					// Both labels read through composer.k with this local, taking field d for the
					// plus sign and field h for the second label. Both calls end with 65534
					// instead of 131070.
					M.a1_2 typographyLocal = J.d2_2.a;
					J.X1_2.b("＋", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2)composer.k(typographyLocal)).d, composer, 6, 0, 65534);
					// The first p(true) pairs with the inner a0(), so only the plus sign sits in
					// the box. The next label then follows the box inside the outer node.
					composer.p(true);
					J.X1_2.b("Agregar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2)composer.k(typographyLocal)).h, composer, 6, 0, 65534);
					// The second p(true) pairs with the outer a0() and ends the outer node after
					// both the box and the label.
					composer.p(true);
				}
				return unit;
			}
			// Serves index 29 and any other unmatched value, so an out-of-range index renders this
			// label instead of failing.
			default:
			{
				w.V_2 scope = (w.V_2)scopeArg;
				M.p_2 composer = (M.p_2)composerArg;
				int changed = ((Number)changedArg).intValue();
				H3.k_2.e(scope, "$this$Button");
				if ((changed & 17) == 16 && composer.B()) {
					composer.Q();
				} else {
					J.X1_2.b("Entrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return unit;
			}
		}
	}
}
