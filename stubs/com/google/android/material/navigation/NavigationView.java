// Stand-in for Material's NavigationView: the app:headerLayout on top, then a row for each item
// of app:menu that tells the listener when it is tapped.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int header = reference(attrs, "headerLayout");
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, this, true);
        }
        int menuId = reference(attrs, "menu");
        if (menuId != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuId, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                TextView row = new TextView(context);
                // Rows show only the item's title, while Material's NavigationView also shows each
                // item's icon.
                row.setText(item.getTitle());
                row.setTextSize(18);
                row.setPadding(48, 32, 48, 32);
                // The listener's boolean result is ignored here; Material's NavigationView marks
                // the tapped item checked when the listener returns true.
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                });
                addView(row);
            }
        }
    }

    private int reference(AttributeSet attrs, String name) {
        int attr = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        TypedArray values = getContext().obtainStyledAttributes(attrs, new int[]{attr});
        int id = values.getResourceId(0, 0);
        values.recycle();
        return id;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
