/*
 * Wraps a single public list of ModuleConfig resources with a plain getter and setter, so
 * getResources returns null until set.
 */
package app.config4;

import java.io.Serializable;
import java.util.List;

import upgrade.config.ModuleConfig;

public class DynamicResConfig implements Serializable {
    public static final long serialVersionUID = 5690824451060803823L;

    public List<ModuleConfig> resources;

    public List<ModuleConfig> getResources() {
        return resources;
    }

    public void setResources(List<ModuleConfig> resources) {
        this.resources = resources;
    }
}
