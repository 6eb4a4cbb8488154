package app.viewmodel;

import app.cart.ui.ComposableBlock;

import app.verification.j6_2;

import y.ComposableFactory;

public abstract class ComposableCache {
   public static final ComposableBlock emptyStateLambda;
   public static final ComposableBlock errorStateLambda;
   public static final ComposableBlock productRowLambda;

   static {
      // Each lambda is built once at class load and shared by all callers. Keep the three numeric
      // keys distinct.
      productRowLambda = ComposableFactory.rememberLambda(j6_2.z0, false, -829489292);
      emptyStateLambda = ComposableFactory.rememberLambda(j6_2.A0, false, -1878582719);
      errorStateLambda = ComposableFactory.rememberLambda(j6_2.B0, false, -251587567);
   }
}
