// Stand-in for TabLayoutMediator's adapter observer: a data change rebuilds the tabs.
package tabs;

import android.database.DataSetObserver;

public final class MediatorObserver extends DataSetObserver {
    public final int kind;
    public final TabMediator mediator;

    public MediatorObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }
}
