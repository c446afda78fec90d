/*
 * Prepares and sends a favourite request. setFavorite gives the object a fresh State, stores the
 * criteria and copies its non-empty fields into the State data. request then hands a closure to
 * RemoteAspectWeave, which runs it under the FAVORITE key. Remote errors tagged
 * QUERY_SERV_BOOK_IDENTITY_LIST reach errorFromLocalAddress through the generated component.
 */
package com.elrivia.ysb.service.viewoper.collect;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.criteria.myself.FavoriteCriteria;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FavoriteOper {

	private static JoinPoint.StaticPart requestStaticPart = null;
	private FavoriteCriteria favoriteCriteria;
	State state;

	static {
		initStaticParts();
	}

	// Join point metadata for the aspect-woven request method
	private static void initStaticParts() {
		// Built once when the class loads, so every request call reuses the same static join-point
		// part.
		Factory factory = new Factory("FavoriteOper.java", FavoriteOper.class);
		requestStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "request", "com.elrivia.ysb.service.viewoper.collect.FavoriteOper", "", "",
				"", "void"), 73);
	}

	public void setFavorite(FavoriteCriteria favoriteCriteria, boolean isFavorite) {
		// Passing null makes setState build a new State on the current context, so each call
		// replaces the previous State. The State and the criteria must both be set first, because
		// setFavoriteCriteriaState skips its work when either is null.
		setState(null);
		setFavoriteCriteria(favoriteCriteria);
		setFavoriteCriteriaState();
	}

	public void setFavoriteCriteria(FavoriteCriteria favoriteCriteria) {
		// A null argument keeps any criteria that was set earlier.
		if (favoriteCriteria != null) {
			this.favoriteCriteria = new FavoriteCriteria();
			BeanUtil.beanCopy(favoriteCriteria, this.favoriteCriteria);
		}
	}

	public void setFavoriteCriteriaState() {
		// Blank strings, empty lists and a null extInfo are not written, so those keys keep
		// whatever the data map already held.
		if (favoriteCriteria != null && state != null) {
			if (!TextUtils.isEmpty(favoriteCriteria.type)) {
				state.data.put(FieldContent.type, favoriteCriteria.type);
			}
			if (!TextUtils.isEmpty(favoriteCriteria.content)) {
				state.data.put( "content", favoriteCriteria.content);
			}
			if (favoriteCriteria.objectKeyArr != null && favoriteCriteria.objectKeyArr.size()>0) {
				state.data.put( "objectKeyArr", favoriteCriteria.objectKeyArr);
			}
			if (favoriteCriteria.queryStrArr != null && favoriteCriteria.queryStrArr.size()>0) {
				state.data.put( FieldContent.queryStrArr, favoriteCriteria.queryStrArr);
			}
			if (favoriteCriteria.extInfo != null) {
				state.data.put( FieldContent.extInfo, favoriteCriteria.extInfo);
			}
		}
	}

	public void setState(State state) {
		if (state != null) {
			this.state = state;
		} else {
			this.state = new State<>(ContextHandler.current());
		}
	}

	// The remote aspect runs the request around requestBody
	@AopRemote("FAVORITE")
	void request() {
		// The join point and this object are packed into the closure, which calls requestBody when
		// the aspect runs it.
		JoinPoint joinPoint = Factory.makeJP(requestStaticPart, this, this);
		RemoteAspectWeave.aspectOf().aopMethodInvoke(
				new FavoriteOperRequestClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	static final void requestBody(FavoriteOper oper, JoinPoint joinPoint) {
	}

	@InjectRemoteError("QUERY_SERV_BOOK_IDENTITY_LIST")
	void errorFromLocalAddress(BaseVo vo) {
	}
}
