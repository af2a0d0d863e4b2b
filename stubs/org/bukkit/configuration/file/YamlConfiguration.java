// Stand-in for the Bukkit API: loads YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader in = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(in);
		} catch(IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader in) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
		Map<String, Object> root = new Yaml().load(in);
		if(root != null) {
			config.root = root;
		}
		return config;
	}
}
