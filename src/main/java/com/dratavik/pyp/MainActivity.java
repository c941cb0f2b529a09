/*
 * Main screen: applies the saved night mode, inflates activity_main through data binding, and
 * wires a navigation drawer, a three-page ViewPager2 and its tabs. Preferences come from a lazily
 * built SharedPreferences read through getPrefs(). There the "dark_mode" flag picks the theme and
 * the arrow colour, and the "frag" int holds the last page: onPause writes it, and onCreate reads
 * it unless the launching intent carries a "shortcut" page. The binding field is set once in
 * onCreate and read again in onPause, so onPause relies on onCreate having completed. The tab
 * mediator is attached by hand, step by step, after the pager has its adapter.
 */
package com.dratavik.pyp;

import insets.InsetsHandler;

import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.pdf.handlers.DrawerBackCallback;
import app.pdf.handlers.DrawerState;
import app.pdf.handlers.FragmentPagerAdapter;
import app.pdf.handlers.LanguageFragment;
import app.pdf.handlers.PaperListFragment;
import app.pdf.handlers.PrefsSupplier;
import app.pdf.handlers.ShortcutSetup;
import app.pdf.handlers.SubjectFragment;

import app.ui.binding.DrawerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import support.TabTitleStrategy;

import java.util.ArrayList;

public final class MainActivity extends AppCompatActivity {

    /**
     * Built on first use by PrefsSupplier. getPrefs unwraps it and fails with a null-check error
     * if the supplier produced null.
     */
    public final Lazy prefs = LazyKt.lazy(new PrefsSupplier(this, 2));
    public final SharedPreferences getPrefs() {
        Object value = this.prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }
    /**
     * Assigned in onCreate. Every later read re-checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public DrawerBinding binding;

    /**
     * The order of steps matters: the theme before super.onCreate, the content view before any
     * view is read, the pager adapter before the mediator checks for it, and the back callback
     * last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Night mode is chosen before super.onCreate, so it is set before the activity is set up.
        // Night mode is used when "dark_mode" is true and day mode otherwise.
        final boolean isDarkMode = getPrefs().getBoolean("dark_mode", false);
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The activity_main layout maps to case 2 of DataBinderMapperImpl, which produces the
        // drawer binding whose container, drawerLayout, toolbar, navigationView, pager and
        // tabLayout fields are used below.
        DrawerBinding inflate = (DrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Window insets go to the inner container LinearLayout rather than to the drawer root.
        InsetsHandler insetsHandler = new InsetsHandler(3);
        LinearLayout root = inflate.container;
        root.setOnApplyWindowInsetsListener(insetsHandler);
        // Shortcut setup runs above N on the background dispatcher. A new Job is added only
        // when the dispatcher has none under Job.Key.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineContext taskContext = dispatcher.get(Job.Key) == null ? dispatcher.plus(JobKt.Job(null)) : dispatcher;
            // The scope is built only for this one launch and is not kept. ShortcutSetup.run
            // receives the shortcut manager and this activity, and runs on the IO dispatcher.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(taskContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShortcutSetup(shortcutManager, this).run(continuation));
        }
        DrawerBinding drawerBinding = this.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        DrawerBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final MaterialToolbar toolbar = toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar becomes the action bar first, because the drawer toggle below is built on
        // the same toolbar.
        setSupportActionBar(toolbar);

        // The lines below set up the toggle by hand: the drawer listener, the arrow position taken
        // from whether the start drawer is open right now, and the up indicator with a matching
        // content description.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        DrawerArrowDrawable drawerArrowDrawable = toggle.arrowDrawable;
        // In light mode the arrow paint is forced to black. The colour is compared first, so
        // the drawable is invalidated only when it actually changes.
        if (!isDarkMode) {
            Paint paint = drawerArrowDrawable.paint;
            if (Color.BLACK != paint.getColor()) {
                paint.setColor(Color.BLACK);
                drawerArrowDrawable.invalidateSelf();
            }
        }

        drawerLayout.addDrawerListener(toggle);
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 0 draws the hamburger and 1 draws the arrow. When there is no start drawer, the
        // closed value 0 is used. Example: a drawer restored open gets 1.0F.
        if (!(startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false)) {
            toggle.setPosition(0.0F);
        } else {
            toggle.setPosition(1.0F);
        }
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // A closed drawer gets openDescription, the action a tap would take, and an open drawer
        // gets closeDescription.
        int description = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false) ? toggle.closeDescription : toggle.openDescription;
        ActionBarDrawerToggle.ToolbarCompatDelegate delegate = toggle.delegate;
        // The warning is logged at most once per toggle, because warnedIcon is set right after it.
        if (!toggle.warnedIcon && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedIcon = true;
        }

        delegate.setActionBarUpIndicator(drawerArrowDrawable, description);
        DrawerBinding navBinding = this.binding;
        if (navBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final NavigationView drawerNav = navBinding.navigationView;
        Intrinsics.checkNotNullExpressionValue(drawerNav, "navView");
        // One DrawerState handles item selection in the navigation view. It is given the drawer,
        // this activity and the dark-mode flag.
        DrawerState drawerState = new DrawerState(drawerLayout, this, drawerNav, isDarkMode);
        drawerNav.setNavigationItemSelectedListener(drawerState);
        // The order in which pages are added fixes the tab order: 0 Syllabus, 1 Question Papers, 2
        // Notes. The saved "frag" value and the shortcut extra are indexes into this order.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);
        adapter.addFragment(new SubjectFragment(), "Syllabus");
        adapter.addFragment(new PaperListFragment(), "Question\nPapers");
        adapter.addFragment(new LanguageFragment(), "Notes");
        DrawerBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adapterBinding.pager.setAdapter(adapter);
        DrawerBinding pageBinding = this.binding;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The intent's "shortcut" int wins over the saved page. With neither present, DEFAULT_TAB
        // 0 opens Syllabus. Passing false jumps to the page without a scroll animation.
        int frag = getIntent().getIntExtra("shortcut", getPrefs().getInt("frag", DEFAULT_TAB));
        pageBinding.pager.setCurrentItem(frag, false);
        DrawerBinding tabBinding = this.binding;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TabTitleStrategy strategy = new TabTitleStrategy(adapter);
        TabLayout tabs = tabBinding.tabLayout;
        ViewPager2 pager = tabBinding.pager;
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabs, pager, strategy);
        // Attachment is done field by field. A second attach is refused, and the adapter set above
        // must already be on the pager, otherwise an IllegalStateException stops onCreate.
        if (tabLayoutMediator.attached) throw new IllegalStateException("TabLayoutMediator is already attached");
        if ((tabLayoutMediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;

        TabLayoutMediator.TabLayoutOnPageChangeCallback tabLayoutOnPageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabs);
        // Page changes on the pager move the tab indicator through this callback.
        ArrayList pageCallbacks = pager.externalPageChangeCallbacks.callbacks;
        pageCallbacks.add(tabLayoutOnPageChangeCallback);
        // Tab selections move the pager. The contains check stops the same listener from being
        // added twice.
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelector = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager);
        ArrayList selectedListeners = tabs.selectedListeners;
        if (!selectedListeners.contains(tabSelector)) selectedListeners.add(tabSelector);

        // The observer rebuilds the tabs when the adapter's data changes. populateTabs then
        // creates one tab per page, with titles from TabTitleStrategy.
        TabLayoutMediator.PagerAdapterObserver observer = new TabLayoutMediator.PagerAdapterObserver(0, tabLayoutMediator);
        tabLayoutMediator.adapter.observable.registerObserver(observer);

        tabLayoutMediator.populateTabs();
        int selected = pager.getCurrentItem();
        // The tab strip starts on the page chosen above rather than on tab 0.
        tabs.setScrollPosition(selected, 0.0F, true, true, true);

        DrawerBinding limitBinding = this.binding;
        if (limitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A limit of 2 keeps both other pages of the three alive whichever page is current.
        limitBinding.pager.setOffscreenPageLimit(2);
        // The callback is registered with this activity as its lifecycle owner, and
        // DrawerBackCallback is given the drawer to act on.
        DrawerBackCallback backCallback = new DrawerBackCallback(drawerLayout, this);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, backCallback);
    }

    /**
     * Saves the current page under "frag". apply writes in the background, and the next onCreate
     * reads the value back unless a shortcut extra overrides it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor edit = getPrefs().edit();
        DrawerBinding pauseBinding = this.binding;
        if (pauseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int position = pauseBinding.pager.getCurrentItem();
        edit.putInt("frag", position);
        edit.apply();
    }

    /**
     * Fallback page index when neither the intent nor the preferences supply one.
     */
    public static final int DEFAULT_TAB = 0;
}
