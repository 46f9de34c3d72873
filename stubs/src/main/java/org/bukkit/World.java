// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound + " at " + location + " (volume " + volume + ", pitch " + pitch + ")");
	}
}
