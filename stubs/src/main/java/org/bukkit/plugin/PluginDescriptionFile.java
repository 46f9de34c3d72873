// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
// What plugin.yml says of a plug-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		this.map = new Yaml().load(stream);
	}

	public String getName() {
		// A missing name gives the text "null" here, where Bukkit rejects the plugin.yml.
		return String.valueOf(map.get("name"));
	}

	public String getMain() {
		return String.valueOf(map.get("main"));
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public List<String> getAuthors() {
		List<String> authors = new ArrayList<>();
		if (map.get("author") != null) {
			authors.add(String.valueOf(map.get("author")));
		}
		if (map.get("authors") instanceof List) {
			for (Object author : (List<?>) map.get("authors")) {
				authors.add(String.valueOf(author));
			}
		}
		return authors;
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		Object commands = map.get("commands");
		return commands instanceof Map ? ((Map<String, ?>) commands).keySet() : Collections.<String>emptySet();
	}
}
