// Stand-in for the Bukkit API: a YAML configuration on SnakeYAML; dotted paths reach into nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();

	public Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object values = get(path);
		if(values instanceof List) {
			((List<?>) values).forEach(value -> list.add(String.valueOf(value)));
		}
		return list;
	}

	/** Sets a key at the top or in a section that exists. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// Bukkit's set creates missing sections and removes the key when the value is null; here a
		// null is stored.
		int dot = path.lastIndexOf('.');
		((Map<String, Object>) (dot < 0 ? root : get(path.substring(0, dot)))).put(path.substring(dot + 1), value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, out);
		}
	}
}
