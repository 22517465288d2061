// Stand-in for GeckoLib 4's AnimationState, written for this project.
package software.bernie.geckolib.core.animation;

import net.minecraft.class_1297;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoEntity> {
    private final T animatable;
    private final AnimationController<T> controller;

    AnimationState(T animatable, AnimationController<T> controller) {
        this.animatable = animatable;
        this.controller = controller;
    }

    public T getAnimatable() {
        return animatable;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    /** Horizontal speed over 0.01 blocks a tick. */
    public boolean isMoving() {
        // Reads velocity directly; in GeckoLib the renderer sets the moving flag from the limb
        // swing amount.
        return ((class_1297) animatable).method_18798().method_37268() > 0.01D * 0.01D;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }

    public boolean isCurrentAnimation(RawAnimation animation) {
        return animation.equals(controller.getCurrentRawAnimation());
    }
}
