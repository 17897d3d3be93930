/*
 * Holds the running server in a static field; getServer returns null until setServer is called.
 */
package com.example.afkstatus;

import net.minecraft.server.MinecraftServer;

public class AFKStatusServerUtils {
	private static MinecraftServer server;

	public static void setServer(MinecraftServer server) {
		AFKStatusServerUtils.server = server;
	}

	public static MinecraftServer getServer() {
		return server;
	}
}
