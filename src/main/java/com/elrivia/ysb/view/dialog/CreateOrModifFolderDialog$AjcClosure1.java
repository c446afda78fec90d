/*
 * Holds the dialog and its join point in state, in that order. Its run calls
 * createNewFolder_aroundBody0 with them and returns null, since that body returns void.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateOrModifFolderDialog$AjcClosure1 extends AroundClosure
{
   public CreateOrModifFolderDialog$AjcClosure1(Object[] args)
   {
      super(args);
   } 

   public Object run(Object[] args)
   { 
      CreateOrModifFolderDialog.createNewFolder_aroundBody0( (com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog) this.state [0], (JoinPoint) this.state [1]);
      return null;
   } 
}
