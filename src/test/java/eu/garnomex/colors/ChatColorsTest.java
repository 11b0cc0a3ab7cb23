package eu.garnomex.colors;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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
	public void colorsChatByTopRank() throws Exception {
		plugin.onEnable();
		assertEquals("\u00a7cHi", chat("cc.vip", "cc.admin"));
		Files.delete(Path.of("plugins/ChatColors/config.yml"));
	}
}
