// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			values = new Yaml().load(file.exists() ? Files.readString(file.toPath()) : "{}");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Defaults join the values here, so save writes them even without copyDefaults(true),
		// unlike Bukkit.
		merge(values, new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}

	private static void merge(Map<String, Object> values, Map<String, Object> defaults) {
		defaults.forEach((key, value) -> {
			Object own = values.putIfAbsent(key, value);
			if (own instanceof Map && value instanceof Map) {
				merge((Map<String, Object>) own, (Map<String, Object>) value);
			}
		});
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		// The defaults are merged in as the file is read.
	}

	public void copyHeader(boolean value) {
		// The bundled config.yml has no header to copy.
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	/**
	 * Bukkit's save needs a file argument; this reuses the one read.
	 */
	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
