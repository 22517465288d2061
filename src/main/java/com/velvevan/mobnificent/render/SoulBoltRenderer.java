/*
 * Draws each soul bolt as one camera-facing square textured with the vanilla soul fire flame image
 * at full brightness, rather than as a GeckoLib model. method_3936 pushes the matrix stack,
 * rotates it to the dispatcher's camera rotation, writes four vertices through the vertex helper
 * into a buffer for TEXTURE, pops the stack, and then calls the parent render.
 */
package com.velvevan.mobnificent.render;

import com.velvevan.mobnificent.entity.projectile.SoulBoltEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class SoulBoltRenderer extends class_897<SoulBoltEntity> {

    private static final class_2960 TEXTURE =
        new class_2960("minecraft", "textures/particle/soul_fire_flame.png");

    /**
     * Half the quad's side: corners sit at +/-0.4, so the square is 0.8 units across.
     */
    private static final float HALF_SIZE = 0.4F;

    public SoulBoltRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(SoulBoltEntity entity, float entityYaw, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers, int light) {

        // The push here and the pop after the quad keep the camera rotation from reaching
        // super.method_3936 or any later use of the same stack.
        matrices.method_22903();
        // Billboard — face the camera
        matrices.method_22907(this.field_4676.method_24197());

        class_4588 vertexConsumer = vertexConsumers.getBuffer(
            class_1921.method_23580(TEXTURE)
        );

        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f positionMatrix = entry.method_23761();
        Matrix3f normalMatrix   = entry.method_23762();

        // Four-vertex quad spanning UV 0→1 in both axes
        int brightness = 15728880; // full-bright

        // Corners go counter-clockwise in the quad's x-y plane from bottom-left. v is 1 on the
        // bottom edge and 0 on the top, so the image's top row lands at the top of the square.
        vertex(vertexConsumer, positionMatrix, normalMatrix, -HALF_SIZE, -HALF_SIZE, 0f, 1f, brightness);
        vertex(vertexConsumer, positionMatrix, normalMatrix,  HALF_SIZE, -HALF_SIZE, 1f, 1f, brightness);
        vertex(vertexConsumer, positionMatrix, normalMatrix,  HALF_SIZE,  HALF_SIZE, 1f, 0f, brightness);
        vertex(vertexConsumer, positionMatrix, normalMatrix, -HALF_SIZE,  HALF_SIZE, 0f, 0f, brightness);

        matrices.method_22909();
        super.method_3936(entity, entityYaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Emits one vertex at z 0. Its position goes through the pose matrix, and it gets all four 255
     * colour channels, the u/v pair, the fixed overlay constant and the given light. The normal
     * (0, 0, 1) goes through the normal matrix, and the last call closes the vertex.
     */
    private static void vertex(class_4588 consumer, Matrix4f positionMatrix, Matrix3f normalMatrix,
                               float x, float y, float u, float v, int light) {
        consumer.method_22918(positionMatrix, x, y, 0f)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(light)
                .method_23763(normalMatrix, 0f, 0f, 1f)
                .method_1344();
    }

    @Override
    public class_2960 method_3931(SoulBoltEntity entity) {
        // This is the same constant used for the render buffer, so both paths use one image.
        return TEXTURE;
    }
}
