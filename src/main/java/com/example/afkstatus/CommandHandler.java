/*
 * Registers no commands, so the dispatcher passed in is left unchanged.
 */
package com.example.afkstatus;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

public class CommandHandler {
	public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
	}
}
