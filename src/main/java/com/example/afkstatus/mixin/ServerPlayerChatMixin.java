/*
 * Counts every chat packet a player sends as activity, by injecting into the server's chat handler
 * and passing the connection's player to AFKManager.
 */
package com.example.afkstatus.mixin;

import com.example.afkstatus.AFKManager;

import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerPlayerChatMixin {
	@Shadow
	public ServerPlayer player;

	/**
	 * Because it runs at HEAD and never cancels, activity is recorded before the normal handling,
	 * whatever that handling then does with the message.
	 */
	@Inject(method = "handleChat", at = @At("HEAD"))
	private void afkstatus_onChatMessage(ServerboundChatPacket packet, CallbackInfo ci) {
		if (player != null) {
			AFKManager.updateLastActivity(player);
		}
	}
}
