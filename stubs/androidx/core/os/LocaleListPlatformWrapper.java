// Stand-in for androidx.core.os.LocaleListPlatformWrapper: the framework's locale list.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList list;

    public LocaleListPlatformWrapper(LocaleList list) {
        this.list = list;
    }
}
