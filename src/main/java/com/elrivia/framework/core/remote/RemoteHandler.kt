/*
 * Holds process-wide remote-call state, and bindingRemotePlugin must run first to store the
 * provider class and to create and initialise the parameter manager by reflection.
 * getRemoteParamEntity then looks up the entity for an api key through that manager, and call
 * passes it to a fresh provider instance.
 */
package com.elrivia.framework.core.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constant.VirtualConstant
import com.elrivia.framework.constraint.RemoteParamEntity
import com.elrivia.framework.constraint.RemoteParamManagerConstraint
import com.elrivia.framework.core.provider.IRemoteProvider

/**
 * 主要用于远程调用相关的操作
 *
 * @see com.elrivia.document.DocumentCatalog
 */
@DocumentCatalog("M99_08_01")
@DocumentDescribe("主要用于远程调用相关的操作")
object RemoteHandler {

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if they are read before
     * bindingRemotePlugin runs.
     */
    private lateinit var remotePluginClass: Class<out IRemoteProvider>
    private lateinit var remoteParamManager: RemoteParamManagerConstraint

    /**
     * 主要用于远程调用插件的绑定，远程调用参数管理的初始化等
     */
    @JvmStatic
    @DocumentTitle("捆绑远程调用插件")
    @DocumentDescribe("主要用于远程调用插件的绑定，远程调用参数管理的初始化等")
    fun bindingRemotePlugin(remotePluginClass: Class<out IRemoteProvider>) {
        this.remotePluginClass = remotePluginClass
        // The manager class is loaded by name from a constant path and built through its no-arg
        // constructor; a missing class or inaccessible constructor makes this call throw.
        val remoteParamManager = Class.forName(VirtualConstant.RemoteParamManagerVirtualParam.classPath).newInstance()
        this.remoteParamManager = remoteParamManager as RemoteParamManagerConstraint
        this.remoteParamManager.init()
    }

    /**
     * 根据接口调用类型获得对应的参数实体
     */
    @DocumentTitle("获得远程调用参数实体")
    @DocumentDescribe("根据接口调用类型获得对应的参数实体")
    fun getRemoteParamEntity(api: String): RemoteParamEntity {
        return remoteParamManager.getRemoteParamEntity(api)
    }

    /**
     * 远程接口调用
     */
    @DocumentTitle("远程接口调用")
    fun call(entity: RemoteParamEntity) {
        (remotePluginClass.newInstance() as IRemoteProvider).execute(entity)
    }
}
