/*
 * Holds two composable lambdas created once when the class loads, from IconResources.ICON and
 * StringResources.STRINGS; ButtonContent uses secondaryLambda as a slot in its kind 0 action.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import app.verification.IconResources;

import resources.StringResources;

import composables.ComposableFactory;

public abstract class ComposableCache {
    public static final ComposableLambda primaryLambda = ComposableFactory.composableLambdaInstance(IconResources.ICON, false, 1504941616);
    public static final ComposableLambda secondaryLambda = ComposableFactory.composableLambdaInstance(StringResources.STRINGS, false, 340424938);
}
