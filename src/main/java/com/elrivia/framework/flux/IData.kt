/*
 * Defines how one remote response is read back: as a mutable list of rows of type T, or as a
 * single object that may be null.
 */
package com.elrivia.framework.flux

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import java.io.Serializable

/**
 *
    每个请求回来的数据已填坑的方式存储起来
 *
 */
@DocumentCatalog("M99_99_01")
@DocumentDescribe("主要用于Flux流程中远程数据存储的格式转换")
interface IData<T>:Serializable {
    fun rows(): MutableList<T>
    fun `object`(): T?
}
