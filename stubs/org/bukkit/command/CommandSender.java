// Bukkit stand-in; its defaults are those of the server console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	default boolean hasPermission(String name) {
		return true;
	}

	default boolean isOp() {
		return true;
	}
}
