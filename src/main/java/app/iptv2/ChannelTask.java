/*
 * A no-argument task bound to a ChannelRepository. Kind 0 returns a ChannelDirectoryLoader for
 * channels.m3u in the app's files directory. Any other kind sets the repository status to
 * "Actualizando canales…" and returns Unit.
 */
package app.iptv2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelTask implements Function0 {
  public final int kind;
  public final ChannelRepository owner;

  public ChannelTask(ChannelRepository owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Object invoke() {
		switch (kind) {
		case 0: {
						ChannelRepository repository = owner;
        File channelsFile = new File(repository.context.getFilesDir(), "channels.m3u");
        return new ChannelDirectoryLoader(channelsFile);
      }
		default: {
						V3.F_2 state = owner.statusMessage;
        state.getClass();
        state.h(null, "Actualizando canales…");
        return Unit.INSTANCE;
      }
		}
	}
}
