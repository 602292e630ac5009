// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderGuiOverlayEvent {

    /**
     * Holds only the pose stack; Forge's event also carries the overlay and is cancellable.
     */
    public record Pre(PoseStack getPoseStack) {
    }
}
