// Stand-in for a Minecraft server with its plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import eu.garnomex.colors.ChatColors;

public class Server {
	public static final Server instance = new Server();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Not in Bukkit: reads lines of comma-joined permissions, a space, then chat or a /command.
	 */
	public static void main(String[] args) {
		ChatColors plugin = new ChatColors();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			Player player = new Player(List.of(line[0].split(",")));
			if (line[1].startsWith("/")) {
				plugin.onCommand(player, new Command(), line[1].substring(1), new String[0]);
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line[1]);
			for (Listener listener : instance.listeners) {
				((ChatColors) listener).onPlayerChat(event);
			}
			System.out.println(event.getMessage());
		}
		plugin.onDisable();
	}
}
