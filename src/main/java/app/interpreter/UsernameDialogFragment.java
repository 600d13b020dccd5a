/*
 * Stores one analytics hit when run. If the config has no store yet, it sets one up through the
 * shared TagManager singleton, creating the database store, dispatch timer and connectivity
 * receiver at most once under that object's lock. It then purges hits older than 30 days, at most
 * once a day. Next it evicts the lowest hit_ids when the table is full and inserts the new row
 * into gtm_hits. Under preview it also sends stored hits at once.
 */
package app.interpreter;

import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UsernameDialogFragment implements Runnable {
    public final Config config;
    public final HitCallback callback;

    /**
     * These values are captured at construction and written as one row of gtm_hits in run.
     */
    public final long hitTime;
    public final String hitUrl;
    public final String hitMethod;
    public final String hitUniqueId;
    public final Map hitHeaders;
    public final String hitBody;

    public UsernameDialogFragment(
            Config config,
            HitCallback callback,
            long hitTime,
            String hitUrl,
            String hitMethod,
            String hitUniqueId,
            Map hitHeaders,
            String hitBody
    ) {
        this.config = config;
        this.callback = callback;
        this.hitTime = hitTime;
        this.hitUrl = hitUrl;
        this.hitMethod = hitMethod;
        this.hitUniqueId = hitUniqueId;
        this.hitHeaders = hitHeaders;
        this.hitBody = hitBody;
    }

    @Override
    public final void run() {
        // Only a run whose config has no store goes through TagManager; later runs reuse the store
        // assigned at the end of this block.
        if (this.config.hitStore == null) {
            TagManager tagManager = TagManager.getInstance();
            Context context = this.config.context;
            HitCallback ssHitSender = this.callback;

            synchronized (tagManager) {
                // The first caller to find no context supplies the application context. Its
                // callback is used only if none was set before.
                if (tagManager.context == null) {
                    tagManager.context = context.getApplicationContext();
                    if (tagManager.callback == null) {
                        tagManager.callback = ssHitSender;
                    }
                }
            }

            Config analyticsConfig = this.config;

            // Each check-then-create below happens under the tagManager monitor, so concurrent
            // runs share a single store, timer and receiver.
            synchronized (tagManager) {
                if (tagManager.hitStore == null) {
                    if (tagManager.context == null) {
                        throw new IllegalStateException("Cant get a store unless we have a context");
                    }
                    DatabaseHitStore store = new DatabaseHitStore(tagManager.databaseName, tagManager.context);
                    tagManager.hitStore = store;
                }

                if (tagManager.dispatchTimer == null) {
                    DispatchTimer dispatchTimer = new DispatchTimer(tagManager, null);
                    tagManager.dispatchTimer = dispatchTimer;
                    // The timer is started with 1800000 ms, which is 30 minutes.
                    tagManager.dispatchTimer.start(1800000);
                }

                // The store is marked ready before deferred work is flushed. Clearing deferred
                // afterwards keeps that work from being flushed twice.
                tagManager.storeReady = true;
                if (tagManager.deferred) {
                    tagManager.flushDeferred();
                    tagManager.deferred = false;
                }

                if (tagManager.connectivityReceiver == null) {
                    ConnectivityReceiver receiver = new ConnectivityReceiver(tagManager);
                    tagManager.connectivityReceiver = receiver;
                    Context appContext = tagManager.context;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    appContext.registerReceiver(receiver, intentFilter);

                    IntentFilter packageFilter = new IntentFilter();
                    packageFilter.addAction("com.google.analytics.RADIO_POWERED");
                    // The category limits this second filter to broadcasts carrying this app's
                    // package name.
                    packageFilter.addCategory(appContext.getPackageName());
                    appContext.registerReceiver(receiver, packageFilter);
                }

                // Every later run with this config skips setup and uses this shared store.
                analyticsConfig.hitStore = tagManager.hitStore;
            }
        }

        DatabaseHitStore store = (DatabaseHitStore) this.config.hitStore;

        long hitTime = this.hitTime;
        String hitUrl = this.hitUrl;
        String hitMethod = this.hitMethod;
        String hitUniqueId = this.hitUniqueId;
        Map hitHeaders = this.hitHeaders;
        String hitBody = this.hitBody;

        // The clock is read once for the daily check; the 30-day cutoff below reads it again.
        long now = store.clock.now();

        // Stale hits are purged at most once a day.
        if (now > store.lastCleanupTime + 86400000L) {
            // The timestamp is updated before the database is opened, so a failed open still waits
            // another day before retrying.
            store.lastCleanupTime = now;
            android.database.sqlite.SQLiteDatabase db = store.openDatabase("Error opening database for deleteStaleHits.");
            if (db != null) {
                // Hits older than 30 days are dropped.
                long winOffset = store.clock.now() - 2592000000L;
                // Example: if now is 3,000,000,000 ms, rows with HIT_TIME below 408,000,000 are
                // removed.
                int deleted = db.delete("gtm_hits", "HIT_TIME < ?", new String[]{Long.toString(winOffset)});
                Logger2.verbose("Removed " + deleted + " stale hits.");

                long numStoredHits = store.countHits("gtm_hits");
                // The callback is told whether the purge left the table empty.
                store.callback.setEmpty(numStoredHits == 0);
            }
        }

        int numStoredHits = store.countHits("gtm_hits");
        // Example: with maxHits 2000 and 2000 stored hits this gives 1, making room for the hit
        // inserted below. With 1999 stored hits it gives 0 and nothing is deleted.
        int numHitsToDelete = numStoredHits - store.maxHits + 1;
        if (numHitsToDelete > 0) {
            List<String> hitIdsToDelete = new ArrayList<String>();

            if (numHitsToDelete <= 0) {
                Logger2.warn("Invalid maxHits specified. Skipping");
            } else {
                android.database.sqlite.SQLiteDatabase db = store.openDatabase("Error opening database for peekHitIds.");
                if (db != null) {
                    android.database.Cursor cursor = null;
                    try {
                        // The query reads the lowest hit_id values in ascending order, capped at
                        // numHitsToDelete rows by the limit argument.
                        cursor = db.query("gtm_hits", new String[]{"hit_id"}, null, null, null, null, String.format("%s ASC", "hit_id"), Integer.toString(numHitsToDelete));
                        if (cursor.moveToFirst()) {
                            do {
                                String hitId = String.valueOf(cursor.getLong(0));
                                hitIdsToDelete.add(hitId);
                            } while (cursor.moveToNext());
                        }

                    } catch (android.database.sqlite.SQLiteException e) {
                        // A query error leaves the list partial or empty, and deletion below
                        // proceeds with whatever ids were read.
                        Logger2.warn("Error in peekHits fetching hitIds: ".concat(String.valueOf(e.getMessage())));
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }

            int hitsDeleted = hitIdsToDelete.size();
            Logger2.verbose("Store full, deleting " + hitsDeleted + " hits to make room.");

            String[] hitIds = hitIdsToDelete.toArray(new String[0]);
            store.deleteHits(hitIds);
        }

        android.database.sqlite.SQLiteDatabase db = store.openDatabase("Error opening database for putHit");
        if (db != null) {
            android.content.ContentValues content = new android.content.ContentValues();
            content.put("hit_time", hitTime);
            content.put("hit_url", hitUrl);
            content.put("hit_first_send_time", 0);
            if (hitMethod == null) {
                // A null method is stored as GET.
                hitMethod = "GET";
            }
            content.put("hit_method", hitMethod);
            content.put("hit_unique_id", hitUniqueId);
            String headersJson;
            if (hitHeaders != null) {
                // Headers are stored as a JSON object string; null headers leave the column null.
                headersJson = new org.json.JSONObject(hitHeaders).toString();
            } else {
                headersJson = null;
            }
            content.put("hit_headers", headersJson);
            content.put("hit_body", hitBody);

            try {
                db.insertOrThrow("gtm_hits", null, content);
                Logger2.verbose("Hit stored (url = " + hitUrl + ")");
                store.callback.setEmpty(false);
            } catch (android.database.sqlite.SQLiteConstraintException e) {
                Logger2.verbose("Hit has already been sent: ".concat(String.valueOf(hitUrl)));
            } catch (android.database.sqlite.SQLiteException e) {
                Logger2.warn("Error storing hit: ".concat(String.valueOf(e.getMessage())));
            }
        }

        PreviewManager previewManager = PreviewManager.getInstance();
        // Preview mode calls sendHits right after each run, even when the insert failed or the
        // database could not be opened.
        if (previewManager.isEnabled()) {
            Logger2.verbose("Sending hits immediately under preview.");
            store.sendHits();
        }
    }
}
