// Stand-in for the Bukkit API, for the example host and the tests: not Bukkit's code.
package org.bukkit.event;

public interface Listener {
}
