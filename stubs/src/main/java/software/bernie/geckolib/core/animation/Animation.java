// Stand-in for GeckoLib 4's Animation, written for this project.
package software.bernie.geckolib.core.animation;

public interface Animation {
    enum LoopType {
        PLAY_ONCE, LOOP
    }
}
