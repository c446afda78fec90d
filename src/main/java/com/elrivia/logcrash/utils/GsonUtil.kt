package com.elrivia.logcrash.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * GSON解析
 */
object GsonUtil {
    private var gson: Gson? = null

    /**
     * Runs once when the object is first used, so gson is never null afterwards and the null
     * checks always pass.
     */
    init {
        if (gson == null) {
            gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
        }
    }

    /**
     * 将对象转换为json格式
     *
     * @param obj json bean
     * @return String
     */
    fun gsonString(obj: Any): String? {
        var gsonString: String? = null
        gson?.let {
            gsonString = it.toJson(obj)
        }
        return gsonString
    }

    /**
     * 解析成Bean
     *
     * @param gsonString json String
     * @return Bean
     */
    fun <T> gsonToBean(gsonString: String, cls: Class<T>): T? {
        var t: T? = null
        gson?.let {
            // Gson returns null for empty input and throws JsonSyntaxException for malformed JSON;
            // neither case is caught here.
            t = it.fromJson(gsonString, cls)
        }
        return t
    }

    /**
     * 解析成Bean集合
     *
     * @param gsonString json String
     * @return Bean List
     */
    fun <T> gsonToList(gsonString: String, cls: Class<T>): List<T>? {
        var lists: List<T>? = null
        gson?.let {
            lists = it.fromJson(gsonString, TypeToken.getParameterized(List::class.java, cls).type)
        }
        return lists
    }

    /**
     * 解析json字符串到List<Map<String, T>>类型
     *
     * @param gsonString json String
     * @return List<Map<String, T>>
     */
    fun <T> gsonToListMaps(gsonString: String): List<Map<String, T>>? {
        var listObj: List<Map<String, T>>? = null
        gson?.let {
            listObj = it.fromJson(gsonString, object : TypeToken<List<Map<String, T>>>() {}.type)
        }
        return listObj
    }

    /**
     * 解析json字符串到Map<String, T>类型
     *
     * @param gsonString json String
     * @return Map<String, T>
     */
    fun <T> gsonToMaps(gsonString: String): Map<String, T>? {
        var mapObj: Map<String, T>? = null
        gson?.let {
            mapObj = it.fromJson(gsonString, object : TypeToken<Map<String, T>>() {}.type)
        }
        return mapObj
    }
}
