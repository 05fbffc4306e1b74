/*
 * Holds the latest privacy statement or user agreement version, whether it is signed, and its
 * Chinese and English URLs, parsed from the JSON "data" array; the string constructor only keeps
 * the source text.
 */
package app.login3;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 隐私声明，或者用户协议的最新版本信息
 *
 */
public class PrivacyVersionInfo {

    public String version;
    public String signedVersion;
    public boolean signed;
    public String statementUrlCn;
    public String statementUrlEn;
    public String sourceText;

    public PrivacyVersionInfo() {

    }

    public PrivacyVersionInfo(String sourceText) {
        this.sourceText = sourceText;
    }

    public PrivacyVersionInfo(JSONObject data) {
        JSONArray latestVersion = data.optJSONArray("data");
        if (latestVersion != null) {
            // Each entry overwrites version and signedVersion, so after the loop they describe the
            // last entry, while URLs from an earlier entry survive if later entries lack that
            // language.
            for (int i = 0; i < latestVersion.length(); i++) {
                JSONObject versionInfo = latestVersion.optJSONObject(i);
                this.version = versionInfo.optString("version");
                this.signedVersion = versionInfo.optString("signed_version");
                // signed is only ever set to true, so it stays true if any entry had a non-empty
                // version equal to its signed_version, e.g. "2.0" and "2.0"; an empty version
                // never counts.
                if (!TextUtils.isEmpty(this.version) && this.version.equals(this.signedVersion)) {
                    this.signed = true;
                }

                JSONArray differentLanguageUrls = versionInfo.optJSONArray("statement_url_list");
                if (differentLanguageUrls != null) {
                    for (int j = 0; j < differentLanguageUrls.length(); j++) {
                        JSONObject languageData = differentLanguageUrls.optJSONObject(j);
                        String langType = languageData.optString("lang_type");
                        if (PrivacyModel.Language.Chinese.getLanguage().equals(langType)) {
                            this.statementUrlCn = languageData.optString("url");
                        } else if (PrivacyModel.Language.English.getLanguage().equals(langType)) {
                            this.statementUrlEn = languageData.optString("url");
                        }
                    }
                }
            }
        }
    }

    public String getSignedVersion() {
        return signedVersion;
    }

    public String getStatementUrlCn() {
        return statementUrlCn;
    }

    public String getStatementUrlEn() {
        return statementUrlEn;
    }

    public String getVersion() {
        return version;
    }
}
