// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(List<String> permissions) implements CommandSender {
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	/**
	 * Bukkit keeps op status apart from permissions; here it is the "op" entry.
	 */
	public boolean isOp() {
		return hasPermission("op");
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
