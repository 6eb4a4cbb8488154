/*
 * Builds three composable lambdas once, when the class initialises, each under its own fixed
 * integer key, and keeps them in static fields for reuse. NotificationItemsContent passes
 * productRowLambda to SwipeToDismiss as the row background.
 */
package app.viewmodel;

import androidx.compose.runtime.internal.ComposableLambda;

import app.verification.j6_2;

import y.ComposableFactory;

public abstract class ComposableCache {
   public static final ComposableLambda emptyStateLambda;
   public static final ComposableLambda errorStateLambda;
   public static final ComposableLambda productRowLambda;

   static {
      productRowLambda = ComposableFactory.rememberLambda(j6_2.z0, false, -829489292);
      emptyStateLambda = ComposableFactory.rememberLambda(j6_2.A0, false, -1878582719);
      errorStateLambda = ComposableFactory.rememberLambda(j6_2.B0, false, -251587567);
   }
}
