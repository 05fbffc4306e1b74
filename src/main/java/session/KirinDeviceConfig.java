/*
 * Holds shared static configuration: server and web addresses read once from the AppConfig
 * server-config singleton when the class is initialised, plus mutable public lists of chip and
 * device model names.
 */
package session;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

public class KirinDeviceConfig {
    /**
     * Each address is copied into a final constant during class initialisation, so later changes
     * to the server config do not reach these fields.
     */
    public static final String SERVER_ADDRESS_IDEAHUB = AppConfig.ServerConfig.getInstance().getServerAddressIdeahub();
    public static final String IDEAHUB_ACTIVATION_ADDRESS = AppConfig.ServerConfig.getInstance().getIdeahubActivationAddress();
    /**
     * This reads the same getter as IDEAHUB_ACTIVATION_ADDRESS, so both constants hold the same
     * string.
     */
    public static final String IDEAHUB_ACTIVATION_URL = AppConfig.ServerConfig.getInstance().getIdeahubActivationAddress();
    public static final String PRICE_ADDRESS_CN = AppConfig.ServerConfig.getInstance().getPriceAddressCn();
    public static final String PRICE_ADDRESS_EN = AppConfig.ServerConfig.getInstance().getPriceAddressEn();
    public static final String BUY_FLEXUS_ADDRESS_CN = AppConfig.ServerConfig.getInstance().getBuyFlexusAddressCn();
    public static final String BUY_FLEXUS_ADDRESS_EN = AppConfig.ServerConfig.getInstance().getBuyFlexusAddressEn();
    public static final String VMR_USER_MANUAL_ADDRESS_CN = AppConfig.ServerConfig.getInstance().getVmrUserManualAddressCn();
    public static final String VMR_USER_MANUAL_ADDRESS_EN = AppConfig.ServerConfig.getInstance().getVmrUserManualAddressEn();
    public static final String EXPERIENCE_VIDEO_ADDRESS_CN = AppConfig.ServerConfig.getInstance().getExperienceVideoAddressCn();
    public static final String EXPERIENCE_VIDEO_ADDRESS_EN = AppConfig.ServerConfig.getInstance().getExperienceVideoAddressEn();
    public static final String SMARTROOMS_ACTIVATION_ADDRESS = AppConfig.ServerConfig.getInstance().getSmartroomsActivationAddress();
    public static final String GLOBAL_SMARTROOMS_ACTIVATION_ADDRESS = AppConfig.ServerConfig.getInstance().getGlobalSmartroomsActivationAddress();
    public static final String THIRD_PARTY_DATA_SHARE_URL = AppConfig.ServerConfig.getInstance().getThirdPartyDataShareUrl();
    public static final String THIRD_PARTY_SDK_URL = AppConfig.ServerConfig.getInstance().getThirdPartySdkUrl();
    public static final String PERSONAL_DATA_SHARE_URL = AppConfig.ServerConfig.getInstance().getPersonalDataShareUrl();
    /**
     * A double-brace anonymous ArrayList subclass holding six names: "vendor" and "Hisilicon"
     * prefixed forms of three chip names. The field is public, static and not final, so any code
     * can replace the list or change its contents.
     */
    public static List<String> KIRIN_CHIP_MODELS = new ArrayList<String>() {{
        add("vendor Kirin990");
        add("vendor Kirin9000");
        add("vendor Kirin9000E");
        add("Hisilicon Kirin990");
        add("Hisilicon Kirin9000");
        add("Hisilicon Kirin9000E");
    }};
    /**
     * Starts empty, like excludedChipModels. Nothing in this class adds to either list.
     */
    public static List<String> additionalChipModels = new ArrayList<>();
    /**
     * A one-element list built the same double-brace way as KIRIN_CHIP_MODELS.
     */
    public static List<String> B2_MODELS = new ArrayList<String>() {{add("B2");}};
    public static List<String> excludedChipModels = new ArrayList<>();
    public static final String CONF_NSS_ADDRESS = AppConfig.ServerConfig.getInstance().getConfNssAddress();
}
