// Stand-in for GeckoLib 4's AnimationController, written for this project.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private boolean triggered;
    private double startTick = Double.NaN;
    private double tick;
    private Map<String, Double> lengths = Map.of();

    /**
     * transitionTicks is ignored, so animations switch at once, where GeckoLib blends over that
     * many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerableAnimations.put(animName, animation);
        return this;
    }

    /** Makes the trigger current; its clock starts at the next run. */
    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return;
        currentAnimation = animation;
        triggered = true;
        startTick = Double.NaN;
    }

    /**
     * Runs at the given tick with the lengths (in ticks) of the model's animation file: a triggered
     * animation that has not finished stays; otherwise the handler picks the animation.
     */
    public void process(double tick, Map<String, Double> lengths) {
        this.tick = tick;
        this.lengths = lengths;
        if (Double.isNaN(startTick)) startTick = tick;
        if (triggered && !hasAnimationFinished()) return;
        triggered = false;
        // The returned PlayState is ignored; in GeckoLib STOP stops the controller's animation.
        handler.handle(new AnimationState<>(animatable, this));
    }

    void setAnimation(RawAnimation animation) {
        if (animation.equals(currentAnimation)) return;
        currentAnimation = animation;
        startTick = tick;
        length();
    }

    /** The current animation's last stage plays once and its time is up; loops never finish. */
    public boolean hasAnimationFinished() {
        if (currentAnimation == null) return false;
        List<RawAnimation.Stage> stages = currentAnimation.getAnimationStages();
        return stages.get(stages.size() - 1).loopType() == Animation.LoopType.PLAY_ONCE && tick - startTick >= length();
    }

    private double length() {
        double total = 0;
        for (RawAnimation.Stage stage : currentAnimation.getAnimationStages()) {
            Double length = lengths.get(stage.animationName());
            if (length == null) throw new IllegalStateException("No animation named " + stage.animationName());
            total += length;
        }
        return total;
    }
}
