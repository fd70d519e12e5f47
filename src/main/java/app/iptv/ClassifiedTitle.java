/*
 * An immutable value describing a classified title: its ContentKind, the title text, and an
 * optional year, season and episode. equals and hashCode cover all five fields, and any of the
 * three numbers may be null.
 */
package app.iptv;

public final class ClassifiedTitle {
    public final ContentKind kind;
    public final Integer season;
    public final Integer episode;
    public final String title;
    public final Integer year;

    /**
     * The constructor takes year before season and episode, which differs from the field
     * declaration order, so positional callers must follow this parameter list.
     */
    public ClassifiedTitle(ContentKind contentKind, String title, Integer year, Integer season, Integer episode) {
        L4.k_2.e(title, "title");
        this.kind = contentKind;
        this.title = title;
        this.year = year;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassifiedTitle)) {
            return false;
        }
        ClassifiedTitle classifiedTitle = (ClassifiedTitle) obj;
        return this.kind == classifiedTitle.kind && L4.k_2.a(this.title, classifiedTitle.title) && L4.k_2.a(this.year, classifiedTitle.year) && L4.k_2.a(this.season, classifiedTitle.season) && L4.k_2.a(this.episode, classifiedTitle.episode);
    }

    @Override
    public final int hashCode() {
        int hash = A.w_2.h(this.kind.hashCode() * 31, 31, this.title);
        Integer year = this.year;
        // A null number contributes 0 to the hash, so episode null and episode 0 hash alike
        // because Integer 0 hashes to 0; equals still tells them apart.
        int yearHash = (hash + (year == null ? 0 : year.hashCode())) * 31;
        Integer season = this.season;
        int seasonHash = (yearHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        return seasonHash + (episode != null ? episode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is Classified, not the class name.
        return "Classified(kind=" + this.kind + ", title=" + this.title + ", year=" + this.year + ", season=" + this.season + ", episode=" + this.episode + ")";
    }
}
