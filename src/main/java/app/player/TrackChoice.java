/*
 * Value object for one selectable track: its group, an index, a type, a label, an optional
 * language and whether it is selected. Equality and hashing cover all six fields.
 */
package app.player;

public final class TrackChoice {
    public final u1.S_2 group;
    public final int index;
    public final int type;
    public final String label;
    public final String language;
    public final boolean selected;

    public TrackChoice(u1.S_2 group, int index, int type, String label, String language, boolean selected) {
        H3.k_2.e(group, "group");
        this.group = group;
        this.index = index;
        this.type = type;
        this.label = label;
        this.language = language;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackChoice)) {
            return false;
        }
        TrackChoice trackChoice = (TrackChoice) obj;
        // label is compared with equals directly, so it must be non-null, while language goes
        // through H3.k_2.a and may be null.
        return H3.k_2.a(this.group, trackChoice.group) && this.index == trackChoice.index && this.type == trackChoice.type && this.label.equals(trackChoice.label) && H3.k_2.a(this.language, trackChoice.language) && this.selected == trackChoice.selected;
    }

    @Override
    public final int hashCode() {
        int hash = B1.n0_2.l(((((this.group.hashCode() * 31) + this.index) * 31) + this.type) * 31, 31, this.label);
        String lang = this.language;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null language
        // adds 0 before the final multiply.
        return ((hash + (lang == null ? 0 : lang.hashCode())) * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanPlaybackTrackChoice(group=" + this.group + ", index=" + this.index + ", type=" + this.type + ", label=" + this.label + ", language=" + this.language + ", selected=" + this.selected + ")";
    }
}
