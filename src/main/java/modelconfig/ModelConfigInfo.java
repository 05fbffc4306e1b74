package modelconfig;

import java.util.Objects;

/**
 * The virtual-background model handed to the SDK: the device's algorithm ability, the CPU level the
 * model was chosen for, and the model's name and version. Equal values mean the same choice, so
 * DynamicModelUtils reports a choice only once.
 */
public class ModelConfigInfo {
    public final int algoAbility;

    public final int cpuLevel;

    public final String modelName;

    public final int modelVersion;

    public ModelConfigInfo(int algoAbility, int cpuLevel, String modelName, int modelVersion) {
        this.algoAbility = algoAbility;
        this.cpuLevel = cpuLevel;
        this.modelName = modelName;
        this.modelVersion = modelVersion;
    }

    public int getAlgoAbility() {
        return algoAbility;
    }

    public int getCpuLevel() {
        return cpuLevel;
    }

    public String getModelName() {
        return modelName;
    }

    public int getModelVersion() {
        return modelVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelConfigInfo)) {
            return false;
        }
        ModelConfigInfo other = (ModelConfigInfo) o;
        return algoAbility == other.algoAbility && cpuLevel == other.cpuLevel
                && modelVersion == other.modelVersion && Objects.equals(modelName, other.modelName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(algoAbility, cpuLevel, modelName, modelVersion);
    }
}
