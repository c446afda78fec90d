/*
 * Runs the directory-selection remote query and handles its failure. function hands
 * RemoteAspectWeave a closure whose body calls bubble on the dispatcher. On an error for this
 * state code, error replaces the result with an empty list, stores the result object in
 * state.data, and then bubbles. Both success and error paths end in bubble.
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
import com.elrivia.ysb.model.vo.SelectDirectoryVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduContentSelectDirectoryListDispatcher
{

	/**
	 * Filled once by the static initializer and shared by all instances; function only reads it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * Not assigned in this class. It must be set before the closure body or error runs, or bubble
	 * throws NullPointerException.
	 */
	Dispatcher dispatcher;

	/**
	 * Must be non-null, with a data map, before error runs, since error writes into state.data.
	 */
	State<SelectDirectoryVo> state;

	static
	{
		ajc$preClinit();
	}

	private static void ajc$preClinit()
	{
		Factory factory = new Factory("QueryEduContentSelectDirectoryListDispatcher.java",
				QueryEduContentSelectDirectoryListDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.education.QueryEduContentSelectDirectoryListDispatcher",
						"", "", "", "void"),
				35);
	}

	/**
	 * point is carried for the closure's signature and not read.
	 */
	static final void function_aroundBody0(QueryEduContentSelectDirectoryListDispatcher dispatcher, JoinPoint point)
	{
		//分发(返回上一层)
		dispatcher.dispatcher.bubble();
	}

	@AopRemote("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST")
	//[自动映射] 分发器调用方法注解
	@InjectDispatcherMethod
	//[分页] 分页注解
	@InjectPaging
	void function()
	{
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// The element order must match the casts in the closure's run method.
		Object[] os = {this, point};
		// aopMethodInvoke decides whether function_aroundBody0 runs, so bubble is not called
		// directly here.
		weave.aopMethodInvoke(new QueryEduContentSelectDirectoryListDispatcher$AjcClosure1(os)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Reached through the component's callCustomRemoteErrorMethod when the state code matches.
	 * queryResult must be non-null.
	 */
	@InjectRemoteError("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST")
	void error(BaseVo queryResult)
	{
		// Any payload returned with the error is dropped, so readers of this key always get an
		// empty list instead.
		queryResult.result = new ArrayList<>();

		// The failed result is stored under the same code that success uses, so downstream code
		// reads one key either way.
		state.data.put("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST", queryResult);

		// Bubbling after the put means the stored entry is in place before control moves on.
		dispatcher.bubble();
	}
}
