/*
 * The one Function2 slot body that ComposeCacheKeys wraps as lambda8: the label of the channel or
 * country search field that the "Limpiar" button of the same holder empties. It hands on to the
 * StringLabelLambda slot that draws "Buscar canal o país".
 */
package app.ui2;

public final class ComposableSections implements K4.e_2 {
    public static final ComposableSections lambda8Body = new ComposableSections(StringLabelLambda.searchChannelOrCountryLabel);

    public final StringLabelLambda body;

    public ComposableSections(StringLabelLambda body) {
        this.body = body;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return this.body.h(composer, changed);
    }
}
