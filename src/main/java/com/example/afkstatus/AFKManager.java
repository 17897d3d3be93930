/*
 * Tracks each online player's idle time in server ticks and shows AFK state by chat message and by
 * membership in a scoreboard team whose prefix marks names. checkAfkStatus seeds activity ticks
 * and announces going AFK, while updateLastActivity announces the return and resets the tick.
 * updateTabListNames needs the team that onServerStarted creates. The timeout and per-player
 * languages come from properties files.
 */
package com.example.afkstatus;

import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AFKManager {
	/**
	 * Index 0 is the AFK message and index 1 the return message; an unknown language falls back to
	 * en_us.
	 */
	private static final Map<String, String[]> MESSAGES = Map.of(
		"en_us", new String[] {"You are now AFK", "You are no longer AFK"},
		"de_de", new String[] {"Du bist jetzt AFK", "Du bist nicht mehr AFK"});
	/**
	 * Maps each scoreboard name to the server tick of that player's last recorded activity.
	 */
	private static final Map<String, Integer> lastActivity = new HashMap<>();
	private static Properties playerLanguages = new Properties();
	private static int afkTimeoutSeconds = 300;

	private static Properties load(String file) {
		Properties properties = new Properties();
		try (FileReader reader = new FileReader(file)) {
			properties.load(reader);
		} catch (IOException e) {
			// a missing file keeps the defaults
		}
		return properties;
	}

	public static void loadConfig() {
		// A missing file or key gives 300 seconds, but a non-numeric value makes parseInt throw.
		afkTimeoutSeconds = Integer.parseInt(load("config/afkstatus.properties").getProperty("afkTimeoutSeconds", "300"));
	}

	public static void loadSavedPlayerLanguages() {
		playerLanguages = load("config/afkstatus-languages.properties");
	}

	private static int idleTicks(ServerPlayer player, int tick) {
		// A player with no recorded tick counts as 0 ticks idle.
		return tick - lastActivity.getOrDefault(player.getScoreboardName(), tick);
	}

	private static boolean isAfk(ServerPlayer player, int tick) {
		// At 20 ticks per second, the default 300 seconds is 6000 ticks.
		return idleTicks(player, tick) >= 20 * afkTimeoutSeconds;
	}

	private static void tell(ServerPlayer player, int message) {
		String language = playerLanguages.getProperty(player.getScoreboardName(), "en_us");
		player.sendSystemMessage(Component.literal(MESSAGES.getOrDefault(language, MESSAGES.get("en_us"))[message]));
	}

	public static void checkAfkStatus(MinecraftServer server) {
		int tick = server.getTickCount();
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			lastActivity.putIfAbsent(player.getScoreboardName(), tick);
			// This uses equality rather than >=, so the message is sent once, on the exact tick
			// the timeout is reached, provided this runs every tick.
			if (idleTicks(player, tick) == 20 * afkTimeoutSeconds) {
				tell(player, 0);
			}
		}
	}

	public static void updateLastActivity(ServerPlayer player) {
		int tick = AFKStatusServerUtils.getServer().getTickCount();
		if (isAfk(player, tick)) {
			tell(player, 1);
		}
		// The AFK check above must read the old tick, so it has to come before this put.
		lastActivity.put(player.getScoreboardName(), tick);
	}

	public static void onServerStarted() {
		var scoreboard = AFKStatusServerUtils.getServer().getScoreboard();
		if (scoreboard.getPlayerTeam(AFKStatusMod.MODID) == null) {
			scoreboard.addPlayerTeam(AFKStatusMod.MODID).setPlayerPrefix(Component.literal("[AFK] "));
		}
	}

	public static void updateTabListNames() {
		MinecraftServer server = AFKStatusServerUtils.getServer();
		var scoreboard = server.getScoreboard();
		var team = scoreboard.getPlayerTeam(AFKStatusMod.MODID);
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			String name = player.getScoreboardName();
			boolean afk = isAfk(player, server.getTickCount());
			if (afk && !team.getPlayers().contains(name)) {
				scoreboard.addPlayerToTeam(name, team);
			} else if (!afk && team.getPlayers().contains(name)) {
				scoreboard.removePlayerFromTeam(name, team);
			}
		}
	}

	public static void onServerStopping() {
		lastActivity.clear();
	}
}
