/*
 * Carries one result code and payload and, when the loader's executor runs it, passes both to the
 * loader's callback.onResult.
 */
package app.asset;

import java.io.Serializable;

public final class NotifyTask implements Runnable {
    public final Serializable data;
    public final AssetLoader owner;
    public final int code;

    public NotifyTask(AssetLoader loader, int code, Serializable obj) {
        this.owner = loader;
        this.code = code;
        this.data = obj;
    }

    @Override
    public final void run() {
        owner.callback.onResult(code, data);
    }
}
