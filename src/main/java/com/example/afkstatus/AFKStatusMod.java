/*
 * Connects AFK tracking to the Fabric server lifecycle. It loads config and saved player languages
 * once at init, stores the server in AFKStatusServerUtils when it starts, registers commands, and
 * on every tick checks AFK status and then refreshes tab list names.
 */
package com.example.afkstatus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class AFKStatusMod implements ModInitializer {
	public static final String MODID = "afkstatus";

	@Override
	public void onInitialize() {
		System.out.println("[AFK Status] initialized successfully.");

		AFKManager.loadConfig();
		AFKManager.loadSavedPlayerLanguages();

		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			AFKStatusServerUtils.setServer(server);
			AFKManager.onServerStarted();
		});
		// The stop handler runs while the stored server is still set, and clears it only
		// afterwards.
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
			AFKManager.onServerStopping();
			AFKStatusServerUtils.setServer(null);
		});
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			CommandHandler.registerCommands(dispatcher);
		});

		ServerTickEvents.START_SERVER_TICK.register(server -> {
			AFKManager.checkAfkStatus(server);
			AFKManager.updateTabListNames();
		});
	}
}
