package callback3;

import app.chat.model.MediaGroup;

import java.util.List;

/**
 * Receives the album groups a media list task built.
 */
public interface ResultCallback {
    void onResults(List<MediaGroup> groups);
}
