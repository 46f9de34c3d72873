// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	// empty when the file is missing or is not YAML, as on a server
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Object data = new Yaml().load(reader);
				// Other top-level YAML stays empty silently; Bukkit logs an error.
				if (data instanceof Map) {
					config.root = section((Map<?, ?>) data);
				}
			} catch (Exception e) {
				System.out.println("Cannot load " + file + ": " + e.getMessage());
			}
		}
		return config;
	}

	// keys as text, as paths name them
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}
}
