// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
	/**
	 * This is a plain list with no invoker, unlike Fabric's Event.
	 */
	public static class Event<T> extends ArrayList<T> {
		public void register(T handler) { add(handler); }
	}

	public static final Event<Consumer<MinecraftServer>> SERVER_STARTED = new Event<>(), SERVER_STOPPING = new Event<>();
}
