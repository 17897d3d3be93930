/*
 * Detects movement or head turning once per server tick for each player, using snapshot fields
 * added to ServerPlayer. The first tick only records the snapshot. After that, a change of more
 * than 0.1 on any axis, or more than 1 degree in either angle, is reported as activity and the
 * snapshot is reset.
 */
package com.example.afkstatus.mixin;

import com.example.afkstatus.AFKManager;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {
    @Unique
    private double afk_lastX = 0.0;
    @Unique
    private double afk_lastY = 0.0;
    @Unique
    private double afk_lastZ = 0.0;

    @Unique
    private float afk_lastYaw = 0.0f;
    @Unique
    private float afk_lastPitch = 0.0f;

    /**
     * Keeps the first tick from comparing against the zero defaults, which would read as a large
     * jump.
     */
    @Unique
    private boolean afk_hasInitialized = false;

    @Inject(method = "tick", at = @At("HEAD"))
    private void afkstatus_onTick(CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;
        if (!afk_hasInitialized) {
            afk_lastX = player.getX();
            afk_lastY = player.getY();
            afk_lastZ = player.getZ();
            afk_lastYaw = player.getYRot();
            afk_lastPitch = player.getXRot();
            afk_hasInitialized = true;
            return;
        }

        // Deltas are measured from the last snapshot, not the previous tick, so a drift of 0.05
        // per tick triggers on the third tick (0.15).
        double deltaX = Math.abs(player.getX() - afk_lastX);
        double deltaY = Math.abs(player.getY() - afk_lastY);
        double deltaZ = Math.abs(player.getZ() - afk_lastZ);
        float deltaYaw = Math.abs(player.getYRot() - afk_lastYaw);
        float deltaPitch = Math.abs(player.getXRot() - afk_lastPitch);

        // Only noticeable movement or head rotation counts as activity
        if (deltaX > 0.1 || deltaY > 0.1 || deltaZ > 0.1 || deltaYaw > 1.0 || deltaPitch > 1.0) {
            AFKManager.updateLastActivity(player);
            afk_lastX = player.getX();
            afk_lastY = player.getY();
            afk_lastZ = player.getZ();
            afk_lastYaw = player.getYRot();
            afk_lastPitch = player.getXRot();
        }
    }
}
