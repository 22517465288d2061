// Stand-in for GeckoLib 4's GeckoLib, written for this project.
package software.bernie.geckolib;

public final class GeckoLib {
    private GeckoLib() {}

    /** Nothing to set up in the stand-in. */
    public static void initialize() {
    }
}
