// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		// A missing name gives "null" here; Bukkit rejects such a plugin.yml.
		return String.valueOf(values.get("name"));
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}
}
