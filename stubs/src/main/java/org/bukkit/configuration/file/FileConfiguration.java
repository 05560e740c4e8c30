// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {

    public String getString(String path) { return (String) get(path); }
    /**
     * A missing key throws here; Bukkit gives 0.
     */
    public int getInt(String path) { return (Integer) get(path); }
}
