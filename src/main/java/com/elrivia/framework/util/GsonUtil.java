package com.elrivia.framework.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * GSON解析
 */
public class GsonUtil {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 将对象转换为json格式
     *
     * @param object json bean
     * @return String
     */
    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 解析成Bean；空串或 null 得到 null，格式错误抛出 JsonSyntaxException
     *
     * @param gsonString json String
     * @param cls        Bean 类型
     * @return Bean
     */
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 解析json字符串到Map<String, T>类型（对象为 LinkedTreeMap）
     *
     * @param gsonString json String
     * @return Map<String, T>
     */
    public static <T> Map<String, T> gsonToMaps(String gsonString) {
        return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
    }

    /**
     * 解析json字符串到List<Map>类型
     *
     * @param gsonString json String
     * @return List<Map>
     */
    public static List<Map> gsonToListMaps(String gsonString) {
        return gson.fromJson(gsonString, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }
}
