package params;

/** The language the meeting screens and the conference use (ICloudLinkOpenApi.setLanguage). */
public enum LanguageType {
    LANGUAGE_TYPE_CN_ZH,
    LANGUAGE_TYPE_EN,
    LANGUAGE_TYPE_CUSTOMIZED
}
