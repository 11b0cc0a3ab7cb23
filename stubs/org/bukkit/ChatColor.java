// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * In Bukkit this is an enum constant that prints as this string.
	 */
	public static final String GREEN = "\u00a7a";
}
