/*
 * Adds three launcher shortcuts, Syllabus, Question Papers and Notes. Each one reopens
 * MainActivity with an int extra "shortcut" set to 0, 1 or 2. They are built only when no dynamic
 * shortcuts exist yet, so repeated runs do not rebuild them. They are created on the calling
 * dispatcher and handed to ShortcutsUpdater on the main dispatcher.
 */
package app.pdf.handlers

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.dratavik.pyp.MainActivity
import com.dratavik.pyp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortcutSetup(
    val shortcutManager: ShortcutManager?,
    val activity: MainActivity
) {
    suspend fun run() {
        // A null shortcutManager also counts as empty here, because the safe call yields null and
        // isNullOrEmpty is true for null.
        if (shortcutManager?.dynamicShortcuts.isNullOrEmpty()) {

            val syllabus = ShortcutInfo.Builder(activity, "syllabus").setShortLabel("Syllabus").setLongLabel("Syllabus")
                .setIcon(Icon.createWithResource(activity, R.drawable.blg))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra("shortcut", 0)
                        // NEW_TASK combined with CLEAR_TASK clears any existing task of the app
                        // before MainActivity starts, so the shortcut opens on a fresh stack.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                ).build()

            val papers = ShortcutInfo.Builder(activity, "papers").setShortLabel("Question Papers").setLongLabel("Question Papers")
                .setIcon(Icon.createWithResource(activity, R.drawable.ill))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra("shortcut", 1)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                ).build()

            val notes = ShortcutInfo.Builder(activity, "notes").setShortLabel("Notes").setLongLabel("Notes")
                .setIcon(Icon.createWithResource(activity, R.drawable.pl))
                .setIntent(
                    Intent(activity, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        putExtra("shortcut", 2)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                ).build()
            withContext(Dispatchers.Main) {
                // Arguments go in reverse order of creation: notes, papers, syllabus.
                ShortcutsUpdater(shortcutManager, notes, papers, syllabus, null).invokeSuspend(Unit)
            }
        }
    }
}
