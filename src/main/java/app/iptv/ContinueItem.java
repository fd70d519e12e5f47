/*
 * What a continue-watching card resumes: a local title (LocalTitleItem) or an id observed from
 * provider metadata (Observed).
 */
package app.iptv;

public interface ContinueItem {
}
