// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Eight colours only; Bukkit's ChatColor has more.
	 */
	DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c');
	private final char code;
	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("\u00a7.", "");
	}
}
