/*
 * Server entry point that runs once when the mod loads. It starts GeckoLib first, then registers
 * entity attributes, then items, then the item group, in that order.
 */
package com.velvevan.mobnificent;

import com.velvevan.mobnificent.registry.ModEntities;
import com.velvevan.mobnificent.registry.ModItemGroup;
import com.velvevan.mobnificent.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class Mobnificent implements ModInitializer {
	/**
	 * This is the shared namespace string, and it also names the logger below.
	 */
	public static final String MOD_ID = "mobnificent";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		GeckoLib.initialize();
		ModEntities.registerAttributes();
		ModItems.registerModItems();
		ModItemGroup.register();
	}
}
