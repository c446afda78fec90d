package com.elrivia.framework.core.provider

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constraint.RemoteParamEntity

/**
 * 用于远程访问的规则提供
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_03_01")
@DocumentDescribe("用于远程访问的规则提供")
interface IRemoteProvider {

    /**
     * 根据接口类型传入远程调用参数实体
     */
    @DocumentTitle("执行方法")
    @DocumentDescribe("根据接口类型传入远程调用参数实体")
    fun execute(remoteParamEntity: RemoteParamEntity)
}
