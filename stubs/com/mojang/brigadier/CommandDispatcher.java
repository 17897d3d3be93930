// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

/**
 * This is empty here, unlike Brigadier's dispatcher, which registers and runs commands.
 */
public class CommandDispatcher<S> {
}
