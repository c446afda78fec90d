/*
 * Wraps the body of DownloadVoiceAsyncTask.deleteFile as an AspectJ AroundClosure, so the async
 * aspect can run it later with the captured task and join point.
 */
package com.elrivia.ysb.ui.education.asnyc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadVoiceAsyncTask$AjcClosure1 extends AroundClosure {
    public DownloadVoiceAsyncTask$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DownloadVoiceAsyncTask.deleteFile_aroundBody0((DownloadVoiceAsyncTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
