/*
 * Callback that receives a status object, or null, from FitnessConnector.
 */
package app.steps;

public interface DataCallback {
    void onData(com.google.android.gms.common.api.Status result);
}
