package app.ui2;

public final class PendingItemHolder {
    public ItemHolderValue value;
}
