/*
 * Wraps one target object together with an integer kind, and each method casts the target to the
 * type it needs, so a caller must pair the right constructor with the methods it later calls.
 * Constructors set kind and either store the target or build it, choosing by kind and sometimes by
 * SDK level. Callback methods such as onResult, onFailure, onApplyWindowInsets, restoreFocus and
 * toString switch on kind to pick their behaviour. Typeface loading runs from a font list through
 * selectClosest to a temporary file and Typeface.createFromFile. The measurement methods read and
 * write timestamps and URIs in the preferences of the target runtime.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import measurement.LogChannel;
import measurement.LogForwarder;
import measurement.LogLevels;
import measurement.MeasurementConfig;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementTaskExecutor;

import app.ui.animation.BundleUtils;

import viewcompat.ContentInfoView;
import viewcompat.FitsSystemWindowsHelper;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsWrapper;

import data.paging.PageFetcher;
import data.paging.PagingConfig;
import data.paging.SourceFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import app.core.CameraController;
import app.core.CaptureSession;
import app.core.ScreenState;
import app.core.SessionCallbacks;
import app.core.SessionRepository;

import app.ui.compose2.Guards;

import app.functions.ClickCallback;
import app.navigation.NavigationState;
import app.ui.product.Logger;
import app.version.ObjectAdapter;

import camera.ErrorListener;
import camera.QuirkSet;
import camera.SessionConfig;
import camera.SurfaceClosedException;
import camera.SurfaceHandle;

import camerastate.CameraStateError;
import support.NullChecks;
import clipboard.LinkedContent;
import compat.ObjectsHelper;
import completion.Completer;
import completion.Resolver;
import concurrent.HandlerExecutor;
import emoji.TextViewHelper;
import files.ComposableFactory;
import focus.KeyboardRunnable;
import fontprovider.FontInfo;
import fonts.FontFamilyEntry;
import fonts.FontFileEntry;
import futures.FutureCallback;
import futures.ListFuture;
import helpers.ResourceHelpers;
import inject.BindingFactory;
import inject.ValueProvider;
import layout.BehaviorLayoutParams;
import listeners.IndexCallback;
import listeners.IndexListener;
import quirks.SessionCloseQuirk;
import quirks.ValueQuirk;
import sheet.InsetsSheetCallback;
import sheet.SheetDialog;
import state.StateHolder;
import timing.Timer;
import typeface.FontStyleExtractor;
import typeface.TypefaceLoader;
import util.Failures;

public class MultiTypeWrapper
        implements androidx.appcompat.widget.q_2, FutureCallback, Resolver, InsetsListener, ContentInfoView, BindingFactory, IndexCallback {
    /**
     * Set by each constructor; the switch-based methods read it to decide how to treat target, and
     * any kind with no case of its own falls to the default branch.
     */
    public int kind;
    /**
     * The wrapped object, whose runtime type depends on the constructor used. Methods cast it
     * without an instanceof check, so calling a method meant for another kind throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Stores the target exactly as given; the caller must choose a kind that matches the target's
     * type for the methods it will call.
     */
    public MultiTypeWrapper(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Forwards the index unchanged to the target, which must be an IndexListener.
     */
    @Override
    public final void dispatchIndex(int index) {
        ((IndexListener) this.target).dispatchIndex(index);
    }

    @Override
    public final void onFinish() {
        ((IndexListener) this.target).onFinish();
    }

    /**
     * Hands the completer to the wrapped ListFuture exactly once; checkState rejects a second call
     * because the completer field is already non-null by then. The returned string is a label that
     * includes this wrapper's toString.
     */
    @Override
    public final Object setResult(Completer completer) {
        BundleUtils.checkState(
                "The result can only set once!", ((ListFuture) this.target).completer == null);
        ((ListFuture) this.target).completer = completer;
        return "ListFuture[" + this + "]";
    }

    public final StateHolder getStateHolder() {
        return (StateHolder) this.target;
    }

    /**
     * When a SessionCloseQuirk is present, each session listed before session in arrayList is
     * force-closed in list order, then the closed callback runs, then each session before it in
     * arrayList2 gets onForceFinished. If session is not in a list, every entry of that list is
     * handled. With no quirk, only the callback fires.
     */
    public final void dispatchTransitionEnd(CaptureSession session, ArrayList arrayList, ArrayList arrayList2,
                                            SessionRepository repository) {
        boolean z = true;
        if (((SessionCloseQuirk) this.target) != null) {
            // Sessions listed before the given one
            Set<CaptureSession> inclusive = new LinkedHashSet<>();
            // LinkedHashSet keeps list order and drops duplicates, so each earlier session is
            // notified only once.
            for (CaptureSession candidate : (ArrayList<CaptureSession>) arrayList) {
                if (candidate == session) {
                    break;
                }
                inclusive.add(candidate);
            }
            for (CaptureSession earlier : inclusive) {
                // getClass throws NullPointerException on a null list entry before the session is
                // used.
                earlier.getClass();
                earlier.onForceClosed(earlier);
            }
        }
        // The callback fires between the two passes, so force-close notices come before it and
        // force-finish notices come after it.
        SessionCallbacks.dispatchClosed(repository.callback, session);
        // z ends up false only when the quirk exists, which gates the second pass the same way as
        // the first.
        if (((SessionCloseQuirk) this.target) != null) {
            z = false;
        }
        if (!z) {
            Set<CaptureSession> inclusive2 = new LinkedHashSet<>();
            for (CaptureSession candidate : (ArrayList<CaptureSession>) arrayList2) {
                if (candidate == session) {
                    break;
                }
                inclusive2.add(candidate);
            }
            for (CaptureSession earlier : inclusive2) {
                earlier.getClass();
                earlier.onForceFinished(earlier);
            }
        }
    }

    /**
     * Kind 19; the null check fails fast before the view is wrapped in a TextViewHelper.
     */
    public MultiTypeWrapper(TextView textView) {
        this.kind = 19;
        BundleUtils.checkNotNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    public MultiTypeWrapper(ContentInfo contentInfo) {
        this.kind = 15;
        // getClass acts as a null check; the ContentInfo itself becomes the target that the
        // getters below read.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * The getters delegate straight to the platform ContentInfo, so they are valid only for kind
     * 15.
     */
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public String toString() {
        // Only kind 15 gets a custom description; every other kind uses Object's default string.
        switch (this.kind) {
            case 15:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches call tryMoveToClosed, which acts only for kind 3, so a success result has
        // no effect for other kinds.
        switch (this.kind) {
            case 3:
                tryMoveToClosed();
                break;
            default:
                tryMoveToClosed();
                break;
        }
    }

    public Typeface createTypefaceFromFonts(Context context, FontInfo[] fonts, int i) {
        // An empty array yields null before any stream is opened.
        if (fonts.length < 1) {
            return null;
        }
        // Picks the entry closest to the style bits in i, using the same scoring as selectClosest.
        FontInfo findBestFont = findBestFont(i, fonts);
        InputStream inputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = findBestFont.uri;
            Typeface createTypefaceFromStream;
            inputStream = contentResolver.openInputStream(uri);
            createTypefaceFromStream = createTypefaceFromStream(context, inputStream);
            return createTypefaceFromStream;
        } catch (IOException e) {
            // An IOException while opening or reading the stream gives null; the finally block
            // still closes any stream that was opened.
            return null;
        } finally {
            ComposableFactory.closeQuietly(inputStream);
        }
    }

    // Picks the entry closest to the requested style: bit 0 selects bold, bit 1 italic
    public static Object selectClosest(Object[] objArr, int i, FontStyleExtractor extractor) {
        // The requested weight is 400 for regular and 700 for bold.
        int i2 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        Object obj = null;
        int i3 = Integer.MAX_VALUE;
        for (Object obj2 : objArr) {
            // The score is twice the weight gap plus 1 for an italic mismatch, so weight
            // dominates. For bold italic (i = 3), an upright 700 entry scores 1 and an italic 400
            // entry scores 600, so the upright bold wins.
            int abs = (Math.abs(extractor.getWeight(obj2) - i2) * 2) + (extractor.isItalic(obj2) == z ? 0 : 1);
            // Only a strictly lower score replaces the current pick, so ties keep the earlier
            // entry; an empty array returns null.
            if (obj == null || i3 > abs) {
                obj = obj2;
                i3 = abs;
            }
        }
        return obj;
    }

    /**
     * Chooses the family entry closest to style i, loads it through TypefaceLoader and caches the
     * result. It then reads the typeface's native handle and maps that handle to the family in the
     * target map, which the kind-14 constructor creates.
     */
    public Typeface createTypefaceFromInfo(Context context, FontFamilyEntry family, Resources resources, int i) {
        FontStyleExtractor objectAdapter = new ObjectAdapter(this);
        FontFileEntry entry = (FontFileEntry) selectClosest(family.entries, i, objectAdapter);
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceLoader.impl.createTypefaceFromResources(context, resources, entry.resourceId, entry.fileName, i);
        if (typeface != null) {
            // The cache key combines resources, resource id, file name, a fixed 0 and the style.
            TypefaceLoader.cache.put(TypefaceLoader.createCacheKey(resources, entry.resourceId, entry.fileName, 0, i), typeface);
        }
        Field declaredField;
        long longValue;
        if (typeface != null) {
            try {
                // Reads the private native_instance field by reflection; if the field is missing
                // or access is denied, the error is logged and longValue stays 0.
                declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                longValue = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                longValue = 0;
            } catch (IllegalAccessException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
                longValue = 0;
            }
        } else {
            longValue = 0;
        }
        // A zero handle means none was read, so nothing is added to the map.
        if (longValue != 0) {
            ((ConcurrentHashMap) this.target).put(longValue, family);
        }
        return typeface;
    }

    /**
     * Acts only for kind 3, moving the controller to state 5 when its capture session status is 2
     * and its own state is 4; any other combination leaves it unchanged.
     */
    public final void tryMoveToClosed() {
        switch (this.kind) {
            case 3:
                if (((CameraController) this.target).captureSession.status == 2
                        && ((CameraController) this.target).state == 4) {
                    ((CameraController) this.target).moveToState(5);
                }

                break;
        }

    }

    /**
     * Kind 16 built from an existing WindowInsetsController always uses the API 30 wrapper, with
     * no SDK check.
     */
    public MultiTypeWrapper(WindowInsetsController windowInsetsController) {
        this.kind = 16;
        this.target = new InsetsControllerApi30(windowInsetsController);
    }

    public MultiTypeWrapper(int i) {
        this.kind = i;
        // Kind 14 gets an empty ConcurrentHashMap that createTypefaceFromInfo fills. Every other
        // kind gets a fresh StateHolder, which getStateHolder returns.
        if (i != 14) {
            this.target = new StateHolder();
        } else {
            this.target = new ConcurrentHashMap();
        }
    }

    /**
     * Copies the stream to a temporary file because Typeface.createFromFile needs a path. It
     * returns null if no temp file exists, the copy fails or a RuntimeException occurs, and it
     * deletes the file in every case.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File tempFile = ComposableFactory.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!ComposableFactory.copyToFile(tempFile, inputStream)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public MultiTypeWrapper(Timer timer) {
        this.kind = 24;
        // Rejects a null timer before storing it.
        Guards.requireNonNull(timer);
        this.target = timer;
    }

    public MultiTypeWrapper(int i, int i2) {
        this.kind = i;
    }

    /**
     * Works like createTypefaceFromStream, except the bytes come from resource id i; str and i2
     * are not read here.
     */
    public Typeface createTypefaceFromResources(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = ComposableFactory.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!ComposableFactory.copyToFile(tempFile, resources, i)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            // Kind 13 treats the target as a CoordinatorLayout. Insets equal to the last stored
            // ones are returned at once, so repeated dispatches skip the relayout.
            case 13:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!ObjectsHelper.areEqual(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    boolean z = false;
                    // A positive top inset turns on the status-bar background.
                    // setWillNotDraw(true) happens only when there is no top inset and no
                    // background, since then nothing needs drawing.
                    boolean z2 = insets.getTopInset() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z2;
                    if (!(z2 || coordinatorLayout.getBackground() != null)) {
                        z = true;
                    }
                    coordinatorLayout.setWillNotDraw(z);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewCache = ViewSupport.viewCache;
                            if (FitsSystemWindowsHelper.getFitsSystemWindows(childAt)
                                    && (((BehaviorLayoutParams) childAt.getLayoutParams()).behavior != null
                                    && impl.isConsumed())) {
                                break;
                            }
                        }
                    }
                    // The layout is requested after the new insets are stored, so the pass that
                    // follows sees them.
                    coordinatorLayout.requestLayout();
                    break;
                } else {
                    return insets;
                }
            default:
                // Every other kind treats the target as a SheetDialog and rebuilds its insets
                // callback from the new insets.
                SheetDialog bottomSheetDialog = (SheetDialog) this.target;
                InsetsSheetCallback callback = bottomSheetDialog.insetsCallback;
                // The old callback is removed first so that stale insets stop being applied to the
                // sheet.
                if (callback != null) {
                    bottomSheetDialog.behavior.callbacks.remove(callback);
                }
                SheetDialog bottomSheetDialog2 = (SheetDialog) this.target;
                bottomSheetDialog2.insetsCallback = new InsetsSheetCallback(bottomSheetDialog2.bottomSheet, insets);
                SheetDialog bottomSheetDialog3 = (SheetDialog) this.target;
                bottomSheetDialog3.insetsCallback.setWindow(bottomSheetDialog3.getWindow());
                SheetDialog bottomSheetDialog4 = (SheetDialog) this.target;
                BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog4.behavior;
                InsetsSheetCallback callback2 = bottomSheetDialog4.insetsCallback;
                ArrayList arrayList = bottomSheetBehavior.callbacks;
                // The contains check keeps the same callback from being registered twice.
                if (!arrayList.contains(callback2)) {
                    arrayList.add(callback2);
                    break;
                }
                break;
        }

        // Both branches return the insets unchanged; nothing here consumes them.
        return insets;
    }

    public MultiTypeWrapper(View view, int i) {
        this.kind = i;
        // Kind 16 wraps the view in the API 30 controller on SDK 30 and above, and in the legacy
        // controller below that. Other kinds store the view itself, as restoreFocus and
        // hideKeyboard expect.
        if (i != 16) {
            this.target = view;
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsControllerApi30(view);
        } else {
            this.target = new InsetsControllerLegacy(view);
        }
    }

    public MultiTypeWrapper(PagingConfig config, Object obj, ClickCallback clickCallback) {
        // Delegates to the four-argument constructor; the three-argument form passes obj and the
        // two-argument form passes null for it.
        this(config, obj, clickCallback, 0);
    }

    public MultiTypeWrapper(PagingConfig config, ClickCallback clickCallback) {
        this(config, null, clickCallback);
    }

    public MultiTypeWrapper(PagingConfig config, Object obj, ClickCallback clickCallback, int i) {
        // Kind 20; the target is the flow of a new PageFetcher whose source factory wraps
        // clickCallback, with obj and config passed through.
        this.kind = 20;
        this.target = new PageFetcher(new SourceFactory(clickCallback, null), obj, config).flow;
    }

    public MultiTypeWrapper(ScreenState screenState) {
        this.kind = 9;
        // Fails fast on a null state before storing it as kind 9.
        NullChecks.checkNotNull("state", screenState);
        this.target = screenState;
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.kind;
        SessionConfig sessionConfig = null;
        switch (i) {
            // For kind 3, a SurfaceClosedException is routed to the first attached session config
            // that contains the closed surface.
            case 3:
                String str = "Unable to configure camera ";
                if (th instanceof SurfaceClosedException) {
                    CameraController camera = (CameraController) this.target;
                    SurfaceHandle surfaceHandle = ((SurfaceClosedException) th).surface;
                    Iterator it = camera.attachState.getAttachedConfigs().iterator();
                    while (it.hasNext()) {
                        SessionConfig candidate = (SessionConfig) it.next();
                        if (candidate.getSurfaces().contains(surfaceHandle)) {
                            sessionConfig = candidate;
                            break;
                        }
                    }
                    if (sessionConfig != null) {
                        CameraController camera2 = (CameraController) this.target;
                        HandlerExecutor executor = ResourceHelpers.mainThreadExecutor();
                        List list = sessionConfig.errorListeners;
                        // Only the first error listener of that config is notified, and only when
                        // the list is not empty. It is posted to the main-thread executor rather
                        // than called inline.
                        if (!list.isEmpty()) {
                            ErrorListener listener = (ErrorListener) list.get(0);
                            // The new Throwable only records the current stack for the debug log.
                            camera2.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new KindRunnable(listener, 8, sessionConfig));
                            break;
                        }
                    }
                    break;
                } else {
                    // A cancelled configuration is logged only; it neither changes camera state
                    // nor records an error.
                    if (th instanceof CancellationException) {
                        ((CameraController) this.target).debugLog(
                                str.concat("cancelled"),
                                null);
                    } else {
                        // Other failures move the camera into an error while keeping state 4, but
                        // only when it is already in state 4. Access and timeout failures are then
                        // also logged.
                        if (((CameraController) this.target).state == 4) {
                            ((CameraController) this.target).updateState(4, new CameraStateError(4, th), true);
                        }
                        if (th instanceof CameraAccessException) {
                            ((CameraController) this.target).debugLog(
                                    str.concat("due to " + th.getMessage()),
                                    null);
                        } else if (th instanceof TimeoutException) {
                            Logger.logWarning("Camera2CameraImpl", str + ((CameraController) this.target).cameraInfo.cameraId + ", timeout!");
                        }
                    }
                    break;
                }
            default:
                // Every other kind logs the failure and passes the target to Failures.fail.
                Logger.logError("ProcessingCaptureSession", "open session failed ", th);
                Failures.fail(this.target);
                throw null;
        }
    }

    public FontInfo findBestFont(int i, FontInfo[] fonts) {
        // Uses a KindAdapter of kind 13 around this wrapper as the weight and italic extractor for
        // selectClosest.
        return (FontInfo) selectClosest(fonts, i, new KindAdapter(13, this));
    }

    @Override
    public final Object get() {
        // Asks the provider for a Context and returns its package name; a null name throws,
        // because this binding must not yield null.
        String packageName = ((Context) ((ValueProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public void hideKeyboard() {
        // Does nothing when no view is wrapped; otherwise it hides the keyboard for the view's
        // window token with flags 0.
        if (((View)this.target) != null) {
            ((InputMethodManager) ((View)this.target).getContext().getSystemService("input_method")).hideSoftInputFromWindow(((View)this.target).getWindowToken(), 0);
        }
    }

    public MultiTypeWrapper(QuirkSet quirkSet, int i) {
        this.kind = i;
        // Kind 6 stores the SessionCloseQuirk, or null when the set lacks it, which is the null
        // dispatchTransitionEnd checks. Other kinds store the ValueQuirk's value, or null when
        // that quirk is absent.
        if (i != 6) {
            ValueQuirk quirk = (ValueQuirk) quirkSet.get(ValueQuirk.class);
            this.target = quirk == null ? null : quirk.value;
        } else {
            this.target = (SessionCloseQuirk) quirkSet.get(SessionCloseQuirk.class);
        }
    }

    public final void logEvent(String eventName, Bundle bundle) {
        // Must run on the runtime's worker thread, and it does nothing once the runtime has shut
        // down.
        MeasurementTaskExecutor scheduler = ((MeasurementRuntime) this.target).scheduler;
        MeasurementRuntime.ensureActive(scheduler);
        scheduler.checkOnWorkerThread();
        if (!((MeasurementRuntime) this.target).isShutDown()) {
            String eventUri;
            // An empty bundle yields no URI, so neither the URI nor the time is stored.
            if (bundle.isEmpty()) {
                eventUri = null;
            } else {
                // The event name becomes the path, with "auto" used for a null or empty name. Each
                // bundle key becomes a query parameter, so name "open" with {src: "x"} gives
                // "open?src=x".
                String path = eventName == null || eventName.isEmpty() ? "auto" : eventName;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                eventUri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(eventUri)) {
                // The URI and the current time are stored together; isSessionExpired and
                // hasLastSessionTime read that time later.
                MeasurementPreferences prefs = ((MeasurementRuntime) this.target).preferences;
                MeasurementRuntime.ensureInitialized(prefs);
                prefs.lastEventUri.set(eventUri);
                MeasurementPreferences prefs2 = ((MeasurementRuntime) this.target).preferences;
                MeasurementRuntime.ensureInitialized(prefs2);
                ((MeasurementRuntime) this.target).clock.getClass();
                prefs2.lastEventTime.set(System.currentTimeMillis());
            }
        }
    }

    public final void restoreFocus() {
        switch (this.kind) {
            case 12:
                // Kind 12 restores focus and then shows the keyboard for the wrapped view.
                View view = (View) this.target;
                if (view != null) {
                    // A text editor, or a view in edit mode, takes focus itself; otherwise the
                    // view that currently has focus in the window is used.
                    if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                        view.requestFocus();
                    } else {
                        view = view.getRootView().findFocus();
                    }
                    if (view == null) {
                        // When nothing has focus, a view found by a fixed id in the root is used
                        // instead.
                        view = ((View) this.target).getRootView().findViewById(16908290);
                    }
                    // The keyboard runnable is posted only when the chosen view's window has
                    // focus; otherwise focus is left as it is.
                    if (view != null && view.hasWindowFocus()) {
                        view.post(new KeyboardRunnable(view, 0));
                        return;
                    }
                    return;
                }
                return;
            default:
                ((NavigationState) this.target).update();
                break;
        }

    }

    public final boolean isSessionExpired() {
        // With no stored event time, a session never counts as expired.
        if (!hasLastSessionTime()) {
            return false;
        }
        ((MeasurementRuntime) this.target).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPreferences prefs = ((MeasurementRuntime) this.target).preferences;
        MeasurementRuntime.ensureInitialized(prefs);
        // The gap is compared directly with the configured timeout, so both are in milliseconds. A
        // time stored at 1000, now 5000 and a timeout of 3000 gives a gap of 4000, which is over
        // the timeout, so the method returns true.
        return currentTimeMillis - prefs.lastEventTime.get() > ((MeasurementRuntime) this.target).config.getLong(null, MeasurementConfig.SESSION_TIMEOUT);
    }

    public final void logEventWithParams(int i, String str, List list, boolean z, boolean z2) {
        LogChannel channel;
        // i is a 1-based index into LogLevels.ORDINALS, so it must be at least 1; the ordinal
        // found there picks the channel.
        switch (LogLevels.ORDINALS[i - 1]) {
            case 1:
                channel = ((LogForwarder) this.target).getLog().debug;
                break;
            case 4:
                channel = ((LogForwarder) this.target).getLog().info;
                break;
            case 2:
                // For error and warning levels, z chooses the monitored channel and wins over z2,
                // which chooses the not-monitored one; if neither is set, the plain channel is
                // used.
                if (z) {
                    channel = ((LogForwarder) this.target).getLog().errorMonitored;
                    break;
                }
                if (z2) {
                    channel = ((LogForwarder) this.target).getLog().errorNotMonitored;
                    break;
                }
                channel = ((LogForwarder) this.target).getLog().error;
                break;
            case 3:
                if (z) {
                    channel = ((LogForwarder) this.target).getLog().warningMonitored;
                    break;
                }
                if (z2) {
                    channel = ((LogForwarder) this.target).getLog().warningNotMonitored;
                    break;
                }
                channel = ((LogForwarder) this.target).getLog().warning;
                break;
            default:
                channel = ((LogForwarder) this.target).getLog().verbose;
                break;
        }
        // The argument count picks the call form: the two-argument form passes both arguments
        // first and the message last. Empty lists and lists of more than three log only the
        // message.
        switch (list.size()) {
            case 1:
                channel.log(str, list.get(0));
                return;
            case 2:
                channel.log(list.get(0), list.get(1), str);
                return;
            case 3:
                channel.log(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                channel.log(str);
        }
    }

    public final boolean hasLastSessionTime() {
        MeasurementPreferences prefs = ((MeasurementRuntime) this.target).preferences;
        MeasurementRuntime.ensureInitialized(prefs);
        // A stored time of 0 or less counts as no recorded time.
        return prefs.lastEventTime.get() > 0;
    }

    public MultiTypeWrapper(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 17;
        // Kind 17 uses LinkedContent on SDK 25 and above, and LegacyContent with the same three
        // values below that.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new LinkedContent(uri, description, linkUri);
        } else {
            this.target = new LegacyContent(uri, description, linkUri, 17);
        }
    }
}
