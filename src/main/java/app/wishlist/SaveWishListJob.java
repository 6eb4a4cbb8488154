/*
 * Runs as a coroutine body that saves the current product to a named wish list and then resets the
 * ListDialog's input. invoke builds a fresh copy through create and runs invokeSuspend once with
 * Unit. invokeSuspend never suspends; it hands the save to a WishListLoader launched in a separate
 * scope built from the main dispatcher, with an ActionCallback tied to the dialog. It then clears
 * the name field and hides the keyboard without waiting for the save to finish.
 */
package app.wishlist;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.animation.ActionCallback;
import app.api.ProductListActions;
import app.api.WishListLoader;
import app.collections.MainDispatcherLoader;
import app.functions.TwoArgFunction;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import app.ui.compose2.ScreenComposablesKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.util.Dispatchers;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import no.syvavex.model.data.product.Product;

import kotlin.coroutines.Continuation;
import runtime.Intrinsics;

import scheduling.Scheduler;

public final class SaveWishListJob extends SuspendLambda implements TwoArgFunction {
    public final ListDialog fragment;
    public final String listName;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public SaveWishListJob(String str, ListDialog listDialog, Continuation continuation) {
        super(2, continuation);
        this.listName = str;
        this.fragment = listDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance, which carries the same list name and fragment but is
        // bound to the continuation passed in.
        SaveWishListJob saveWishListJob = (SaveWishListJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveWishListJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveWishListJob(this.listName, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; otherwise obj is not used.
        ResultUtils.throwOnFailure(obj);
        ListDialog listDialog = this.fragment;
        Product product = listDialog.getProduct();
        ActionCallback actionCallback = new ActionCallback(7, listDialog);
        Lazy userState = ProductListActions.userState;
        String str = this.listName;
        Intrinsics.checkNotNullParameter("list", str);
        Scheduler scheduler = Dispatchers.Default;
        // The loader is launched in its own scope rather than the caller's, and this job does not
        // wait for it to finish.
        Coroutines.launch(ScreenComposablesKt.createScope(MainDispatcherLoader.dispatcher), null, 0, new WishListLoader(str, product, actionCallback, null), 3);
        TextInputLayout textInputLayout = listDialog.nameInput;
        // The field is cleared only when both the input layout and its edit text exist.
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                editText.setText("");
            }
        }
        listDialog.hideKeyboard();
        return Unit.INSTANCE;
    }
}
