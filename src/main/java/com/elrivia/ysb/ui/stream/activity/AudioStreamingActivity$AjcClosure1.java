/*
 * Wraps a deferred call to AudioStreamingActivity.queryBaseLiveInfoBody as an AspectJ
 * around-closure: the constructor stores the argument array, and run ignores its own arguments,
 * unpacking the activity and join point saved there.
 */
package com.elrivia.ysb.ui.stream.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioStreamingActivity$AjcClosure1
   extends AroundClosure
{
  public AudioStreamingActivity$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] originObjectArray = state;
    com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity.queryBaseLiveInfoBody((AudioStreamingActivity)originObjectArray[0], (JoinPoint)originObjectArray[1]);
    return null;
  }
}
