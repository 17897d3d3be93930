// Stand-in for Minecraft's player; extends its mixin as weaving would.
package net.minecraft.server.level;

import com.example.afkstatus.mixin.ServerPlayerMixin;
import net.minecraft.network.chat.Component;

public class ServerPlayer extends ServerPlayerMixin {
	final String name;
	public double x, y, z;
	public float yRot, xRot;
	public ServerPlayer(String name) { this.name = name; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public String getScoreboardName() { return name; }
	/**
	 * This prints to standard output instead of sending a chat packet as Minecraft does.
	 */
	public void sendSystemMessage(Component text) { System.out.println(name + " reads: " + text.getString()); }
}
