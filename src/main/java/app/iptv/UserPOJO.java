/*
 * The content policy that a screen captured, under the name some readable files give it: the only
 * one is ObservedPolicy, the profile's kids flag and blocked set that PlayerScreensKt.
 * matchesCurrentState and the catalogue cache compare with the app's current one.
 */
package app.iptv;

public interface UserPOJO {
}
