// Stand-in for the Bukkit API: the game's § colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		return Pattern.compile(Pattern.quote(String.valueOf(alt)) + "([0-9A-FK-ORXa-fk-orx])").matcher(text)
				.replaceAll(m -> "§" + m.group(1).toLowerCase());
	}
}
