/*
 * Declares the database operations for cached postings. Lists come back as paging factories keyed
 * by integer position, either as PostingMini rows or as PostingMiniForMap rows for a map. One full
 * BSREPosting can be observed through LiveData. Most reads and counts take a search string, some
 * with a flag that selects like-matching. Writes save single postings or batches, and deletes
 * clear everything or only the rows of one search or one type.
 */
package app.posting2;

import androidx.lifecycle.LiveData;

import com.elriren.realestate.db.BSREPosting;
import com.elriren.realestate.db.PostingMini;
import com.elriren.realestate.db.PostingMiniForMap;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.DataSource;

public interface PostingDao {
    /**
     * Returns a factory rather than a list, so the paging library can create a fresh page source
     * each time the old one is invalidated.
     */
    @NotNull
    DataSource.Factory<Integer, PostingMini> pagedPostings(@NotNull String query, boolean likeQuery);

    @NotNull
    LiveData<BSREPosting> observePosting(@NotNull String id);

    void savePosting(@NotNull BSREPosting bsrePosting);

    int countPostings(@NotNull String query, boolean likeQuery);

    @NotNull
    DataSource.Factory<Integer, PostingMini> pagedPostingsAll(@NotNull String query);

    @NotNull
    DataSource.Factory<Integer, PostingMiniForMap> pagedMapPostings(@NotNull String query);

    void deleteAllPostings();

    @NotNull
    DataSource.Factory<Integer, PostingMini> pagedPostingsOrdered(@NotNull String query, boolean likeQuery);

    int countVisiblePostings(@NotNull String query, boolean likeQuery);

    void savePostings(@NotNull List<PostingMini> postings);

    void clearCache();

    void saveMapPostings(@NotNull List<PostingMiniForMap> postings);

    void deletePostingsOfSearch(@NotNull final String search);

    void deletePostingsOfType(@NotNull final String typeId);

    int countFavoritePostings(@NotNull String search, boolean favorite);

    int countDiscardedPostings(@NotNull String search, boolean discarded);

    int countPublishedPostings(@NotNull String search, boolean discarded);
}
