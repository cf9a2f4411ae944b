/*
 * Registers a callback on Fabric's last world-render stage that calls DrawBox.render each frame
 * with that frame's matrix stack and the client instance.
 */
package no.pritebex.shadowtrace.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;

import no.pritebex.shadowtrace.client.renders.DrawBox;

@Environment(EnvType.CLIENT)
public class ShadowtraceClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The client is fetched through class_310.method_1551() on every frame, not captured once
        // at startup.
        WorldRenderEvents.LAST.register(context -> DrawBox.render(context.matrixStack(), class_310.method_1551()));
    }

}
