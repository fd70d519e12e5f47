/*
 * A reference to one item of the provider's catalogue (its item id), carried by a playable entry
 * that came from the provider so it can be resumed or revalidated through the provider.
 */
package portal;

public final class ProviderCatalogRef {
    public final String itemId;

    public ProviderCatalogRef(String itemId) {
        L4.k_2.e(itemId, "itemId");
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ProviderCatalogRef && this.itemId.equals(((ProviderCatalogRef) other).itemId));
    }

    @Override
    public final int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return "ProviderCatalogRef(itemId=" + this.itemId + ")";
    }
}
