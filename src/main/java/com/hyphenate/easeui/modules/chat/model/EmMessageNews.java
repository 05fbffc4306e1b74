/*
 * News payload with public fields; getCoverImages turns the cover images into a list of URL
 * strings.
 */
package com.hyphenate.easeui.modules.chat.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * 新闻.
 */

public class EmMessageNews {
    public int category = 0;
    public String id = "";
    public String publishDepartment = "";
    public String publishTime = "";
    public String title = "";
    public List<EmFileModel> coverImages = null;
    public String coverImagesString = null;
    public String linkUrl = "";
    public String summary = "";
    // 是否碎片化消息;
    public String isPreview = "";
    public String previewTitle = "";

    /**
     * Uses coverImages when it has entries, and otherwise parses coverImagesString as a JSON array
     * of EmFileModel. For example, an empty coverImages with the string [{"fileFullUrl":"a.jpg"}]
     * gives ["a.jpg"]. If neither source yields a list, an empty list is returned, never null.
     */
    public List<String> getCoverImages() {
        List<EmFileModel> list = coverImages;
        if (list == null || list.isEmpty()) {
            list = new Gson().fromJson(coverImagesString, new TypeToken<List<EmFileModel>>() {
            }.getType());
        }
        List<String> picList = new ArrayList<>();
        if (list != null) {
            for (EmFileModel fileModel : list) {
                picList.add(fileModel.fileFullUrl);
            }
        }
        return picList;
    }
}
