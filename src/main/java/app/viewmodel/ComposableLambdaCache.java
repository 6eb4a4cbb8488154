/*
 * Holds one composable lambda that is created once, when the class initialises, and shared through
 * a static field.
 */
package app.viewmodel;

import app.cart.ui.ComposableBlock;

import j3.StringResources;

import y.ComposableFactory;

public abstract class ComposableLambdaCache {
   public static final ComposableBlock notificationsLambda;

   static {
      notificationsLambda = ComposableFactory.rememberLambda(StringResources.K0, false, 1999413403);
   }
}
