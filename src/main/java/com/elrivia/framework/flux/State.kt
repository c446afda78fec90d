/*
 * Keeps the results of remote calls for one target object in maps keyed by a request type string,
 * plus paging entities keyed by their interfaceType; the database and post maps are not read or
 * written by the methods here. Callers store results with fillState and paging with fillPaging,
 * then read them back with getOperationData and getPaging. After the maps are filled, update hands
 * the target to LifecycleHandler so the change can take effect.
 */
package com.elrivia.framework.flux

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constraint.PagingEntity
import com.elrivia.framework.core.lifecycle.LifecycleHandler

/**
 *
    状态该状态实体和远程访问的建立映射关系，方便resolver填充数据；
    同时，用户侧也可以通过约定的字符串获得某个远程访问的resolver的状态；
    主要用于数据的存储、传输以及用过数据的变化产生布局的变化等操作；
 *
 *
 */
@DocumentCatalog("M99_99_02")
@DocumentDescribe("主要用于数据的存储、传输以及用过数据的变化产生布局的变化等操作")
class State<T>(@JvmField  val target:Any) {

    /**
     * 解析后的数据存放处
     */
    @JvmField
    val data: HashMap<String, Any> = HashMap()

    /**
     * 分页实体存放处
     */
    @JvmField
    val paging: HashMap<String, PagingEntity> = HashMap()

    @JvmField
    val database: HashMap<String, Any> = HashMap()

    @JvmField
    val post: HashMap<String, Any> = HashMap()

    @DocumentTitle("获得远程访问处理数据")
    fun getOperationData(type: String): IData<T> {
        // A value stored under type must implement IData, or this cast throws ClassCastException;
        // the element type T is not checked at runtime because of erasure.
        return if (data.containsKey(type)) {
            data[type] as IData<T>
        } else object : IData<T> {
            override fun rows(): MutableList<T> {
                return ArrayList()
            }

            override fun `object`(): T? {
                return null
            }
        }
    }

    @DocumentTitle("获得分页实体")
    fun getPaging(interfaceType: String): PagingEntity?{
        return paging.get(interfaceType)
    }

    @DocumentTitle("填充分页实体")
    fun fillPaging(paging: PagingEntity){
        // The entity's own interfaceType is the key, so a later entity with the same interfaceType
        // replaces the earlier one.
        this.paging[paging.interfaceType] = paging
    }

    @DocumentTitle("填充状态")
    fun fillState(map: Map<String, Any>?) {
        // A null map is ignored; each entry overwrites any existing value for its key, and no key
        // is ever removed here.
        if (map == null) {
            return
        }
        for ((key, value) in map) {
            data[key] = value
        }

    }

    /**
     * 状态更新
     */
    @DocumentTitle("状态更新")
    fun update() {
        // Filling the maps has no effect on its own until this runs; it passes the target given to
        // the constructor to LifecycleHandler.
        LifecycleHandler.processUpdate(target)
    }

}
