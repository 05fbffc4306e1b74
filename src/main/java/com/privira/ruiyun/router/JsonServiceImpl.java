/*
 * ARouter SerializationService, registered at "/service/json", that delegates JSON conversion to
 * Gson. The gson field is only assigned in init, so all three conversion methods rely on init
 * having run first.
 */
package com.privira.ruiyun.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

//数据解析实现类
@Route(path = "/service/json")
public final class JsonServiceImpl implements SerializationService {

    public Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input,clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
