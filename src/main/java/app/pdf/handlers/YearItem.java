/*
 * Holds one list row: descLan is shown as the title and extra travels with the item to the click
 * listener. equals and hashCode both use the two fields. hashCode calls each field's hashCode
 * directly, so it throws on a null field, while equals compares nulls without throwing.
 */
package app.pdf.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class YearItem {
    public final String descLan;
    public final String extra;

    public YearItem(String descLan, String extra) {
        this.descLan = descLan;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearItem)) return false;
        YearItem that = (YearItem) other;
        if (!Intrinsics.areEqual(descLan, that.descLan)) return false;
        if (!Intrinsics.areEqual(extra, that.extra)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = descLan.hashCode();
        result = 31 * result + extra.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YearItem(descLan=" + descLan + ", extra=" + extra + ")";
    }
}
