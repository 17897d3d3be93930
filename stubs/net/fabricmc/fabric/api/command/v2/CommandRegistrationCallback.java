// Stand-in for Fabric API's command registration callback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.Event;
import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
	/**
	 * This is a plain handler list with no invoker, unlike Fabric's Event.
	 */
	Event<CommandRegistrationCallback> EVENT = new Event<>();
	void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);
}
