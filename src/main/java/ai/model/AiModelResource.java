/*
 * Names the AI model files and the ring-back tone resource, pairing each constant with a resource
 * name string and a readable description that callers read through getName and getDesc.
 */
package ai.model;

/**
 * @Desc AI模型及回铃音资源名称
 */
public enum AiModelResource {
    //自研MMR模型
    HUAWEI_VIRTUAL_BACKGROUND_MMR("norneRioModel.mnn", "自研MMR虚拟背景"),

    //超分模型名字
    SUPER_RESOLUTION("SuperResolution", "超分"),

    AI_VAD("AiVad", "AI Vad模型"),

    HOWLING_REDUCTION("HowlingReduction", "啸叫抑制模型"),

    //AI降噪模型
    AI_NOISE_REDUCTION("AiNoiseReduction", "AI降噪"),

    VQS_MOS("VqmMosModel", "VqsMos打点数据模型"),

    //回铃音
    RING_BACK_TONE("rings", "回铃音");


    /**
     * The field shares its spelling with the built-in name() method but holds the resource string:
     * SUPER_RESOLUTION.name is "SuperResolution", while name() gives "SUPER_RESOLUTION".
     */
    public String name;
    public String desc;

    AiModelResource(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }
}
