/*
 * Serializable configuration for one module: a name, a module string and a list of upgrade
 * configurations. The fields are public and also have getters and setters. The list is stored and
 * returned as given, with no copy and no null check.
 */
package upgrade.config;

import java.io.Serializable;
import java.util.List;

public class ModuleConfig implements Serializable {
    /**
     * 配置名称
     */
    public String name;

    /**
     * 终端模块
     */
    public String module;

    /**
     * 模块升级配置
     */
    public List<UpgradeConfig> config;

    public List<UpgradeConfig> getConfig()
    {
        return config;
    }

    public String getModule()
    {
        return module;
    }

    public String getName()
    {
        return name;
    }

    public void setConfig(List<UpgradeConfig> config)
    {
        this.config = config;
    }

    public void setModule(String module)
    {
        this.module = module;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
