/*
 * Notes list screen: shows a toolbar with a scrolling title and a vertical list of PDF entries,
 * either Kannada or English depending on the first letter of the prefix setting. The intent
 * supplies "desc", "suffix" and "shortcut". descr, head and suffix are filled in onCreate and
 * reused by the menu to pin a shortcut that reopens this activity with the same extras. When
 * opened from such a shortcut, the activity applies night mode itself, and the up button starts
 * MainActivity on its Notes page instead of going back. The list adapter and the back callback
 * each get their own NotesActionHandler.
 */
package com.dratavik.pyp;

import insets.InsetsHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.handlers.ItemAdapter;
import app.pdf.handlers.NotesActionHandler;
import app.pdf.handlers.SettingsValueSupplier;
import app.pdf.handlers.YearItem;

import app.ui.binding.TextBinding;
import app.ui.binding.ToolbarListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

public final class NotesActivity extends AppCompatActivity {

    /**
     * Each of the four values is computed on first use by SettingsValueSupplier with a different
     * selector. prefix is read as a String, isDarkMode as a Boolean, iconRes as a Number and
     * preferences as SharedPreferences, so the supplier must return those types.
     */
    public final Lazy prefix = LazyKt.lazy(new SettingsValueSupplier(this, 1));
    public final Lazy isDarkMode = LazyKt.lazy(new SettingsValueSupplier(this, 2));
    public final Lazy iconRes = LazyKt.lazy(new SettingsValueSupplier(this, 3));
    public final Lazy preferences = LazyKt.lazy(new SettingsValueSupplier(this, 0));
    /**
     * Set from the "shortcut" extra at the very start of onCreate and read again in
     * onSupportNavigateUp.
     */
    public boolean openedFromShortcut;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only a shortcut launch sets night mode here. Otherwise the process-wide default is left
        // as it is.
        openedFromShortcut = getIntent().getBooleanExtra("shortcut", false);
        if (openedFromShortcut) {
            if ((Boolean) isDarkMode.getValue()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // activity_lan maps to case 1 of DataBinderMapperImpl, which returns
        // ToolbarListBindingImpl, and the cast to ToolbarListBinding relies on that.
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, R.layout.activity_lan);
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(...)");
        ToolbarListBinding binding = (ToolbarListBinding) inflated;
        InsetsHandler insetsHandler = new InsetsHandler(4);
        View root = binding.root;
        root.setOnApplyWindowInsetsListener(insetsHandler);
        // String.valueOf turns a missing "desc" extra into the text "null", so descr and head are
        // never null after this line. Example: desc "Science" gives head "Science Notes".
        descr = String.valueOf(getIntent().getStringExtra("desc"));
        head = descr + " Notes";
        MaterialToolbar materialToolbar = binding.toolbar;
        setSupportActionBar(materialToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Both toolbar icons are tinted black, whatever the night mode is.
        Drawable navIcon = materialToolbar.getNavigationIcon();
        if (navIcon != null) {
            navIcon.setTint(Color.BLACK);
        }
        Drawable overflowIcon = materialToolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setTint(Color.BLACK);
        }
        // The title view is inflated without a parent and then added to the toolbar, as wide as it and
        // as high as its text.
        inflated = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toolbar_lan, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        TextBinding textBinding = (TextBinding) inflated;
        materialToolbar.addView(textBinding.root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView textView = textBinding.textView;
        String head2 = head;
        if (head2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("head");
            throw null;
        }
        textView.setText(head2);
        // Selection is needed for a TextView marquee to run, so a long title can scroll.
        textView.setSelected(true);
        // charAt(0) needs a non-empty prefix, and an empty string throws
        // StringIndexOutOfBoundsException. A prefix starting with 'k' selects the eight Kannada
        // entries and anything else selects the four English ones. Each YearItem pairs a label
        // with a path under kan/ or eng/.
        List itemList = ((String) prefix.getValue()).charAt(0) == 'k' ? CollectionsKt.listOf(
                new YearItem[]{
                new YearItem("ಕನ್ನಡ", "kan/kan.pdf"),
                new YearItem("ಗಣಿತ", "kan/mat.pdf"),
                new YearItem("ವಿಜ್ಞಾನ", "kan/sci.pdf"),
                new YearItem("ಮಗುವಿನ ವಿಕಾಸ", "kan/cdp.pdf"),
                new YearItem("ಪರಿಸರ ಅಧ್ಯಯನ", "kan/evs.pdf"),
                new YearItem("ಇತಿಹಾಸ", "kan/his.pdf"),
                new YearItem("ರಾಜ್ಯಶಾಸ್ತ್ರ", "kan/pol.pdf"),
                new YearItem("ಭೂಗೋಳ ಶಾಸ್ತ್ರ", "kan/geo.pdf")
        }) : CollectionsKt.listOf(
                new YearItem[]{
                new YearItem("English - 1", "eng/eng.pdf"),
                new YearItem("English - 2", "eng/eng2.pdf"),
                new YearItem("Mathematics", "eng/mat.pdf"),
                new YearItem("Science", "eng/sci.pdf")
        });
        // suffix gets the same "null" fallback as descr and is passed on when a shortcut is
        // pinned.
        suffix = String.valueOf(getIntent().getStringExtra("suffix"));
        ItemAdapter adapter = new ItemAdapter(itemList, new NotesActionHandler(this, 0));
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        rv.setAdapter(adapter);
        // The fall-in animation runs only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            rv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.list_fall));
        }
        // Registered with this activity as its owner. What a back press does is decided by this
        // NotesActionHandler.
        NotesActionHandler actionHandler = new NotesActionHandler(this, 1);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, actionHandler);
    }

    /**
     * Inflates R.menu.notes, and returning true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notes, menu);
        return true;
    }

    /**
     * Handles share, exit and addPin, and each returns true. Any other id falls through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT", "Check out Karnataka TET QUESTION PAPERS App on PlayStore! https://play.google.com/store/apps/details?id=com.dratavik.pyp");
            shareIntent.setType("text/plain");
            // Wrapping the intent in a chooser shows the app picker on every share.
            startActivity(Intent.createChooser(shareIntent, "Share app via"));
            return true;
        } else if (item.getItemId() == R.id.exit) {
            Toast.makeText(this, "All the Best for your Exams!", Toast.LENGTH_SHORT).show();
            // finishAffinity closes this activity together with the activities below it that share
            // its affinity.
            finishAffinity();
            return true;
        }
        if (item.getItemId() == R.id.addPin) {
            // The pinned intent targets this class with the same prefix, desc and suffix plus
            // shortcut=true. So on that launch onCreate sets night mode, and up navigation returns
            // to MainActivity.
            Intent homeIntent = new Intent(this, NotesActivity.class);
            homeIntent.setAction("android.intent.action.MAIN");
            homeIntent.putExtra("prefix", (String) prefix.getValue());
            String descr2 = descr;
            if (descr2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descr");
                throw null;
            }
            homeIntent.putExtra("desc", descr2);
            homeIntent.putExtra("shortcut", true);
            String suffix2 = suffix;
            if (suffix2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suffix");
                throw null;
            }
            homeIntent.putExtra("suffix", suffix2);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Pinning needs API 26, and SDK_INT above N_MR1 (25) is exactly that. Older devices
            // get a toast instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                String head2 = head;
                if (head2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("head");
                    throw null;
                }
                // head doubles as the shortcut id and both labels, so pinning the same title again
                // refers to the same shortcut id.
                ShortcutInfo build = new ShortcutInfo.Builder(this, head2)
                        .setShortLabel(head2)
                        .setLongLabel(head2)
                        .setIcon(Icon.createWithResource(this, ((Number) iconRes.getValue()).intValue()))
                        .setIntent(homeIntent)
                        .build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                // The request only opens the system confirmation. No callback is given, so the
                // toast asks the user to confirm.
                shortcutManager.requestPinShortcut(build, null);
                Toast.makeText(this, "Tap the 'Add' button to create a shortcut on the home screen", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Shortcut creation not supported on your phone", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_TAB = 0;

    /**
     * After a shortcut launch, it sets "frag" to 2, the index of MainActivity's Notes page, and
     * starts MainActivity in a cleared new task. Otherwise it acts as a back press, which reaches
     * the registered NotesActionHandler. It returns true in both cases.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        if (openedFromShortcut) {
            Object value = preferences.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            SharedPreferences shortcutPrefs = (SharedPreferences) value;
            SharedPreferences.Editor editor = shortcutPrefs.edit();
            editor.putInt("frag", 2);
            editor.apply();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("pinShortcut", false);
            startActivity(intent);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

    /**
     * Filled in onCreate from intent extras. The addPin branch re-checks them for null before use.
     */
    public String suffix;
    public String descr;
    public String head;
}
