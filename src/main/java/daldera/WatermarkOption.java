package daldera;

/**
 * The three policies are forced on, the user's choice, and forbidden.
 */
public enum  WatermarkOption {
    FORCE_OPEN_WATERMARK,//强制开启
    CHOOSE_OPEN_WATERMARK,//自选
    FORBIDDEN_OPEN_WATERMARK,//禁止开启
}
