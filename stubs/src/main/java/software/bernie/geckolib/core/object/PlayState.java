// Stand-in for GeckoLib 4's PlayState, written for this project.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
