/*
 * Builds asset loading state and hands results back through a LoadCallback. The constructor picks
 * one of ProfileWriter's version byte arrays as key from the device SDK level. openAssetStream
 * opens an asset through a file descriptor and signals onFallback when the asset is stored
 * compressed. postCallback wraps a result in a NotifyTask and runs it on the executor, which calls
 * callback.onResult.
 */
package app.asset;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {

    public ProfileEntry[] entries;
    public byte[] bytes;
    public boolean loaded = false;
    public final Executor executor;
    public final LoadCallback callback;
    public final String name;
    public final File file;
    public final byte[] key;

    public AssetLoader(AssetManager manager, Executor executor, LoadCallback callback, String name, File file) {
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        byte[] versionKey = null;
        int sdk = Build.VERSION.SDK_INT;
        // S and newer share one key. N through R map to four keys, with P, Q and R sharing one.
        // Any other level, such as one below N, matches no case and leaves key null.
        if (sdk >= Build.VERSION_CODES.S)
            versionKey = ProfileWriter.VERSION_S;
        else
            switch (sdk) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                    versionKey = ProfileWriter.VERSION_N;
                    break;
                case Build.VERSION_CODES.O:
                    versionKey = ProfileWriter.VERSION_O;
                    break;
                case Build.VERSION_CODES.O_MR1:
                    versionKey = ProfileWriter.VERSION_O_MR1;
                    break;
                case Build.VERSION_CODES.P:
                case Build.VERSION_CODES.Q:
                case Build.VERSION_CODES.R:
                    versionKey = ProfileWriter.VERSION_P;
                    break;
            }
        this.key = versionKey;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened by descriptor. If the
     * exception message mentions "compressed", onFallback runs first. Any other IOException
     * propagates.
     */
    public final FileInputStream openAssetStream(AssetManager manager, String name) throws IOException {
        FileInputStream stream = null;
        try {
            AssetFileDescriptor descriptor = manager.openFd(name);
            stream = descriptor.createInputStream();
        } catch(FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null && msg.contains("compressed")) {
                callback.onFallback();
            }
        }
        return stream;
    }

    /**
     * The callback runs on the executor's thread, not the caller's.
     */
    public final void postCallback(int code, Serializable obj) {
        NotifyTask task = new NotifyTask(this, code, obj);
        executor.execute(task);
    }
}
