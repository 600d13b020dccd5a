package app.posting2;

import androidx.lifecycle.LiveData;

import app.model.AlertEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Access to stored alerts, each identified by a string id.
 */
public interface AlertDao {

    /**
     * Existing rows with the same key are replaced rather than rejected.
     */
    void insertAlerts(@NotNull List<AlertEntity> alerts);

    @NotNull
    LiveData<List<AlertEntity>> getAlertsLive();

    /**
     * The id of the newest stored search (serialized_filter), the one an alert is made from; null
     * while none is stored.
     */
    @NotNull
    LiveData<String> getAlerts();

    /**
     * Has no effect when no alert has the given id.
     */
    void updateEmailNotification(@NotNull String id, boolean emailNotification);

    void deleteAlert(@NotNull String id);

    void updateFrequency(@NotNull String id, @NotNull String frequency);
}
