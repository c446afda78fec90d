/*
 * Tells the remote aspect how to treat FavoriteOper. request is intercepted under the key
 * FAVORITE, with errors not ignored, and an error tagged QUERY_SERV_BOOK_IDENTITY_LIST is routed
 * to errorFromLocalAddress.
 */
package com.elrivia.ysb.service.viewoper.collect;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class FavoriteOper$project$component implements InjectRemoteErrorConstraint<FavoriteOper>,AopRemoteConstraint {
	@Override
	public void callCustomRemoteErrorMethod(FavoriteOper bean,String remoteTag,Object vo){
		switch (remoteTag){
			case "QUERY_SERV_BOOK_IDENTITY_LIST":
				bean.errorFromLocalAddress((BaseVo)vo);
				break;
		 }
    }
	@Override
	public String getValue(String method){
		// Any method other than request gets an empty key.
		String keyValue = "";
		switch (method){
			case "request":
				keyValue = "FAVORITE";
				break;
		}
		return keyValue;
	}

	/**
	 * Only request is intercepted, while getIgnoreError returns false for every method name.
	 */
	public boolean getIntercept(String method){
		boolean isIntercepted = false;
		switch (method){
			case "request":
				isIntercepted = true;
				break;
		}
		return isIntercepted;
	}
	@Override
	public boolean getIgnoreError(String methodName){
		boolean isIgnoreError = false;
		switch (methodName){
			case "request":
				isIgnoreError = false;
				break;
 		}
		return isIgnoreError;
	}
}
