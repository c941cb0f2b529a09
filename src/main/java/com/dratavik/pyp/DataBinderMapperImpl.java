/*
 * Turns an inflated layout root into its binding object for nine of this module's layouts. A
 * lookup in layoutIds turns the resource id into a small index. The root's plain tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding class is built.
 * For four of the layouts, ViewDataBinding.mapBindings first gathers the child views, which are
 * passed to the constructor by array slot, and the new binding is stored on the root and queued
 * for its first rebind. collectDependencies names the base adapters mapper as the one other mapper
 * this one depends on.
 */
package com.dratavik.pyp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.DrawerBindingImpl;
import app.ui.binding.ImageBinding;
import app.ui.binding.PdfContentBindingImpl;
import app.ui.binding.PdfViewerBindingImpl;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SearchInputBindingImpl;
import app.ui.binding.TextBindingImpl;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.ToolbarListBindingImpl;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding objects. A layout is handled only if it is in
 * layoutIds and has a matching case in the switch in getDataBinder(View, int).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> index used by the switch below
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. Zero therefore
    // means "not a layout of this mapper" in both getDataBinder methods.
    layoutIds.put(R.layout.activity_lan, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_pdf_viewer, 3);
    layoutIds.put(R.layout.activity_split_pdf, 4);
    layoutIds.put(R.layout.dialog_zoom_to, 5);
    layoutIds.put(R.layout.fragment_study_material, 6);
    layoutIds.put(R.layout.item_view_lan, 7);
    layoutIds.put(R.layout.nav_header, 8);
    layoutIds.put(R.layout.toolbar_lan, 9);
  }

  /**
   * Returns null for any layout id not in layoutIds, since get yields 0 there. For a known id, a
   * missing tag raises a RuntimeException and an unexpected tag raises an IllegalArgumentException
   * naming the layout, so a root from another layout is never bound as the wrong class. Cases 1,
   * 5, 7, 8 and 9 hand the view straight to a binding constructor, while cases 2, 3, 4 and 6
   * collect the child views here.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Example: R.layout.activity_split_pdf maps to 4, so case 4 runs. An id that is not in the
    // table maps to 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and must be present before the switch, because the tag string is the
      // only check that this root really came from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_lan_0".equals(tag)) {
            return new ToolbarListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_lan is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_0".equals(tag)) {
            // mapBindings fills a 6-slot array from the tree. The casts below depend on the slot
            // each view receives, so changing the ids or tags in activity_main means changing
            // these indices too. Slot 0 is the DrawerLayout root.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, DrawerBindingImpl.sViewsWithIds);
            DrawerBindingImpl drawerBinding = new DrawerBindingImpl(view, (DrawerLayout) bindings[0],
                (LinearLayout) bindings[1], (NavigationView) bindings[5], (TabLayout) bindings[3],
                (MaterialToolbar) bindings[2], (ViewPager2) bindings[4]);
            // All flag bits are set while the binding is wired up. The plain tag only served to
            // select this case and is cleared. The binding is then kept on the root under a keyed
            // tag, which setTag(null) does not touch. After that the flags drop to 1 under the
            // binding's own lock, and requestRebind runs last.
            drawerBinding.mDirtyFlags = -1L;
            drawerBinding.drawerLayout.setTag(null);
            view.setTag(R.id.dataBinding, drawerBinding);
            synchronized (drawerBinding) {
              drawerBinding.mDirtyFlags = 1L;
            }
            drawerBinding.requestRebind();
            return drawerBinding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_pdf_viewer_0".equals(tag)) {
            // Eighteen slots, with slot 0 the RelativeLayout root stored as rootLayout. Several
            // slots share a type (slots 3 and 4 are both PDFView, and many are ImageButton), so
            // swapping two indices would still compile but wire the wrong views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 18, PdfViewerBindingImpl.sViewsWithIds);
            PdfViewerBindingImpl pdfViewerBinding = new PdfViewerBindingImpl(view, (RelativeLayout) bindings[0],
                (MaterialButton) bindings[8], (PDFView) bindings[4], (ConstraintLayout) bindings[11],
                (TextView) bindings[12], (ConstraintLayout) bindings[6], (ImageButton) bindings[9],
                (ImageButton) bindings[5], (ImageButton) bindings[14], (MaterialToolbar) bindings[1],
                (ImageButton) bindings[16], (FrameLayout) bindings[2], (PDFView) bindings[3],
                (MaterialButton) bindings[7], (ImageButton) bindings[13], (MaterialButton) bindings[10],
                (ImageButton) bindings[17], (ImageButton) bindings[15]);
            // Same order as in case 2: flags set to -1, root tag cleared, binding stored under
            // R.id.dataBinding, flags set to 1 under the lock, then requestRebind.
            pdfViewerBinding.mDirtyFlags = -1L;
            pdfViewerBinding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, pdfViewerBinding);
            synchronized (pdfViewerBinding) {
              pdfViewerBinding.mDirtyFlags = 1L;
            }
            pdfViewerBinding.requestRebind();
            return pdfViewerBinding;
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_split_pdf_0".equals(tag)) {
            // Four slots: slot 0 is the LinearLayout root, stored as container, slots 1 and 3 are
            // the two PDFViews, and slot 2 is a plain View.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, PdfContentBindingImpl.sViewsWithIds);
            PdfContentBindingImpl pdfContentBinding = new PdfContentBindingImpl(view, (View) bindings[2],
                (LinearLayout) bindings[0], (PDFView) bindings[1], (PDFView) bindings[3]);
            pdfContentBinding.mDirtyFlags = -1L;
            pdfContentBinding.container.setTag(null);
            view.setTag(R.id.dataBinding, pdfContentBinding);
            synchronized (pdfContentBinding) {
              pdfContentBinding.mDirtyFlags = 1L;
            }
            pdfContentBinding.requestRebind();
            return pdfContentBinding;
          }
          throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_zoom_to_0".equals(tag)) {
            return new SearchInputBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_zoom_to is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_study_material_0".equals(tag)) {
            // No id table is passed, so only tagged views can fill the single slot. Slot 0 is the
            // RecyclerView root, which is why its tag is the one cleared next.
            RecyclerListBinding listBinding = new RecyclerListBinding(view,
                (RecyclerView) ViewDataBinding.mapBindings(view, 1, null)[0]);
            listBinding.mDirtyFlags = -1L;
            listBinding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, listBinding);
            synchronized (listBinding) {
              listBinding.mDirtyFlags = 1L;
            }
            listBinding.requestRebind();
            return listBinding;
          }
          throw new IllegalArgumentException("The tag for fragment_study_material is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_view_lan_0".equals(tag)) {
            return new TitleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_view_lan is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/nav_header_0".equals(tag)) {
            return new ImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/toolbar_lan_0".equals(tag)) {
            return new TextBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for toolbar_lan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id this mapper does not own. Null tells the caller that no binding
    // was made here.
    return null;
  }

  /**
   * Multi-root variant. An empty array gives null, and a known layout whose first root has no tag
   * throws. No case builds a binding, so every other call also ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] view, int layoutId) {
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a one-element list holding the base adapters mapper. The raw ArrayList holds mapper
   * instances only.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
