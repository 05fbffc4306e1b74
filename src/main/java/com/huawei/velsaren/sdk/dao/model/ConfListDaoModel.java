/*
 * Converts a stored conference list between the TupResult/JSON form and a list of
 * ConfInfoDaoModel. newInstance(TupResult) picks _userconfiglist when it has entries, otherwise
 * _sysconfiglist. It hands that array to newInstance(JSONArray), which takes the first entry
 * carrying both strkey and strvalue and passes them to getConfListDaoModel. Only the key
 * confInfoList fills the list, and toJSONArray performs the reverse mapping. Failed or empty input
 * yields a model whose list stays null.
 */
package com.huawei.velsaren.sdk.dao.model;

import java.util.ArrayList;
import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.hwmfoundation.base.BaseModel;

import tuple.TupResult;

import app.log3.CrashReporter;

public class ConfListDaoModel extends BaseModel {
    public static final String TAG = "ConfListDaoModel";
    public List<ConfInfoDaoModel> confInfoDaoModels;

    public static ConfListDaoModel newInstance(TupResult result) {
        try {
            // A missing _retlen makes getInt throw, which the catch below turns into an empty
            // model, the same result a zero length gives.
            if (result == null || result.getParam() == null || result.getParam().getInt("_retlen") == 0) {
                return new ConfListDaoModel();
            }
            // isNull is tested first because getJSONArray throws on a JSON null or a non-array
            // value; the user list wins over the system list.
            if (!result.getParam().isNull("_userconfiglist") && result.getParam().getJSONArray("_userconfiglist") != null
                    && result.getParam().getJSONArray("_userconfiglist").length() > 0) {
                return newInstance(result.getParam().getJSONArray("_userconfiglist"));
            }
            if (!result.getParam().isNull("_sysconfiglist") && result.getParam().getJSONArray("_sysconfiglist") != null
                    && result.getParam().getJSONArray("_sysconfiglist").length() > 0) {
                return newInstance(result.getParam().getJSONArray("_sysconfiglist"));
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "ConfListDaoModel newInstance ");
        }

        return new ConfListDaoModel();
    }

    public JSONArray toJSONArray() {
        JSONArray ar = new JSONArray();
        // A null list yields an empty array instead of failing.
        if (confInfoDaoModels != null) {
            for (int i = 0; i < confInfoDaoModels.size(); i++) {
                // The try sits inside the loop, so an entry that fails is reported and skipped
                // while the rest are still written.
                try {
                    JSONObject confInfoTemp = new JSONObject();
                    confInfoTemp.put("confName", confInfoDaoModels.get(i).getConfName());
                    confInfoTemp.put("confId", confInfoDaoModels.get(i).getConfId());
                    ar.put(confInfoTemp);
                } catch (JSONException e) {
                    CrashReporter.reportWarning(TAG, " toJSONArray err ");
                }
            }
        }
        return ar;
    }

    public static ConfListDaoModel newInstance(JSONArray array) throws JSONException {
        ConfListDaoModel confListDaoModel = new ConfListDaoModel();
        if (array == null || array.length() <= 0) {
            return confListDaoModel;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject contactInfo = array.getJSONObject(i);
            if (contactInfo != null) {
                boolean hasKey = contactInfo.has("strkey") && !contactInfo.isNull("strkey");
                boolean haveValue = contactInfo.has("strvalue") && !contactInfo.isNull("strvalue");
                // The method returns at the first entry that has both fields, so later entries are
                // not read even when this key is not confInfoList.
                if (hasKey && haveValue) {
                    return getConfListDaoModel(confListDaoModel, contactInfo.getString("strkey"),
                            contactInfo.getString("strvalue"));
                }
            }
        }
        return confListDaoModel;
    }

    public static ConfListDaoModel getConfListDaoModel(ConfListDaoModel confListDaoModel,
            String strKey, String value) throws JSONException {
        if (strKey.equals("confInfoList")) {
            // Example: value [{"confName":"A","confId":"1"}] gives one ConfInfoDaoModel named A
            // with id 1; text that is not a JSON array throws JSONException to the caller.
            JSONArray array = new JSONArray(value);
            // An empty array leaves the model's list unchanged, so it stays null for a fresh
            // model.
            if (array.length() > 0) {
                List<ConfInfoDaoModel> confInfoList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    ConfInfoDaoModel confInfo = GsonUtil
                            .fromJsonString(String.valueOf(array.getJSONObject(i)), ConfInfoDaoModel.class);
                    confInfoList.add(confInfo);
                }
                confListDaoModel.setConfInfoDaoModels(confInfoList);
            }
            if (confListDaoModel.getConfInfoDaoModels() != null) {
                CrashReporter.reportInfo(TAG,
                        " confListDaoModel size: " + confListDaoModel.getConfInfoDaoModels().size());
            }
        }
        return confListDaoModel;
    }

    public List<ConfInfoDaoModel> getConfInfoDaoModels() {
        return confInfoDaoModels;
    }

    public void setConfInfoDaoModels(List<ConfInfoDaoModel> confInfoDaoModels) {
        this.confInfoDaoModels = confInfoDaoModels;
    }

    @Override
    public String toString() {
        return "ConfListDaoModel{" + "confInfoDaoModels=" + confInfoDaoModels + '}';
    }
}
