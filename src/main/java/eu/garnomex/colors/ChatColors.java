/*
 * Recolors each chat message by the sender's highest permission tier, using color codes kept in
 * config.yml. On enable it writes the bundled default config if none exists, registers itself as
 * the chat listener and merges missing defaults into the saved file. Every chat event walks the
 * tiers from owner down to player, reads that tier's code from config and prefixes the message
 * with it through getFormattedMessage. The ccreload command re-reads config.yml from disk, so
 * later messages pick up edited codes.
 */
package eu.garnomex.colors;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatColors extends JavaPlugin implements Listener {

	/**
	 * Logs through the shared "Minecraft" logger rather than the plugin's own logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static ChatColors plugin;

	@Override
	public void onEnable() {
		File file = new File(this.getDataFolder(), "config.yml");
		if (!file.exists()) {
			this.saveDefaultConfig();
		}
		
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " has been enabled!");
		// Without this registration onPlayerChat is never called.
		this.getServer().getPluginManager().registerEvents(this, this);
		this.loadConfig();
		}

	@Override
	public void onDisable() {
		// Re-reads the file first, so loadConfig saves the on-disk values plus any missing
		// defaults.
		reloadConfig();
		this.loadConfig();
		
	}

	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// Keys present in the bundled config but absent from the user's file are filled in before
		// saving.
		cfg.options().copyDefaults(true);
		cfg.options().copyHeader(true);
		this.saveConfig();
	}

	String configPlayer = getConfig().getString("cc.player");
	String configVip = getConfig().getString("cc.vip");
	String configBuilder = getConfig().getString("cc.builder");
	String configPremium = getConfig().getString("cc.premium");
	String configLegend = getConfig().getString("cc.legend");
	String configElite = getConfig().getString("cc.elite");
	String configDev = getConfig().getString("cc.dev");
	String configModerator = getConfig().getString("cc.moderator");
	String configAdmin = getConfig().getString("cc.admin");
	String configOwner = getConfig().getString("cc.owner");
	
	public String getFormattedMessage(String config, String msg) {
		String result = "";
		// The section sign is Minecraft's color-code prefix, so config "c" and message "hi" give
		// "§chi".
		result = "\u00a7" + config + msg;
		return result;
	}

	// Here comes the AsyncPlayerChatEvent
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		String msg = event.getMessage();
			// The first matching permission wins, so a player holding both cc.admin and cc.vip
			// gets the admin color.
			if (player.hasPermission("cc.owner")) {
				event.setMessage(getFormattedMessage(getConfig().getString("cc.owner"), msg));
			} else if (player.hasPermission("cc.admin")) {
				event.setMessage(getFormattedMessage(getConfig().getString("cc.admin"), msg));
				} else if (player.hasPermission("cc.moderator")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.moderator"), msg));
				} else if (player.hasPermission("cc.dev")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.dev"), msg));
				} else if (player.hasPermission("cc.elite")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.elite"), msg));
				} else if (player.hasPermission("cc.legend")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.legend"), msg));
				} else if (player.hasPermission("cc.premium")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.premium"), msg));
				} else if (player.hasPermission("cc.builder")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.builder"), msg));
				} else if (player.hasPermission("cc.vip")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.vip"), msg));
				} else if (player.hasPermission("cc.player")) {
					event.setMessage(getFormattedMessage(getConfig().getString("cc.player"), msg));
				} else {
					// Players with no tier permission still get the cc.player color.
					msg = getFormattedMessage(getConfig().getString("cc.player"), msg);
					event.setMessage(msg);
				}
	}
		// Here comes the Reload - Command
		@Override
		public boolean onCommand(CommandSender sender, Command command,
				String label, String[] args) {
			CommandSender player = sender;
			// The label is compared ignoring case; op status grants access even without cc.reload.
			if (label.equalsIgnoreCase("ccreload") && (player.hasPermission("cc.reload") || player.isOp())) {
				reloadConfig();
				saveConfig();
				System.out.println(ChatColor.GREEN
						+ "[ChatColors] Configuarion reloaded!");
				player.sendMessage(ChatColor.GREEN
						+ "[ChatColors] Configuarion reloaded!");
				return true;
			}
			// Returning false makes Bukkit show the command's usage text.
			return false;
		}
	}
