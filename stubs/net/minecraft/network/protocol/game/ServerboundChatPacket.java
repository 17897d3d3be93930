// Stand-in for Minecraft's chat packet.
package net.minecraft.network.protocol.game;

/**
 * This is empty here, unlike Minecraft's chat packet.
 */
public class ServerboundChatPacket {
}
