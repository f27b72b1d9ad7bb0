package support.activity.result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of an activity started through registerForActivityResult; a plain
 * activity result arrives as an {@link ActivityResultEvent}.
 */
public interface EventSubscriber extends ActivityResultCallback<Object> {

    void onEvent(Object result);

    @Override
    default void onActivityResult(Object result) {
        onEvent(result instanceof ActivityResult ? new ActivityResultEvent((ActivityResult) result) : result);
    }
}
