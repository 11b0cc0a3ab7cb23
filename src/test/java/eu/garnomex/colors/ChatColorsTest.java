/*
 * Enables ChatColors on the stub classes, checks the color put before chat for given permissions,
 * then rewrites config.yml, reloads it by command and disables the plugin.
 */
package eu.garnomex.colors;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class ChatColorsTest {
	ChatColors plugin = new ChatColors();

	String chat(String... permissions) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(List.of(permissions)), "Hi");
		plugin.onPlayerChat(event);
		return event.getMessage();
	}

	@Test
	public void colorsChatByTopRankAndReloads() throws Exception {
		plugin.onEnable();
		assertEquals("\u00a7cHi", chat("cc.vip", "cc.admin"));
		assertEquals("\u00a77Hi", chat());
		Path config = Path.of("plugins/ChatColors/config.yml");
		Files.writeString(config, "cc:\n  admin: b\n");
		// The new admin color shows only after ccreload rereads the file.
		plugin.onCommand(System.out::println, new Command(), "ccreload", new String[0]);
		assertEquals("\u00a7bHi", chat("cc.admin"));
		Files.writeString(config, "cc:\n  admin: 9\n");
		plugin.onDisable();
		// A fresh plugin rereads the file, so this holds only if onDisable leaves the 9 in place
		// instead of saving the loaded b.
		assertEquals("9", new ChatColors().getConfig().getString("cc.admin"));
		Files.delete(config);
	}
}
