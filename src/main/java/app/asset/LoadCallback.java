/*
 * Receives a loader's coded result, or a signal to fall back.
 */
package app.asset;

import java.io.Serializable;

public interface LoadCallback {
    public void onResult(int code, Serializable data);
    public void onFallback();
}
