// Stand-in for Minecraft's server; main does the host's part.
package net.minecraft.server;

import com.example.afkstatus.AFKStatusMod;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MinecraftServer {
	public static class PlayerList extends ArrayList<ServerPlayer> {
		public List<ServerPlayer> getPlayers() { return this; }
	}

	public static class PlayerTeam extends HashSet<String> {
		private String prefix = "";
		public Collection<String> getPlayers() { return this; }
		public void setPlayerPrefix(Component prefix) { this.prefix = prefix.getString(); }
	}

	public static class Scoreboard extends HashMap<String, PlayerTeam> {
		public PlayerTeam getPlayerTeam(String name) { return get(name); }
		public PlayerTeam addPlayerTeam(String name) { return computeIfAbsent(name, key -> new PlayerTeam()); }

		public boolean addPlayerToTeam(String name, PlayerTeam team) {
			// This prints the prefixed name instead of syncing the team to clients as Minecraft
			// does.
			System.out.println("Tab list: " + team.prefix + name);
			return team.add(name);
		}

		public void removePlayerFromTeam(String name, PlayerTeam team) {
			System.out.println("Tab list: " + name);
			team.remove(name);
		}
	}

	private final PlayerList playerList = new PlayerList();
	private final Scoreboard scoreboard = new Scoreboard();
	private int tickCount;
	public PlayerList getPlayerList() { return playerList; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public int getTickCount() { return tickCount; }

	private void tick() throws Exception {
		tickCount++;
		// Unlike Minecraft, tick handlers are called directly here, and the player tick hook is
		// called by reflection.
		ServerTickEvents.START_SERVER_TICK.forEach(handler -> handler.accept(this));
		// As Mixin's injection would: runs the one handler that the player's mixin, its superclass, declares.
		var handler = ServerPlayer.class.getSuperclass().getDeclaredMethods()[0];
		handler.setAccessible(true);
		for (ServerPlayer player : playerList) {
			handler.invoke(player, new CallbackInfo("tick", false));
		}
	}

	public static void main(String[] args) throws Exception {
		new AFKStatusMod().onInitialize();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer al = new ServerPlayer("Al");
		server.playerList.add(al);
		ServerLifecycleEvents.SERVER_STARTED.forEach(handler -> handler.accept(server));
		// 6001 ticks exceed the default 6000-tick timeout before Al moves.
		for (int i = 0; i < 6001; i++) {
			server.tick();
		}
		al.x = 1;
		server.tick();
		server.tick();
		ServerLifecycleEvents.SERVER_STOPPING.forEach(handler -> handler.accept(server));
	}
}
