/*
 * Client-only entry point that links each mod entity type from ModEntities to the renderer class
 * that draws it. The six registrations do not depend on each other, so their order does not
 * matter. They apply only on the client, where the animated models are shown.
 */
package com.velvevan.mobnificent;

import com.velvevan.mobnificent.registry.ModEntities;
import com.velvevan.mobnificent.render.BrasatoRenderer;
import com.velvevan.mobnificent.render.GhostlingRenderer;
import com.velvevan.mobnificent.render.HandRenderer;
import com.velvevan.mobnificent.render.SkullRenderer;
import com.velvevan.mobnificent.render.SkuloRenderer;
import com.velvevan.mobnificent.render.SoulBoltRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * The client-only marker keeps the renderer classes from being loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class MobnificentClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.BRASATO, BrasatoRenderer::new);
		EntityRendererRegistry.register(ModEntities.HAND, HandRenderer::new);
		EntityRendererRegistry.register(ModEntities.GHOSTLING, GhostlingRenderer::new);
		EntityRendererRegistry.register(ModEntities.SOUL_BOLT, SoulBoltRenderer::new);
		EntityRendererRegistry.register(ModEntities.SKULL, SkullRenderer::new);
		EntityRendererRegistry.register(ModEntities.SKULO, SkuloRenderer::new);
	}
}
