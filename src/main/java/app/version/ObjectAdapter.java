/*
 * Routes many unrelated interfaces through one Object field. A constructor, or setupByType for an
 * int code, decides what delegate holds, and most methods cast delegate to the one type they need.
 * Calling a method on an adapter built with a different delegate therefore fails with
 * ClassCastException. The field writers forward typed values to an o5_2 output that holds this
 * adapter. Other methods time nested menu hovers on a Handler, fill camera target configs, build a
 * scheduling config, send a one-way Binder request, write parcels and read font data.
 */
package app.version;

import a8.a5_2;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.j2_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.z0_2;

import api.ApiResponse;

import binder.BaseProxy;
import binder.ParcelWriter;

import characteristics.CameraTraits;

import checks.Checks;

import client.BaseClient;
import client.RemoteClient;
import client.RequestData;

import clock.Clock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.d5;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.y6_2;

import common.Guards;
import common.TaskFactory;

import compat.ActivityDelegate;
import compat.ToolbarBar;
import compat.ValueBuilder;

import concurrent.ChainedFuture;
import concurrent.FutureListener;

import config.BuiltConfig;
import config.ConfigBuilder;
import config.ConfigBundle;
import config.ConfigOption;
import config.LensFacingFilter;
import config.MutableConfig;

import content.LegacyContentBuilder;
import content.PlatformContentBuilder;

import emoji.SignatureReader;

import failures.ApiFailure;

import flow.ValueFlow;

import fonts.FontEntry;

import futures.Completer;
import futures.Resolver;

import app.views.ComponentHolder;

import inject.ValueProvider;

import logging.CameraLog;

import measurement.ClientSession;
import measurement.MeasurementSource;
import measurement.ServiceHost;

import menu.CartModifyCall;
import menu.HoverRunnable;
import menu.LoginBinding;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;

import options.TargetOptions;

import paging.HintHolder;
import data.paging.LoadType;

import priority.DeliveryPriority;

import provider.InstanceProvider;

import quirks.CaptureQuirk;
import quirks.QuirkRegistry;
import quirks.SessionQuirk;

import ranges.DefaultRanges;
import ranges.ProfileRanges;

import remote.Parcelable2;

import runtime.Intrinsics;

import scheduling.PriorityConfig;
import scheduling.ScheduleConfig;
import scheduling.ScheduleFlag;

import service.ServiceClient;
import service.ServiceProxy;

import app.core.CameraSessionCreator;
import session.CaptureController;
import session.States;

import tasks.ResultTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import time.WallClock;

import typeface.StyleReader;

import units.TextUnits;
import units.UnitTypes;

import usecase.TargetUseCase;

import util.ComposerUpdate;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a single delegate object, chosen by the constructor, and implements a number of
 * unrelated callbacks and writers by casting that delegate to the type each one expects.
 */
public class ObjectAdapter implements PresenterCallback, CartModifyCall, j2_2, z0_2, FutureListener, ConfigBuilder,
        Resolver, StyleReader, ValueProvider, Parcelable2, TaskContinuation, ServiceHost {
    /**
     * This class assigns it only during construction; its runtime type decides which of the
     * methods below can be used on this instance.
     */
    public Object delegate;
    public static volatile ObjectAdapter instance;

    /**
     * Returns a ProfileRanges-backed adapter when the device runs API 33 or newer and the
     * characteristics report dynamic range profiles; on older devices, or when the key yields
     * null, it falls back to the shared DefaultRanges.instance.
     */
    public static ObjectAdapter fromCameraCharacteristics(CameraTraits characteristics) {
        DynamicRangeProfiles profiles;
        ObjectAdapter adapter = null;
        // The SDK check comes first, so short-circuiting keeps the API 33 characteristics key from
        // being read on older platforms.
        if (Build.VERSION.SDK_INT >= 33 && (profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            Checks.require("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
            adapter = new ObjectAdapter(new ProfileRanges(profiles));
        }
        if (adapter == null) {
            return DefaultRanges.instance;
        } else {
            return adapter;
        }
    }

    public ObjectAdapter(Object obj) {
        setDelegate(obj);
    }

    public ObjectAdapter(int i1) {
        setupByType(i1);
    }

    /**
     * Forcing big-endian order makes multi-byte reads treat the first byte as most significant;
     * readUnsignedInt relies on this.
     */
    public ObjectAdapter(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ObjectAdapter(LinkedHashSet linkedHashSet) {
        // Copies the caller's set, so lens facings added later through addLensFacing do not change
        // the set passed in, and insertion order is kept.
        this.delegate = new LinkedHashSet(linkedHashSet);
    }

    public ObjectAdapter(o5_2 output) {
        Charset charset = a6_2.a;
        if (output != null) {
            this.delegate = output;
            // Stores this adapter in output's field a; writeGroup and writeMessage hand that same
            // field to schema.h for the nested message.
            output.a = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * On API 31 and newer the platform-backed builder is used; older releases get the legacy
     * builder, and both receive the same clip and int.
     */
    public ObjectAdapter(ClipData clipData, int i1) {
        if (Build.VERSION.SDK_INT >= 31) {
            this.delegate = new PlatformContentBuilder(clipData, i1);
        } else {
            this.delegate = new LegacyContentBuilder(clipData, i1);
        }
    }

    /**
     * Only the platform level picks the delegate: API 28 and newer get d_2, older releases c_2.
     */
    public ObjectAdapter(ComposerUpdate composerUpdate) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new androidx.emoji2.text.d_2();
        } else {
            this.delegate = new androidx.emoji2.text.c_2();
        }
    }

    public ObjectAdapter(MutableConfig config) {
        setupTarget(config);
    }

    public ObjectAdapter() {
        // Access-ordered map, since the third argument is true: get and put move an entry to the
        // end of iteration order, so the first entry iterated is the least recently used one.
        this.delegate = new LinkedHashMap(0, 0.75f, true);
    }

    public ObjectAdapter(MeasurementSource measurementSource) {
        Guards.checkNotNull(measurementSource);
        this.delegate = measurementSource;
    }

    /**
     * Maps an int code to a starting delegate, which decides which methods work afterwards; code
     * 26 leaves delegate null, and any code not listed gets an empty HashSet.
     */
    private void setupByType(int i1) {
        switch (i1) {
            case 7:
                this.delegate = (SessionQuirk) QuirkRegistry.get(SessionQuirk.class);
                return;
            case 8:
                setDelegate((CaptureQuirk) QuirkRegistry.get(CaptureQuirk.class));
                return;
            case 9:
                // The LinkedHashSet matches the cast in addLensFacing.
                this.delegate = new LinkedHashSet();
                return;
            case 10:
                setupTarget(MutableConfig.create());
                return;
            case 13:
                // A fresh Parcel from the pool backs writeByte, writeRawFloat and writeUnit.
                Parcel obtain = Parcel.obtain();
                Intrinsics.l("obtain()", obtain);
                this.delegate = obtain;
                return;
            case 14:
                // An empty HashMap of maps, the shape getFloatValue reads.
                this.delegate = new HashMap();
                return;
            case 20:
                // ComponentHolder receives this adapter while delegate is still null; hintsFor
                // later reads the hints through delegate.
                this.delegate = new ComponentHolder(this);
                return;
            case 26:
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Stores config as delegate, then requires its target class to be absent or TargetUseCase. In
     * that case it writes TargetUseCase as the class and, when no name exists, a generated one.
     * Any other class throws IllegalArgumentException.
     */
    private void setupTarget(MutableConfig config) {
        this.delegate = config;
        ConfigOption classOption = TargetOptions.TARGET_CLASS;
        Class cls = null;
        // A retrieve that throws IllegalArgumentException leaves cls null, so a missing option is
        // handled like an unset one.
        try {
            cls = (Class) config.retrieve(classOption);
        } catch (IllegalArgumentException unused) {
        }
        if (cls == null || cls.equals(TargetUseCase.class)) {
            ((MutableConfig) this.delegate).insert(TargetOptions.TARGET_CLASS, TargetUseCase.class);
            MutableConfig targetConfig = (MutableConfig) this.delegate;
            ConfigOption nameOption = TargetOptions.TARGET_NAME;
            Object name = null;
            try {
                name = targetConfig.retrieve(nameOption);
            } catch (IllegalArgumentException unused2) {
            }
            // A generated name is the canonical name of TargetUseCase, a hyphen, then a random
            // UUID, so two adapters built without a name get different names; an existing name is
            // never replaced.
            if (name == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(TargetUseCase.class.getCanonicalName());
                sb.append("-");
                sb.append(UUID.randomUUID());
                String targetName = sb.toString();
                ((MutableConfig) this.delegate).insert(TargetOptions.TARGET_NAME, targetName);
                return;
            }
            return;
        }
        // The message embeds this adapter's default toString and the rejected class.
        StringBuilder message = new StringBuilder();
        message.append("Invalid target class configuration for ");
        message.append(this);
        message.append(": ");
        message.append(cls);
        throw new IllegalArgumentException(message.toString());
    }

    private void setDelegate(Object obj) {
        this.delegate = obj;
    }

    /**
     * Declaring T as the thrown type lets a checked Throwable leave a method that declares no
     * checked exceptions; erasure removes the cast, so the original exception is thrown unchanged,
     * and the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final Object put(Object key, Object value) {
        Intrinsics.m("key", key);
        return ((LinkedHashMap) this.delegate).put(key, value);
    }

    public final long readUnsignedInt() {
        // Masking with 0xffffffffL keeps the 32 bits as a non-negative long: bytes FF FF FF FE
        // read as int -2 and return 4294967294. The buffer advances by four bytes.
        return ((ByteBuffer) this.delegate).getInt() & 0xffffffffL;
    }

    /**
     * Rejects -1 through Checks.require before adding a filter; the set's equality rules decide
     * whether a second filter for the same facing is kept.
     */
    public final void addLensFacing(int i) {
        Checks.require("The specified lens facing is invalid.", i != -1);
        ((LinkedHashSet) this.delegate).add(new LensFacingFilter(i));
    }

    public final void skipBytes(int i) {
        // Moves the position forward by i without reading; a negative i moves back, and a target
        // outside 0..limit makes Buffer.position throw IllegalArgumentException.
        ByteBuffer buffer = (ByteBuffer) this.delegate;
        ((Buffer) buffer).position(buffer.position() + i);
    }

    public final void writeDouble(double d, int i) {
        o5_2 output = (o5_2) this.delegate;
        // getClass here only forces a NullPointerException when the delegate is null, before
        // anything is written.
        output.getClass();
        // Raw bits keep NaN payloads as they are; the 64-bit pattern follows r(i, 1), the same
        // call writeFixed64 makes.
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        output.r(i, 1);
        output.d(doubleToRawLongBits);
    }

    public final void writeEndGroup(int i) {
        ((o5_2) this.delegate).r(i, 4);
    }

    public final void writeFloat(int i, float f) {
        o5_2 output = (o5_2) this.delegate;
        output.getClass();
        // Likewise for float: the raw 32-bit pattern follows r(i, 5), matching writeFixed32.
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        output.r(i, 5);
        output.c(floatToRawIntBits);
    }

    public final void writeInt32(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        output.l(i2);
    }

    public final void writeFixed64(int i, long j) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 1);
        output.d(j);
    }

    public final void writeBytes(int i, m5_2 bytes) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 2);
        output.e(bytes);
    }

    public final void writeGroup(int i, k7_2 schema, Object obj) {
        o5_2 output = (o5_2) this.delegate;
        y6_2 message = (y6_2) obj;
        // The nested message is bracketed by r(i, 3) and r(i, 4), the same calls writeStartGroup
        // and writeEndGroup make, with the body from schema.h between them.
        output.r(i, 3);
        schema.h(message, output.a);
        output.r(i, 4);
    }

    public final void writeBool(int i, boolean z) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        // A boolean becomes the single byte 1 or 0.
        output.b((byte) (z ? 1 : 0));
    }

    public final void writeStartGroup(int i) {
        ((o5_2) this.delegate).r(i, 3);
    }

    public final void writeFixed32(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 5);
        output.c(i2);
    }

    public final void writeInt64(int i, long j) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        output.m(j);
    }

    public final void writeMessage(int i, k7_2 schema, Object obj) {
        o5_2 output = (o5_2) this.delegate;
        y6_2 message = (y6_2) obj;
        output.r(i, 2);
        // Unlike writeGroup there is no closing call; an int computed by the message from the
        // schema is written right after r(i, 2) and before the body.
        output.q(((d5) message).a(schema));
        schema.h(message, output.a);
    }

    public final void writeEnum(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        output.l(i2);
    }

    public final void writeSFixed64(int i, long j) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 1);
        output.d(j);
    }

    public final void writeSFixed32(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 5);
        output.c(i2);
    }

    public final void writeSInt64(int i, long j) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        // Zigzag mapping: (j >> 63) is 0 for non-negative j and -1 for negative j, so 0 becomes 0,
        // -1 becomes 1, 1 becomes 2 and -2 becomes 3; values of small magnitude stay small before
        // m writes them.
        output.m((j >> 63) ^ (j << 1));
    }

    public final void writeSInt32(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        // The same zigzag mapping on 32 bits: -1 gives 1, 2 gives 4, and Integer.MIN_VALUE gives
        // -1 as an int, which q receives unchanged.
        output.q((i2 >> 31) ^ (i2 << 1));
    }

    public final void writeUInt64(int i, long j) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        output.m(j);
    }

    public final void writeUInt32(int i, int i2) {
        o5_2 output = (o5_2) this.delegate;
        output.r(i, 0);
        // Unsigned 32-bit values go through q, the same writer as the zigzag result, while
        // writeInt32 and writeEnum use l.
        output.q(i2);
    }

    /**
     * Closing is left to the ActivityDelegate; the boolean is not consulted.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean z) {
        ((ActivityDelegate) this.delegate).closeActionMenu(menu);
    }

    @Override
    public void b(int i) {
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        Window.Callback callback = ((ActivityDelegate) this.delegate).getWindowCallback();
        // Without a window callback nothing is forwarded, yet true is still returned.
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final void onComplete(Object obj) {
        Void unused = (Void) obj;
    }

    /**
     * Cancels only the hover callbacks that m posted with this menu as token, leaving those of
     * other menus pending.
     */
    @Override
    public final void e(MenuModel menu, MenuItem menuItem) {
        ((LoginBinding) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final MutableConfig mutableConfig() {
        return (MutableConfig) this.delegate;
    }

    @Override
    public void g(int i) {
    }

    /**
     * Builds a ScheduleConfig from the provided Clock with entries for DEFAULT, HIGHEST and
     * VERY_LOW. Their deltas are 30000, 1000 and 86400000, all three use maxDelay 86400000, and
     * only VERY_LOW carries the DEVICE_IDLE flag.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((InstanceProvider) this.delegate).get();
        n4_2 builder = new n4_2(22);
        DeliveryPriority defaultPriority = DeliveryPriority.DEFAULT;
        ValueBuilder defaultBuilder = new ValueBuilder(25);
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = set;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxDelay = 86400000L;
        PriorityConfig defaultConfig = defaultBuilder.build();
        ((Map) builder.Z).put(defaultPriority, defaultConfig);
        DeliveryPriority highestPriority = DeliveryPriority.HIGHEST;
        ValueBuilder highestBuilder = new ValueBuilder(25);
        Set set2 = Collections.emptySet();
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = set2;
        highestBuilder.delta = 1000L;
        highestBuilder.maxDelay = 86400000L;
        PriorityConfig highestConfig = highestBuilder.build();
        ((Map) builder.Z).put(highestPriority, highestConfig);
        DeliveryPriority veryLowPriority = DeliveryPriority.VERY_LOW;
        ValueBuilder veryLowBuilder = new ValueBuilder(25);
        Set set3 = Collections.emptySet();
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = set3;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxDelay = 86400000L;
        ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
        Set set4 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (set4 == null) {
            throw new NullPointerException("Null flags");
        }
        // The empty flag set assigned above is replaced here, so VERY_LOW ends with DEVICE_IDLE
        // alone.
        veryLowBuilder.flags = set4;
        PriorityConfig veryLowConfig = veryLowBuilder.build();
        ((Map) builder.Z).put(veryLowPriority, veryLowConfig);
        builder.Y = clock;
        // The clock is stored on the builder before this check, but a null clock still stops the
        // build with a NullPointerException.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every DeliveryPriority needs an entry; adding a priority constant without a matching put
        // above makes get throw IllegalStateException.
        if (((Map) builder.Z).keySet().size() < DeliveryPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = (Map) builder.Z;
        // The filled map goes to ScheduleConfig and the builder gets a fresh one, so later puts
        // through builder cannot reach this config.
        builder.Z = new HashMap<>();
        Clock configuredClock = (Clock) builder.Y;
        return new ScheduleConfig(configuredClock, map);
    }

    @Override
    public final void onError(Throwable th) {
        // Runs under the controller's lock, and the session creator is stopped first on every
        // error, whatever the state.
        synchronized (((CaptureController) this.delegate).lock) {
            ((CameraSessionCreator) ((CaptureController) this.delegate).openerHolder.value).stop();
            int state = States.ordinalOf(((CaptureController) this.delegate).state);
            // Only state ordinals 3, 5 and 6 lead to logging and abort, and a
            // CancellationException never does, so a cancelled open only stops the creator.
            if ((state == 3 || state == 5 || state == 6) && !(th instanceof CancellationException)) {
                CameraLog.error("CaptureSession", "Opening session with fail ".concat(States.nameOf(((CaptureController) this.delegate).state)), th);
                ((CaptureController) this.delegate).abort();
            }
        }
    }

    @Override
    public final Object attach(Completer completer) {
        boolean z;
        // Allows one attach per chain: the condition given to Checks.require holds only while no
        // completer is stored, and the completer is stored after that check.
        if (((ChainedFuture) this.delegate).completer == null) {
            z = true;
        } else {
            z = false;
        }
        Checks.require("The result can only set once!", z);
        ((ChainedFuture) this.delegate).completer = completer;
        return "FutureChain[" + ((ChainedFuture) this.delegate) + "]";
    }

    @Override
    public final ResultTask then(Object obj) {
        AtomicReference reference = (AtomicReference) this.delegate;
        Void unused = (Void) obj;
        // A stored response yields a task completed with it via TaskFactory.forValue; an empty
        // reference yields a task already failed with an ApiFailure on Status.m0, so callers get
        // an error rather than a null result.
        if (reference.get() != null) {
            return TaskFactory.forValue((ApiResponse) reference.get());
        }
        ApiFailure failure = new ApiFailure(Status.m0);
        ResultTask task = new ResultTask();
        task.setError(failure);
        return task;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty is true for null or "", so an absent origin logs the event under
        // origin "auto"; any non-empty origin throws IllegalStateException.
        if (TextUtils.isEmpty(str)) {
            ClientSession session = (ClientSession) this.delegate;
            ((WallClock) session.clock()).getClass();
            // The clock cast only null-checks the clock through getClass; the timestamp comes from
            // System.currentTimeMillis.
            session.logEvent("auto", str2, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((a5_2) ((ClientSession) this.delegate).service).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void m(MenuModel menu, MenuEntry menuEntry) {
        Handler handler = ((LoginBinding) this.delegate).handler;
        // Passing null removes every pending callback and message on the handler, so hovering here
        // cancels hovers pending for all menus, not only this one.
        handler.removeCallbacksAndMessages(null);
        int size = ((LoginBinding) this.delegate).showingMenus.size();
        int i = 0;
        while (true) {
            // Linear search by identity over showingMenus; i becomes -1 when the menu is not
            // shown, and then nothing is posted.
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShownMenu) ((LoginBinding) this.delegate).showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        // Picks the menu after the found one, or null when it is last: with showing menus A, B, C,
        // hovering in B gives C and hovering in C gives null.
        int next = i + 1;
        ShownMenu nextMenu = next < ((LoginBinding) this.delegate).showingMenus.size() ? (ShownMenu) ((LoginBinding) this.delegate).showingMenus.get(next) : null;
        // Posted with the menu as token 200 ms after SystemClock.uptimeMillis, so e can cancel it
        // by menu, and deep sleep does not count toward the delay.
        HoverRunnable runnable = new HoverRunnable(this, nextMenu, menuEntry, menu, 0);
        ((LoginBinding) this.delegate).handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Sends the request as a one-way Binder call and completes source with null once transact
     * returns; failures leave through rethrow as the original exception.
     */
    @Override
    public final void invoke(RemoteClient remoteClient, Object obj) {
        try {
            RequestData request = (RequestData) this.delegate;
            BaseClient client = (ServiceClient) remoteClient;
            TaskSource source = (TaskSource) obj;
            BaseProxy proxy = (ServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token goes into the parcel first, ahead of the request written by
            // ParcelWriter.writeValue.
            parcel.writeInterfaceToken(proxy.descriptor);
            ParcelWriter.writeValue(parcel, request);
            try {
                // Transaction code 1 with a null reply parcel and flag 1, which is
                // IBinder.FLAG_ONEWAY, so the call does not wait for a reply.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled in finally, even when transact throws, so it returns to
                // the pool exactly once.
                parcel.recycle();
            }
            // setResult runs only after transact returned normally; if transact threw, the task is
            // not completed here.
            source.setResult(null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void writeByte(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public final void writeRawFloat(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
    public final void writeUnit(long j) {
        long type = TextUnits.typeOf(j);
        byte b = 0;
        if (!UnitTypes.equal(type, 0L)) {
            // 4294967296 is 1L << 32 and 8589934592 is 2L << 32; these type values map to bytes 1
            // and 2.
            if (UnitTypes.equal(type, 4294967296L)) {
                b = 1;
            } else if (UnitTypes.equal(type, 8589934592L)) {
                b = 2;
            }
        }
        writeByte(b);
        // The type is computed again here rather than reused from above; the float follows only
        // when that type is not 0.
        if (!UnitTypes.equal(TextUnits.typeOf(j), 0L)) {
            writeRawFloat(TextUnits.valueOf(j));
        }
    }

    /**
     * Builds the request from the provider's authority and package plus the fixed query
     * "emojicompat-emoji-font"; the signature lookup may throw NameNotFoundException.
     */
    public final androidx.appcompat.widget.r_2 buildFontRequest(ProviderInfo info, PackageManager manager)
            throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        Signature[] signatures = ((SignatureReader) this.delegate).getSignatures(manager, packageName);
        ArrayList list = new ArrayList<>();
        for (Signature signature : signatures) {
            list.add(signature.toByteArray());
        }
        // All signatures of the package go into one inner list, wrapped as a single-element list,
        // so they form one set.
        List certificates = Collections.singletonList(list);
        return new androidx.appcompat.widget.r_2(authority, packageName, "emojicompat-emoji-font", certificates);
    }

    /**
     * Looks up obj, then str, in a two-level map and returns the first float stored; an absent
     * obj, an absent str, a null array or an empty array all give Float.NaN. With {obj: {"alpha":
     * [0.5f, 1f]}}, getFloatValue(obj, "alpha") returns 0.5.
     */
    public final float getFloatValue(Object obj, String str) {
        if (((HashMap) this.delegate).containsKey(obj)) {
            HashMap hashMap = (HashMap) ((HashMap) this.delegate).get(obj);
            if (hashMap != null && hashMap.containsKey(str)) {
                float[] values = (float[]) hashMap.get(str);
                if (values == null) {
                    return Float.NaN;
                }
                if (values.length > 0) {
                    return values[0];
                }
            }
            return Float.NaN;
        }
        return Float.NaN;
    }

    /**
     * Reads the FontEntry passed in and ignores delegate, as isItalic does.
     */
    @Override
    public final int weightOf(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public final BuiltConfig buildConfig() {
        // Each call builds a new BuiltConfig from ConfigBundle.from on the current config.
        return new BuiltConfig(ConfigBundle.from((MutableConfig) this.delegate));
    }

    @Override
    public final void onModeChanged(MenuModel menu) {
        // Reaches the toolbar's ActionMenuView through toolbarWrapper; a missing view counts as no
        // menu showing.
        ActionMenuView menuView = ((ToolbarBar) this.delegate).toolbarWrapper.a.k0;
        boolean showing;
        if (menuView != null) {
            n_2 presenter = menuView.D0;
            showing = presenter != null && presenter.g();
        } else {
            showing = false;
        }
        // An open menu is closed through onPanelClosed; otherwise onMenuOpened runs only if
        // onPreparePanel accepted the menu.
        if (showing) {
            ((ToolbarBar) this.delegate).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarBar) this.delegate).windowCallback.onPreparePanel(0, null, menu)) {
            ((ToolbarBar) this.delegate).windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * Always returns false without touching delegate.
     */
    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    public final ValueFlow hintsFor(LoadType loadType) {
        Intrinsics.m("loadType", loadType);
        int ordinal = loadType.ordinal();
        ValueFlow hints;
        // Ordinal 1 returns the prependHint flow and ordinal 2 the appendHint flow; ordinal 0 or
        // any other throws IllegalArgumentException.
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            hints = ((HintHolder) ((ComponentHolder) this.delegate).appendHint).flow;
        } else {
            hints = ((HintHolder) ((ComponentHolder) this.delegate).prependHint).flow;
        }
        return hints;
    }
}
