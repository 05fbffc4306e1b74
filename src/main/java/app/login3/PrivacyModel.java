/*
 * Carries privacy document details parsed from a JSON object: version, Chinese and English service
 * and privacy URLs, and per-language change-content URLs. The no-argument constructor leaves every
 * field null, and the raw-text constructor only keeps the text.
 */
package app.login3;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log3.CrashReporter;

public class PrivacyModel {
    public static final String TAG = "PrivacyModel";

    public String rawText;

    public String version;
    public String serviceProtocolUrl;
    public String serviceProtocolUrlEn;
    public String privacyFileUrl;
    public String privacyFileUrlEn;
    public String changeContentUrlCn;
    public String changeContentUrlEn;

    public PrivacyModel() {
    }

    public PrivacyModel(String rawText) {
        this.rawText = rawText;
    }

    /**
     * optString yields "" for absent keys, so the four URL fields and version are never null after
     * this constructor.
     */
    public PrivacyModel(JSONObject data) {
        this.version = data.optString("version");
        CrashReporter.reportInfo(TAG, "getLatestVersion" + this.version);

        this.serviceProtocolUrl = data.optString("serviceProtocolUrl");
        this.serviceProtocolUrlEn = data.optString("serviceProtocolUrlEn");
        this.privacyFileUrl = data.optString("privacyFileUrl");
        this.privacyFileUrlEn = data.optString("privacyFileUrlEn");

        // Entries are matched by langType against the Language tags; other languages are ignored,
        // and if a tag repeats the last entry wins. Change-content URLs stay null when no entry
        // matches.
        JSONArray differentLanguageUrls = data.optJSONArray("privacyFileUrlList");
        if (differentLanguageUrls != null) {
            for (int i = 0; i < differentLanguageUrls.length(); i++) {
                JSONObject languageData = differentLanguageUrls.optJSONObject(i);
                String langType = languageData.optString("langType");
                if (Language.Chinese.getLanguage().equals(langType)) {
                    this.changeContentUrlCn = languageData.optString("changeContentUrl");
                } else if (Language.English.getLanguage().equals(langType)) {
                    this.changeContentUrlEn = languageData.optString("changeContentUrl");
                }
            }
        }
    }

    public String getChangeContentUrlCn() {
        return changeContentUrlCn;
    }

    public String getChangeContentUrlEn() {
        return changeContentUrlEn;
    }

    public String getPrivacyFileUrl() {
        return privacyFileUrl;
    }

    public String getPrivacyFileUrlEn() {
        return privacyFileUrlEn;
    }

    public String getServiceProtocolUrl() {
        return serviceProtocolUrl;
    }

    public String getServiceProtocolUrlEn() {
        return serviceProtocolUrlEn;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Language tags used to match langType values; toString returns the tag, and the no-argument
     * constructor would leave it null.
     */
    public enum Language {
        Chinese("zh-CN"),
        English("en-US");

        public String language;

        Language() {
        }

        Language(String language) {
            this.language = language;
        }

        public String getLanguage() {
            return language;
        }

        @Override
        public String toString() {
            return language;
        }
    }
}
