package app.ui2;

public final class PendingItemHolder {
    public LibrarySnapshot value;
}
