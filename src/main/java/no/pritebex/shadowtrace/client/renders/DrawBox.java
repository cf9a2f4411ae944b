/*
 * Draws colored wireframe cubes around each block position held by DataManager that lies within
 * 100 units of the player. render is the entry point: it turns each in-range position into a unit
 * box placed relative to the camera. drawOutlineBox splits that box into twelve edges, and
 * drawLine writes each edge as two vertices into one shared consumer. Depth testing, depth writes
 * and face culling are switched off around the drawing loop and switched back on at the end.
 */
package no.pritebex.shadowtrace.client.renders;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;

import no.pritebex.shadowtrace.client.handlers.Block;
import no.pritebex.shadowtrace.client.handlers.DataManager;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;

@Environment(EnvType.CLIENT)
public class DrawBox {

    public static void render(class_4587 matrixStack, class_310 client) {
        // Returning here, before any GL call, leaves the depth and cull state untouched when there
        // is no world, no player or nothing to draw.
        if (client.field_1687 == null || client.field_1724 == null || DataManager.getBlocks().isEmpty()) return;

        class_4184 camera = client.field_1773.method_19418();
        class_243 cameraPos = camera.method_19326();

        // One consumer from a single layer is fetched once and reused for every edge of every box.
        class_4597.class_4598 consumers = class_310.method_1551().method_22940().method_23000();
        class_1921 layer = class_1921.method_23594();
        class_4588 consumer = consumers.getBuffer(layer);

        // These overrides let outlines show through walls and from inside; the last lines must undo
        // them in reverse order.
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        // Each entry's color is applied to all of its positions; the string key is never read.
        for (Map.Entry<String, Block> entry : DataManager.getBlocks().entrySet()) {
            int color = entry.getValue().getColor();

            // Positions that fail the range check are dropped before any vertices are written for
            // them.
            entry.getValue().getBlockPositions().entrySet().stream().filter(e -> isInRange(e.getKey(), client.field_1724)).forEach(e -> {
                // Coordinates are offsets from the camera: a block at x 105 with the camera at x
                // 100.5 gives a box spanning 4.5 to 5.5 on that axis.
                double x = e.getKey().method_10263() - cameraPos.field_1352;
                double y = e.getKey().method_10264() - cameraPos.field_1351;
                double z = e.getKey().method_10260() - cameraPos.field_1350;

                class_238 bb = new class_238(x, y, z, x + 1, y + 1, z + 1);

                drawOutlineBox(matrixStack, consumer, bb, color);
            });
        }

        // Runs once, after every box has been written and before the GL settings below are
        // restored.
        consumers.method_22993();

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(true);
    }

    private static void drawOutlineBox(class_4587 matrices, class_4588 consumer, class_238 box, int color) {
        // The current matrix is read once per box and shared by all twelve edges, which come out
        // as 24 vertices.
        Matrix4f matrix = matrices.method_23760().method_23761();

        // Bottom square
        drawLine(matrix, consumer, box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1322, box.field_1321, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1322, box.field_1321, box.field_1320, box.field_1322, box.field_1324, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1322, box.field_1324, box.field_1323, box.field_1322, box.field_1324, color);
        drawLine(matrix, consumer, box.field_1323, box.field_1322, box.field_1324, box.field_1323, box.field_1322, box.field_1321, color);

        // Top square
        drawLine(matrix, consumer, box.field_1323, box.field_1325, box.field_1321, box.field_1320, box.field_1325, box.field_1321, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1325, box.field_1321, box.field_1320, box.field_1325, box.field_1324, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1325, box.field_1324, box.field_1323, box.field_1325, box.field_1324, color);
        drawLine(matrix, consumer, box.field_1323, box.field_1325, box.field_1324, box.field_1323, box.field_1325, box.field_1321, color);

        // Vertical sides
        drawLine(matrix, consumer, box.field_1323, box.field_1322, box.field_1321, box.field_1323, box.field_1325, box.field_1321, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1321, color);
        drawLine(matrix, consumer, box.field_1320, box.field_1322, box.field_1324, box.field_1320, box.field_1325, box.field_1324, color);
        drawLine(matrix, consumer, box.field_1323, box.field_1322, box.field_1324, box.field_1323, box.field_1325, box.field_1324, color);
    }

    /**
     * Writes one segment as two vertices with the same color and a fixed (0, 1, 0) normal; the
     * double coordinates are narrowed to float here.
     */
    private static void drawLine(Matrix4f matrix, class_4588 consumer, double x1, double y1, double z1, double x2, double y2, double z2, int color) {
        consumer.method_22918(matrix, (float) x1, (float) y1, (float) z1).method_39415(color).method_22914(0, 1, 0);
        consumer.method_22918(matrix, (float) x2, (float) y2, (float) z2).method_39415(color).method_22914(0, 1, 0);
    }

    /**
     * Compares the squared distance with 10000, a radius of 100, so no square root is needed.
     * Distance runs from the block's integer corner to the player's position, not the camera; dx
     * 60, dy 0, dz 80 gives exactly 10000 and still counts as in range.
     */
    private static boolean isInRange(class_2338 blockPos, class_746 player) {
        double playerX = player.method_23317();
        double playerY = player.method_23318();
        double playerZ = player.method_23321();

        double dx = blockPos.method_10263() - playerX;
        double dy = blockPos.method_10264() - playerY;
        double dz = blockPos.method_10260() - playerZ;

        double distanceSquared = dx * dx + dy * dy + dz * dz;

        return distanceSquared <= 10000;
    }

}
