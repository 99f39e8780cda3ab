/*
 * A task logger that can also be handed an Intent to process.
 */
package daldevo.task;

import android.content.Intent;

public interface IntentResultListener extends TaskLogger {
    void handleIntent(Intent intent);

}
