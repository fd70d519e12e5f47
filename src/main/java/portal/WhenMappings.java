/*
 * Fills, once at class load, a table from TransportKind ordinals 0, 1 and 2 to 1, 2 and 3, which
 * describeError reads to pick its T digit.
 */
package portal;

/** Maps {@link TransportKind} ordinals to the transport codes used by {@link PlaybackErrorDescriber}. */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The ErrorCode array is sized from the enum but written at fixed indices 0 to 9, so the
        // enum needs at least ten constants.
        int[] errorCodeMapping = new int[ErrorCode.values().length];
        try {
            errorCodeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeMapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        // Sized from TransportKind.values(), so constants past the third stay 0, and fewer than
        // three constants would make the writes throw ArrayIndexOutOfBoundsException at class
        // initialization, which the NoSuchFieldError catches do not handle.
        int[] transportMapping = new int[TransportKind.values().length];
        try {
            transportMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transportMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transportMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = transportMapping;
    }
}
