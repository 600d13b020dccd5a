/*
 * Gives the two posting levels, Premiere or NA, as the labels that analytics reports for a
 * posting.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum PostingLevel {

    PREMIERE("Premiere"),
    NA("NA");

    private final String postingLevel;

    PostingLevel( String postingLevel) {
        this.postingLevel = postingLevel;
    }

    @NotNull
    public final String getPostingLevel() { return postingLevel;}
}
