/*
 * One profile as the account server lists it: its server id, name, kids flag and the client key
 * this device gave it when it created it (null for profiles made elsewhere).
 */
package app.iptv;

public final class ProfileRecord {
    public final String serverId;
    public final String name;
    public final boolean kids;
    public final String clientKey;

    public ProfileRecord(String serverId, String name, boolean kids, String clientKey) {
        this.serverId = serverId;
        this.name = name;
        this.kids = kids;
        this.clientKey = clientKey;
    }
}
