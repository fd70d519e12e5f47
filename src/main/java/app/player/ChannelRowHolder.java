/*
 * Holds one eagerly built content wrapper around ExploreContent.PLAY_BUTTON, shared through a
 * static field.
 */
package app.player;

public abstract class ChannelRowHolder {
    public static final U.a_2 channelRowContent = new U.a_2(-1012067541, ExploreContent.PLAY_BUTTON, false);
}
