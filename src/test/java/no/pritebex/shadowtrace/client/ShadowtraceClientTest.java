/*
 * Runs one client through the stub: an empty frame emits nothing, then two stored blocks give 24
 * vertex lines and a draw made with depth testing off, after which depth test, culling and depth
 * writes are on.
 */
package no.pritebex.shadowtrace.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lwjgl.opengl.GL11.*;

import java.util.List;

import net.minecraft.class_310;

import org.junit.Test;

public class ShadowtraceClientTest {

    @Test
    public void outlinesStoredBlocksWithinRangeThroughWalls() {
        class_310 client = new class_310(10, 70, -5);
        List<String> kept = client.method_22940().method_23000().lines;
        client.render();
        assertTrue(kept.isEmpty());

        client.receive("ore ff00ff00 70 70 75");
        client.receive("ore ff00ff00 71 70 75");
        client.render();
        assertEquals(25, kept.size());
        // Positions are relative to the eye at (10, 71.62, -5), so block (70, 70, 75) becomes 60,
        // -1.62, 80.
        assertEquals("60.0 -1.62 80.0 ff00ff00", kept.get(0));
        assertEquals("draw, depth test false", kept.get(24));
        assertTrue(glIsEnabled(GL_DEPTH_TEST) && glIsEnabled(GL_CULL_FACE) && glGetBoolean(GL_DEPTH_WRITEMASK));
    }

}
