/*
 * Runs the remote query for the items under a directory and handles its failure. function gives
 * RemoteAspectWeave a closure whose body calls bubble on the dispatcher. error clears the result
 * list and records the sub error code, the message and the result object in state.data. It then
 * bubbles, so both paths finish the same way.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduDirectorItemListDispatcher
{

	/**
	 * Set once in the static initializer; every call to function reads this same static part.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * Not assigned in this class; must be non-null before the closure body or error calls bubble.
	 */
	Dispatcher dispatcher;

	/**
	 * error writes three entries into state.data, so state must be set before any failure arrives.
	 */
	State<EduDirectoryItemVo> state;

	static
	{
		ajc$preClinit();
	}

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("QueryEduDirectorItemListDispatcher.java",
				QueryEduDirectorItemListDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher",
						"", "", "", "void"),
				37);
	}

	/**
	 * The JoinPoint parameter is not used by the body.
	 */
	static final void function_aroundBody0(QueryEduDirectorItemListDispatcher dispatcher, JoinPoint point)
	{
		//分发(返回上一层)
		dispatcher.dispatcher.bubble();
	}

	/**
	 * description: 获取目录下所有的item
	 */
	@AopRemote("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST")
	//[自动映射] 分发器调用方法注解
	@InjectDispatcherMethod
	//[分页] 分页注解
	@InjectPaging
	void function()
	{
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// The array order must match the casts in the closure's run method.
		Object[] os = {this, point};
		// Running the closure body, and so calling bubble, is left to aopMethodInvoke.
		weave.aopMethodInvoke(new QueryEduDirectorItemListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Reached only through the component's callCustomRemoteErrorMethod for the matching code.
	 * queryResult must not be null.
	 */
	@InjectRemoteError("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST")
	void error(BaseVo queryResult)
	{
		// Error payloads are replaced, so anything reading the result sees an empty list.
		queryResult.result = new ArrayList<>();

		// subErrcode and message are copied from the result into separate keys, so readers do not
		// need the BaseVo to show the failure. They are written before the result entry itself.
		state.data.put("SUB_ERROR_CODE", queryResult.subErrcode);
		state.data.put("ERROR_MESSAGE", queryResult.message);
		state.data.put("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST", queryResult);

		// Bubbling last ensures that all three keys are stored before control moves on.
		dispatcher.bubble();
	}
}
