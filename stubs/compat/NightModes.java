// Stand-in for AppCompatDelegate's default night mode: 1 day, 2 night, applied by CompatActivity.
package compat;

public final class NightModes {
    public static int mode = -100;

    public static void setDefaultMode(int mode) {
        NightModes.mode = mode;
    }
}
