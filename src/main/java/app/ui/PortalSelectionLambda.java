/*
 * Wraps a zero-argument call whose target is chosen by the index set in the constructor. The first
 * constructor fixes index 7 and stores a responder node, layout coordinates and a lambda in the
 * three Object fields, which b() passes to D.h_2.u0. The second stores an App, a PortalAccessOwner
 * and a PortalSelection. b() hands those to PlaybackLoader.ownerAccountAllowed or
 * ownerViewerScope.
 */
package app.ui;

import co.privinor.iptv.App;
import co.privinor.iptv.data.provider.PortalAccessOwner;

// Function reference: index 7 computes the bring-into-view rect, the others call the portal owner helpers.
public final class PortalSelectionLambda extends L4.i implements K4.a_2 {
    /**
     * Indexes 1, 4 and 6 call ownerAccountAllowed; 0, 2, 3 and 5 call ownerViewerScope; anything
     * else reaches the default branch.
     */
    public final int index;

    /**
     * Holds the App or, for index 7, the D.h_2 node; the field names fit the second constructor
     * only.
     */
    public final Object app;

    public final Object owner;

    public final Object selection;

    public PortalSelectionLambda(D.h_2 responderNode, A0.i0_2 coordinates, K4.a_2 clock) {
        super(0, L4.j_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.index = 7;
        this.app = responderNode;
        this.owner = coordinates;
        // Stored as L4.l_2 here, and b() casts it back to K4.a_2 before passing it to u0.
        this.selection = (L4.l_2) clock;
    }

    public PortalSelectionLambda(App app, PortalAccessOwner accessOwner, App.PortalSelection portalSelection, int i4) {
        // The label uses the same 1/4/6 split as b(), so a new index must be added in both places
        // to keep the label and the called helper in step.
        super(0, L4.j_2.class, i4 == 1 || i4 == 4 || i4 == 6 ? "ownerAccountAllowed" : "ownerViewerScope", i4 == 1 || i4 == 4 || i4 == 6 ? "invokeSuspend$lambda$10$ownerAccountAllowed(Lco/privinor/iptv/App;Lco/privinor/iptv/data/provider/PortalAccessOwner;Lco/privinor/iptv/App$PortalSelection;)Z" : "invokeSuspend$lambda$10$ownerViewerScope(Lco/privinor/iptv/App;Lco/privinor/iptv/data/provider/PortalAccessOwner;Lco/privinor/iptv/App$PortalSelection;)Ljava/lang/String;", 0);
        // Must stay within 0 to 6, because any other value reaches the default branch, whose casts
        // expect the first constructor's D.h_2 and A0.i0_2 objects.
        this.index = i4;
        this.app = app;
        this.owner = accessOwner;
        this.selection = portalSelection;
    }

    @Override
    public final Object b() {
        switch (index) {
            case 0:
                App.PortalSelection portalSelection = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerViewerScope((App) this.app, (PortalAccessOwner) this.owner, portalSelection);
            case 1:
                PortalAccessOwner accessOwner = (PortalAccessOwner) this.owner;
                App.PortalSelection portalSelection2 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerAccountAllowed((App) this.app, accessOwner, portalSelection2);
            case 2:
                App.PortalSelection portalSelection3 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerViewerScope((App) this.app, (PortalAccessOwner) this.owner, portalSelection3);
            case 3:
                App.PortalSelection portalSelection4 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerViewerScope((App) this.app, (PortalAccessOwner) this.owner, portalSelection4);
            case 4:
                PortalAccessOwner accessOwner2 = (PortalAccessOwner) this.owner;
                App.PortalSelection portalSelection5 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerAccountAllowed((App) this.app, accessOwner2, portalSelection5);
            case 5:
                App.PortalSelection portalSelection6 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerViewerScope((App) this.app, (PortalAccessOwner) this.owner, portalSelection6);
            case 6:
                PortalAccessOwner accessOwner3 = (PortalAccessOwner) this.owner;
                App.PortalSelection portalSelection7 = (App.PortalSelection) this.selection;
                return PlaybackLoader.ownerAccountAllowed((App) this.app, accessOwner3, portalSelection7);
            default:
                L4.l_2 lambdaBase = (L4.l_2) this.selection;
                A0.i0_2 coordinates = (A0.i0_2) this.owner;
                return D.h_2.u0((D.h_2) this.app, coordinates, (K4.a_2) lambdaBase);
        }
    }
}
