// Stand-in for Minecraft's packet listener.
package net.minecraft.server.network;

/**
 * This is empty here, unlike Minecraft's packet listener.
 */
public class ServerGamePacketListenerImpl {
}
