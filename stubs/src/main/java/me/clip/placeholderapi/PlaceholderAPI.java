// Stand-in for PlaceholderAPI, for the example host and the tests: not PlaceholderAPI's code.
// The registered expansions, and the filling of %<identifier>_<params>% in a text.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {

	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	private PlaceholderAPI() {
	}

	public static void registerExpansion(PlaceholderExpansion expansion) {
		expansions.put(expansion.getIdentifier().toLowerCase(), expansion);
	}

	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer filled = new StringBuffer();
		while (matcher.find()) {
			PlaceholderExpansion expansion = expansions.get(matcher.group(1).toLowerCase());
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(filled, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(filled);
		return filled.toString();
	}
}
