/*
 * Copies the bundled profile asset into the code cache directory, putting the loader's version key
 * in front of the asset bytes, and reports one result code through the loader for each call.
 * Checks run in a fixed order: a null key ends with an unsupported-SDK code, an existing file
 * without force ends with an already-installed code, a missing asset ends with a not-found code,
 * and any IOException during the read or write ends with an I/O error code that carries the
 * exception.
 */
package app.asset;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Copies the app's profile asset to the profile file, headed by the profile version key of the
 * platform level, and reports the outcome through the loader's callback.
 */
public final class ProfileWriter {
    /**
     * Each key is four ASCII bytes, three digits and a trailing zero byte, written at the very
     * start of the profile file.
     */
    public static final byte[] VERSION_N = "001\0".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] VERSION_O = "005\0".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] VERSION_O_MR1 = "009\0".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] VERSION_P = "010\0".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] VERSION_S = "015\0".getBytes(StandardCharsets.US_ASCII);

    public static final String PROFILE_ASSET = "dexopt/baseline.prof";
    public static final String PROFILE_FILE = "primary.prof";

    /**
     * Codes passed as the first argument of onResult; writeProfile sends exactly one of them per
     * call.
     */
    public static final int RESULT_INSTALLED = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_UNSUPPORTED_SDK = 3;
    public static final int RESULT_ASSET_NOT_FOUND = 6;
    public static final int RESULT_IO_ERROR = 7;

    /** Logs each outcome. */
    public static final LoadCallback defaultSink = new LoadCallback() {
        @Override
        public void onResult(int code, Serializable data) {
            // A null data argument adds nothing, so code 2 logs as "result 2", while code 7 also
            // logs the exception after a colon.
            Log.d("ProfileWriter", "result " + code + (data == null ? "" : ": " + data));
        }

        @Override
        public void onFallback() {
            Log.d("ProfileWriter", "the profile asset is compressed");
        }
    };

    /**
     * Writes the profile unless it is there already; force writes it again.
     */
    public static void writeProfile(Context context, Executor executor, LoadCallback callback, boolean force) {
        File file = new File(context.getCodeCacheDir(), PROFILE_FILE);
        AssetLoader loader = new AssetLoader(context.getAssets(), executor, callback, PROFILE_ASSET, file);
        if (loader.key == null) {
            // The data is the running SDK level, so the callback can see which level had no key.
            loader.postCallback(RESULT_UNSUPPORTED_SDK, Build.VERSION.SDK_INT);
            return;
        }
        // With force true an existing file is written over instead of being reported.
        if (file.exists() && !force) {
            loader.postCallback(RESULT_ALREADY_INSTALLED, null);
            return;
        }
        // Try-with-resources accepts a null resource and skips closing it, so the null check below
        // is reached safely when the asset is not found.
        try (FileInputStream in = loader.openAssetStream(context.getAssets(), PROFILE_ASSET)) {
            if (in == null) {
                loader.postCallback(RESULT_ASSET_NOT_FOUND, null);
                return;
            }
            loader.bytes = in.readAllBytes();
            loader.loaded = true;
            // The key goes first and the asset bytes follow it unchanged, so the file is the
            // asset's length plus the key's four bytes.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(loader.key);
                out.write(loader.bytes);
            }
            loader.postCallback(RESULT_INSTALLED, null);
        } catch (IOException e) {
            // Catches failures from both the read and the write; the exception itself is the
            // callback's data.
            loader.postCallback(RESULT_IO_ERROR, e);
        }
    }
}
