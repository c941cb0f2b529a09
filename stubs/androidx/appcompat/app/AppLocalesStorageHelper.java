// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper: the language tags kept in the app's files.
package androidx.appcompat.app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AppLocalesStorageHelper {
    public static final String FILE_NAME = "application_locales";

    /** The stored language tags, or "" when none are stored. */
    public static String readLocales(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try {
            // Reads the tags as plain text; androidx keeps them in an XML record.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
