/*
 * The label of the button that asks for a sync (PortalScreenContent kind 11, whose click sets the
 * request flag): "Sincronizar ahora", the tree's wrapper of that label.
 */
package app.sync;

public abstract class SyncButtonLambdas {
    public static final X.b_2 content = app.ui2.TokenSpecs.errorSpec;
}
