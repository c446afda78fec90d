/*
 * Closure that RemoteAspectWeave invokes to run the real body of removeChatFromBook, unpacking the
 * popup, the error value and the join point from its state array.
 */
package com.elrivia.ysb.view.popupwindow;

import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//!!! AJC generated class
@SuppressWarnings({"unchecked", "rawtypes"})
public class ChatDelPopupWindow$AjcClosure1 extends AroundClosure {
	public ChatDelPopupWindow$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		ChatDelPopupWindow.removeChatFromBook_aroundBody0((ChatDelPopupWindow) state[0],(BaseVo) state[1],(JoinPoint) state[2]);
		return null;
	}
}
