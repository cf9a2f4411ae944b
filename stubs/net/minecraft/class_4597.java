// Stand-in for Minecraft's VertexConsumerProvider. In place of the renderer, Immediate keeps a line
// "x y z colour" a vertex, and a line a draw saying if depth testing was on.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjgl.opengl.GL11;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597, class_4588 {
        public final List<String> lines = new ArrayList<>();
        Vector3f vertex;

        public class_4588 getBuffer(class_1921 layer) {
            return this;
        }

        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            vertex = matrix.transformPosition(x, y, z, new Vector3f());
            return this;
        }

        /**
         * A vertex is recorded only when its colour is set.
         */
        public class_4588 method_39415(int argb) {
            lines.add(vertex.x + " " + vertex.y + " " + vertex.z + " " + Integer.toHexString(argb));
            return this;
        }

        /**
         * Normal ignored.
         */
        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }

        public void method_22993() {
            lines.add("draw, depth test " + GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
        }
    }
}
