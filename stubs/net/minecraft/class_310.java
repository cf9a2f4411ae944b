// Stand-in for Minecraft's MinecraftClient and the example: an OpenGL window, the player at x y z, the mod started,
// each line from the server ("name colour x y z", hex ARGB) stored, one frame rendered.
package net.minecraft;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

import no.pritebex.shadowtrace.client.ShadowtraceClient;
import no.pritebex.shadowtrace.client.handlers.Block;
import no.pritebex.shadowtrace.client.handlers.DataManager;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class class_310 {
    static class_310 instance;
    public class_638 field_1687 = new class_638();
    public class_746 field_1724;
    public class_757 field_1773;
    final class_4599 buffers = new class_4599();

    public class_310(double x, double y, double z) {
        instance = this;
        GLFW.glfwInit();
        GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(64, 64, "", 0, 0));
        GL.createCapabilities();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        field_1724 = new class_746(x, y, z);
        field_1773 = new class_757(new class_4184(new class_243(x, y + 1.62, z)));
        new ShadowtraceClient().onInitializeClient();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_4599 method_22940() {
        return buffers;
    }

    public void render() {
        // Unlike Minecraft's render, this fires only the LAST listeners, each with a new identity
        // matrix stack.
        WorldRenderEvents.LAST.listeners.forEach(listener -> listener.onLast(class_4587::new));
    }

    public void receive(String line) {
        String[] p = line.split(" ");
        // Not in Minecraft: the first line for a name fixes its colour, and a repeated position
        // only refreshes its timestamp.
        DataManager.getBlocks().computeIfAbsent(p[0], name -> new Block(Integer.parseUnsignedInt(p[1], 16)))
                .getBlockPositions().put(new class_2338(Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4])), System.currentTimeMillis());
    }

    public static void main(String[] args) {
        class_310 client = new class_310(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) client.receive(in.nextLine());
        client.render();
        client.buffers.method_23000().lines.forEach(System.out::println);
    }
}
