// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (intermediary class_4597), written for this project:
// it records each finished vertex under its render layer, for the host and tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stores finished vertices per layer and draws nothing; Minecraft's VertexConsumerProvider is an
 * interface.
 */
public class class_4597 {
    /** A finished vertex: position and normal transformed, colour as 0xAARRGGBB. */
    public record Vertex(Vector3f position, int color, float u, float v, int overlay, int light, Vector3f normal) {}

    public final Map<class_1921, List<Vertex>> vertices = new LinkedHashMap<>();

    public class_4588 getBuffer(class_1921 layer) {
        List<Vertex> finished = vertices.computeIfAbsent(layer, key -> new ArrayList<>());
        return new class_4588() {
            private Vector3f position;
            private Vector3f normal;
            private int color;
            private float u;
            private float v;
            private int overlay;
            private int light;

            @Override
            public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
                position = matrix.transformPosition(new Vector3f(x, y, z));
                return this;
            }

            @Override
            public class_4588 method_1336(int red, int green, int blue, int alpha) {
                color = alpha << 24 | red << 16 | green << 8 | blue;
                return this;
            }

            @Override
            public class_4588 method_22913(float u, float v) {
                this.u = u;
                this.v = v;
                return this;
            }

            @Override
            public class_4588 method_22922(int overlay) {
                this.overlay = overlay;
                return this;
            }

            @Override
            public class_4588 method_22916(int light) {
                this.light = light;
                return this;
            }

            @Override
            public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
                normal = matrix.transform(new Vector3f(x, y, z));
                return this;
            }

            @Override
            public void method_1344() {
                // No check that every element was set, and values carry over to the next vertex;
                // Minecraft's BufferBuilder throws on a vertex with unfilled elements.
                finished.add(new Vertex(position, color, u, v, overlay, light, normal));
            }
        };
    }
}
