package activation;

/** The kind of device an activation address or a device privacy statement is asked for. */
public enum ActivationType {
    IDEAHUB,
    SMARTROOMS
}
