package app.asset;

/**
 * One entry of an app profile, as the loader keeps them in its entries.
 */
public final class ProfileEntry {
}
