/*
 * An AroundClosure that carries an AcademicConferenceAlbumLikeDispatcher and its join point, and
 * calls requestDescData_aroundBody0 when the aspect proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceAlbumLikeDispatcher$AjcClosure1 extends AroundClosure {
    public AcademicConferenceAlbumLikeDispatcher$AjcClosure1(Object[] args) {  super(args);  }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts rely on requestDescData packing the instance at index 0 and the join point at
        // index 1.
        AcademicConferenceAlbumLikeDispatcher.requestDescData_aroundBody0((AcademicConferenceAlbumLikeDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}
