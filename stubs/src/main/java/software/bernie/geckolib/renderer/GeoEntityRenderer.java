// Stand-in for GeckoLib 4's GeoEntityRenderer, written for this project: it finds the model's files and
// runs the entity's animation controllers; it draws no geometry.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoEntity> extends class_897<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Only checks that these files exist and reads neither.
        find(model.getModelResource(entity));
        find(method_3931(entity));
        // Parses the animation file again on every render; GeckoLib reads animation and model
        // files once into its cache on resource reload.
        Map<String, Double> lengths = animationLengths(find(model.getAnimationResource(entity)));
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
            controller.process(entity.field_6012 + tickDelta, lengths);
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return model.getTextureResource(entity);
    }

    private static URL find(class_2960 id) {
        URL url = GeoEntityRenderer.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path());
        if (url == null) throw new IllegalStateException("Missing file " + id);
        return url;
    }

    /** Each animation's animation_length, in ticks of 1/20 second. */
    private static Map<String, Double> animationLengths(URL file) {
        Map<String, Double> lengths = new HashMap<>();
        try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> animation : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("animations").entrySet()) {
                // Fails when animation_length is missing; GeckoLib then works the length out from
                // the keyframes.
                lengths.put(animation.getKey(), animation.getValue().getAsJsonObject().get("animation_length").getAsDouble() * 20.0D);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return lengths;
    }
}
