/*
 * Carries the arguments of one asyncDownloadPhoto call into the async aspect. The adapter packs
 * eleven values into an array, and AroundClosure keeps it as state. run casts each slot back in
 * the same order, unboxing the int and the boolean. It then calls the download body and returns
 * null.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.widget.TextView;

import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import uk.co.senab.photoview.PhotoView;

public class ChatImagePreviewAdapter$AjcClosure1 extends AroundClosure{
          public ChatImagePreviewAdapter$AjcClosure1(Object[] args){
            super(args);
          }

          @Override public Object run(Object[] args){
            Object[] state=this.state;
            ChatImagePreviewAdapter.asyncDownloadPhoto_aroundBody0((ChatImagePreviewAdapter)state[0],(String)state[1],(String)state[2],(String)state[3],Conversions.intValue(state[4]),(PhotoView)state[5],(SubsamplingScaleImageView)state[6],(SubsamplingScaleImageView)state[7],(TextView)state[8],Conversions.booleanValue(state[9]),(JoinPoint)state[10]);
            return null;
          }
        }
