// Stand-in for the Bukkit API: hands each event to the registered @EventHandler methods that accept it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public boolean isPluginEnabled(JavaPlugin plugin) {
		return plugin.isEnabled();
	}

	/**
	 * Handler priority is ignored, so methods run in reflection order; Bukkit orders them by
	 * EventPriority.
	 */
	public void callEvent(Event event) {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if(handler != null && method.getParameterTypes()[0].isInstance(event) && !(event.isCancelled() && handler.ignoreCancelled())) {
					try {
						method.invoke(listener, event);
					} catch(ReflectiveOperationException e) {
						Bukkit.getServer().print("[server] " + method.getName() + " threw " + e.getCause());
					}
				}
			}
		}
	}
}
