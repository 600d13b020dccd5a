/*
 * Lists the posting tiers, from simple classified up to exclusive development, each with the
 * Spanish label that analytics reports as its posting type.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum PostingTier {
    CLASSIFIED("Clasificado simple"),
    HIGHLIGHTED_CLASSIFIED("Clasificado destacado"),
    SUPERHIGHLIGHTED_CLASSIFIED("Clasificado superdestacado"),
    SUPERHIGHLIGHTED_DEVELOPMENT("Emprendimiento superdestacado"),
    EXCLUSIVE_DEVELOPMENT("Emprendimiento exclusivo");

    private final String postingType;

    PostingTier( String postingType) {
        this.postingType = postingType;
    }

    @NotNull
    public final String getPostingType() { return postingType;}
}
