/*
 * Draws the crimson duelist with the vindicator's renderer, overriding only the texture lookup so
 * that it returns one fixed skin.
 */
package privira.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraft.client.renderer.entity.state.IllagerRenderState;
import net.minecraft.resources.Identifier;

public class CrimsonDuelistEntityRenderer extends VindicatorRenderer {
    protected static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("crimson-duelist-ov3332nv", "textures/entity/privira.png");

    public CrimsonDuelistEntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public Identifier getTextureLocation(IllagerRenderState renderState) {
        // The render state is ignored, so every instance gets the same texture whatever its pose
        // or state.
        return TEXTURE;
    }
}
