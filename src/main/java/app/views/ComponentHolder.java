/*
 * Holds five untyped slots whose meaning depends on the variant chosen by the constructor. This
 * lets one class act as a navigation deep-link builder, view bindings for two list rows, several
 * builders that check required properties, a set of converter registries, and a lock-guarded pair
 * of paging states. Each slot must be read with the cast that matches the variant that filled it,
 * or the cast fails with ClassCastException. For deep links, the Context constructor prepares a
 * launch Intent, setDestinationId records the target, and buildDeepLinkTask resolves each target
 * through findDestination before writing ids and arguments into that Intent. The method n packs a
 * callback wrapper and a request into a Parcel and hands it to the connected service.
 */
package app.views;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.f1_2;
import ba.m0_2;
import ba.n1_2;
import ba.o0_2;
import ba.o1_2;
import ba.r0_2;

import c7.o_2;

import app.ui.util.x_2;

import f5.a0_2;
import f5.b0_2;
import f5.p_2;
import f5.v_2;

import app.checkout.payment.d1_2;
import app.checkout.payment.u1_2;

import data.paging.c0_2;
import data.paging.j4_2;
import data.paging.n0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import jg.m_2;
import jg.n_2;

import no.syvavex.android.R;

import app.animation2.h0_2;

import app.ui.compose2.be_2;
import app.ui.compose2.da_2;
import app.ui.compose2.r9_2;

import app.ui.product.sa_2;

import v.i1_2;
import v.z_2;

import w3.k0_2;

import x.i0_2;

public final class ComponentHolder implements o_2 {
    /**
     * These five slots are typed only by the variant that filled them. For example, variant 3
     * keeps the Context in first, the launch Intent in second, the graph in third and the
     * destination list in fourth.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    // role selector read by toString and getLayout
    public int variant;
    public static ComponentHolder instance;

    /**
     * Records only the variant and leaves every slot null.
     */
    public ComponentHolder(int n, int extra) {
        this.variant = n;
    }

    /**
     * Fills slots according to n. Values 1, 6, 7 and 14 to 17 leave all slots null, 8 stores a
     * shared value in fifth, and 23 builds the converter registries. Any other value puts an empty
     * HashSet in first.
     */
    public ComponentHolder(int n) {
        this.variant = n;
        switch (n) {
            case 1: {
                break;
            }
            default: {
                switch (n) {
                    case 6: {
                        return;
                    }
                    case 7: {
                        return;
                    }
                    case 8: {
                        this.fifth = c8.a_2.b;
                        return;
                    }
                    case 14: {
                        return;
                    }
                    case 15: {
                        return;
                    }
                    case 16: {
                        return;
                    }
                    case 17: {
                        return;
                    }
                    case 23: {
                        jg.k_2 firstInstant;
                        jg.o_2 secondInstant;
                        jg.b_2 thirdInstant;
                        jg.f_2 fourthInstant;
                        jg.h_2 fifthInstant;
                        jg.i_2 sixthInstant;
                        // The six instant converters created here are reused by the later
                        // registries, so the same objects sit in several arrays. The registries
                        // hold 6 instant, 7 partial, 5 duration, 5 period and 3 interval entries,
                        // which are the counts toString reports.
                        this.first = new jg.e_2(new jg.c_2[]{firstInstant = jg.k_2.a, secondInstant = jg.o_2.a, thirdInstant = jg.b_2.a, fourthInstant = jg.f_2.a, fifthInstant = jg.h_2.a, sixthInstant = jg.i_2.a});
                        this.second = new jg.e_2(new jg.c_2[]{m_2.a, firstInstant, secondInstant, thirdInstant, fourthInstant, fifthInstant, sixthInstant});
                        jg.j_2 firstDuration;
                        jg.l_2 secondDuration;
                        this.third = new jg.e_2(new jg.c_2[]{firstDuration = jg.j_2.a, secondDuration = jg.l_2.a, secondInstant, fifthInstant, sixthInstant});
                        this.fourth = new jg.e_2(new jg.c_2[]{firstDuration, n_2.a, secondDuration, secondInstant, sixthInstant});
                        this.fifth = new jg.e_2(new jg.c_2[]{secondDuration, secondInstant, sixthInstant});
                        return;
                    }
                    default: {
                        this.first = new HashSet();
                        this.second = null;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns first cast to ConstraintLayout whatever the variant. This fits variants 20 and 22
     * built by bindEditItem and bindStoreItem, where first is the root layout. It fails with
     * ClassCastException when first holds another type.
     */
    public final ConstraintLayout getLayout() {
        ConstraintLayout constraintLayout;
        switch (this.variant) {
            default: {
                constraintLayout = (ConstraintLayout)this.first;
                return constraintLayout;
            }
            case 18: {
                constraintLayout = (ConstraintLayout)this.first;
                return constraintLayout;
            }
            case 20: 
        }
        constraintLayout = (ConstraintLayout)this.first;
        return constraintLayout;
    }

    @Override
    public final void n(d7.j_2 client, Object result) {
        f7.c_2 callback = (f7.c_2)this.first;
        AtomicReference reference = (AtomicReference)this.second;
        a.a_2.A(this.third);
        h7.a_2 request = (h7.a_2)this.fourth;
        a.a_2.A(this.fifth);
        d7.e_2 connectedClient = (h7.i_2)client;
        e8.j_2 task = (e8.j_2)result;
        h7.g_2 wrapper = new h7.g_2(callback, reference, task);
        o7.a_2 service = (h7.e_2)connectedClient.p();
        // The reader of a Parcel takes values in the order they were written, so these writes must
        // keep the order token, wrapper, request, null.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.c);
        o7.c_2.d(parcel, wrapper);
        o7.c_2.c(parcel, request);
        o7.c_2.d(parcel, null);
        service.c(parcel, 2);
    }

    /**
     * Passes the message and the condition that getAvailableImages is above zero to a check, then
     * drops the reference held in second. Because throw null raises a NullPointerException, this
     * method never returns normally.
     */
    public final void throwIfNotAcquired() {
        sa_2.i();
        e1.i1_2.k("Too many acquire images. Close image to be able to process next.", this.getAvailableImages() > 0);
        a.a_2.A(this.second);
        this.second = null;
        throw null;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            default: {
                String string = super.toString();
                return string;
            }
            case 23: 
        }
        StringBuilder stringBuilder = new StringBuilder("ConverterManager[");
        stringBuilder.append(((jg.e_2)this.first).a.length).append(" instant,");
        stringBuilder.append(((jg.e_2)this.second).a.length).append(" partial,");
        stringBuilder.append(((jg.e_2)this.third).a.length).append(" duration,");
        stringBuilder.append(((jg.e_2)this.fourth).a.length).append(" period,");
        stringBuilder.append(((jg.e_2)this.fifth).a.length).append(" interval]");
        return stringBuilder.toString();
    }

    /**
     * Fails fast with IllegalArgumentException for the first requested destination id that
     * findDestination cannot locate in the graph held in third. The error names the destination
     * through the Context in first.
     */
    public final void validateDestinations() {
        for (v_2 request : (List<v_2>)this.fourth) {
            int destinationId = request.a;
            if (this.findDestination(destinationId) == null) {
                int ignored = f5.z_2.q0;
                String displayName = v2.b0_2.d((Context)this.first, destinationId);
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + (b0_2)this.third);
            }
        }
    }

    /**
     * Variant 2 keeps the host in second and three empty insertion-ordered sets in first, third
     * and fourth, which addToPendingSet counts together. fifth holds an object built with this
     * holder, and addToPendingSet hands it to the host.
     */
    public ComponentHolder(r_2 host) {
        this.variant = 2;
        this.second = host;
        this.first = new LinkedHashSet();
        this.third = new LinkedHashSet();
        this.fourth = new LinkedHashSet();
        this.fifth = new h0_2(12, this);
    }

    /**
     * Variant 4 checks src and scope by name. It then stores a new state object in first, a flow
     * created with 1, Integer.MAX_VALUE and SUSPEND in second, and that flow joined with a
     * collector bound to this holder in third.
     */
    public ComponentHolder(gd.f_2 src, x_2 scope) {
        this.variant = 4;
        ic.f_2.m("src", src);
        ic.f_2.m("scope", scope);
        this.first = new c0_2();
        d1_2 flow = da_2.a(1, Integer.MAX_VALUE, fd.a_2.SUSPEND);
        this.second = flow;
        i5.p_2 collector = new i5.p_2(this, null);
        this.third = new u1_2(flow, collector);
        // The job is started in scope with a block over src and this holder, and a handler built
        // with this holder is attached before the job is stored in fourth.
        dd.i1_2 job = be_2.t(scope, null, 2, new i5.o_2(src, this, null), 1);
        job.V(new p2.a_2(13, this));
        this.fourth = job;
        i5.l_2 block = new i5.l_2(this, null);
        this.fifth = new gd.j_2(block);
    }

    /**
     * Variant 5 keeps two paging states in first and second, guarded by the ReentrantLock in
     * fourth. updateLocked hands both states to an action while holding that lock, and it is where
     * third is filled.
     */
    public ComponentHolder(ua.c_2 source) {
        this.variant = 5;
        this.fifth = source;
        this.first = new n0_2();
        this.second = new n0_2();
        this.fourth = new ReentrantLock();
    }

    public ComponentHolder(Context context) {
        this.variant = 3;
        ic.f_2.m("context", context);
        this.first = context;
        // An Activity context targets its own class; any other context uses the package's launch
        // intent. When the package has no launch intent, an empty Intent is used instead.
        Intent intent = context instanceof Activity
                ? new Intent((Context)this.first, context.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(((Context)this.first).getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        // The flags go onto the Intent before it is stored, so every deep link later built from
        // second carries them.
        intent.addFlags(268468224);
        this.second = intent;
        this.fourth = new ArrayList();
    }

    /**
     * Delegates to the one-argument constructor with the controller's a_3 value, then sets variant
     * 3 and stores the controller's graph in third. This satisfies buildDeepLinkTask's graph
     * check.
     */
    public ComponentHolder(p_2 navController) {
        this(navController.a_3);
        this.variant = 3;
        ic.f_2.m("navController", navController);
        this.third = navController.i();
    }

    /**
     * Generic constructor used by the view binders; it stores the five values exactly as given
     * under the supplied variant.
     */
    public ComponentHolder(Object first, View second, Object third, View fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Looks up four required child views in order. missingId always holds the id of the current
     * lookup, so the exception names the first view that was not found. The result has variant 20,
     * with the root layout in first followed by the edit button, subtitle, title and right-side
     * text.
     */
    public static ComponentHolder bindEditItem(View view) {
        int missingId = R.id.list_item_edit_btn;
        ImageView editButton = (ImageView)r9_2.a(view, R.id.list_item_edit_btn);
        if (editButton != null) {
            missingId = R.id.list_item_subtitle_text;
            TextView subtitleText = (TextView)r9_2.a(view, R.id.list_item_subtitle_text);
            if (subtitleText != null) {
                missingId = R.id.list_item_title_text;
                TextView titleText = (TextView)r9_2.a(view, R.id.list_item_title_text);
                if (titleText != null) {
                    missingId = R.id.rightSideText;
                    TextView rightSideText = (TextView)r9_2.a(view, R.id.rightSideText);
                    if (rightSideText != null) {
                        return new ComponentHolder((ConstraintLayout)view, editButton, subtitleText, titleText, rightSideText, 20);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the same lookup pattern for a store row, stopping at the first missing view. The root
     * layout is stored in both first and third, and the result has variant 22.
     */
    public static ComponentHolder bindStoreItem(View view) {
        int missingId = R.id.list_item_store_inventory;
        TextView inventoryText = (TextView)r9_2.a(view, R.id.list_item_store_inventory);
        if (inventoryText != null) {
            ConstraintLayout layout = (ConstraintLayout)view;
            missingId = R.id.list_item_store_list_distance;
            TextView distanceText = (TextView)r9_2.a(view, R.id.list_item_store_list_distance);
            if (distanceText != null) {
                missingId = R.id.list_item_store_list_name;
                TextView nameText = (TextView)r9_2.a(view, R.id.list_item_store_list_name);
                if (nameText != null) {
                    return new ComponentHolder(layout, inventoryText, layout, distanceText, nameText, 22);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces any earlier destinations with a single one without arguments. Validation runs here
     * only when a graph is already set; otherwise an unknown id surfaces later in
     * buildDeepLinkTask.
     */
    public static void setDestinationId(ComponentHolder holder, int destinationId) {
        ((List)holder.fourth).clear();
        ((List)holder.fourth).add(new v_2(destinationId, null));
        if ((b0_2)holder.third != null) {
            holder.validateDestinations();
        }
    }

    /**
     * When set is one of first, third or fourth, fifth reaches the host only on the change that
     * takes their combined size from 0 to 1. For example, the first element added to empty sets
     * gives a total of 1 and triggers the call. A second element gives 2 and does not, and a
     * duplicate add returns false and does nothing.
     */
    public final void addToPendingSet(Set set, Object element) {
        if (set.add(element)) {
            int size = ((Set)this.first).size();
            int total = ((Set)this.third).size() + size;
            if (((Set)this.fourth).size() + total == 1) {
                ((rc.c_2)this.second).K((rc.a_2)this.fifth);
            }
        }
    }

    /**
     * Requires fourth and fifth; first, second and third may be null. The message lists every
     * missing name, so with both absent it reads "Missing required properties: signal binaries".
     */
    public final m0_2 buildSignalBundle() {
        String string = "";
        if ((o1_2)this.fourth == null) {
            string = "" + " signal";
        }
        if ((List)this.fifth == null) {
            string = string + " binaries";
        }
        if (string.isEmpty()) return new m0_2((List)this.first, (n1_2)this.second, (f1_2)this.third, (o1_2)this.fourth, (List)this.fifth);
        {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
    }

    /**
     * Requires type in first, frames in third and overflowCount in fifth; second and fourth may be
     * null.
     */
    public final o0_2 buildFrameInfo() {
        String string = "";
        if ((String)this.first == null) {
            string = "" + " type";
        }
        if ((List)this.third == null) {
            string = string + " frames";
        }
        if ((Integer)this.fifth == null) {
            string = string + " overflowCount";
        }
        if (string.isEmpty()) return new o0_2((String)this.first, (String)this.second, (List)this.third, (n1_2)this.fourth, (Integer)this.fifth);
        {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
    }

    /**
     * Requires pc, symbol, offset and importance; third may be null. If only offset is absent, the
     * message is "Missing required properties: offset".
     */
    public final r0_2 buildSymbolFrame() {
        String string = "";
        if ((Long)this.first == null) {
            string = "" + " pc";
        }
        if ((String)this.second == null) {
            string = string + " symbol";
        }
        if ((Long)this.fourth == null) {
            string = string + " offset";
        }
        if ((Integer)this.fifth == null) {
            string = string + " importance";
        }
        if (string.isEmpty()) return new r0_2((Long)this.first, (String)this.second, (String)this.third, (Long)this.fourth, (Integer)this.fifth);
        {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
    }

    /**
     * Unlike the checked builders, this passes all five slots through with no null check, so an
     * unset slot reaches the new object as null.
     */
    public final d7.g_2 buildAccountRequest() {
        return new d7.g_2((Account)this.first, (o0.g_2)this.second, (String)this.third, (String)this.fourth, (c8.a_2)this.fifth);
    }

    public final sa.a_2 buildSearchRequest() {
        return new sa.a_2((String)this.first, (String)this.second, (String)this.third, (sa.b_2)this.fourth, (sa.d_2)this.fifth);
    }

    /**
     * Requires surface, sharedSurfaces, surfaceGroupId and dynamicRange; third may be null.
     */
    public final x.f_2 buildSurfaceConfig() {
        String string = "";
        if ((i0_2)this.first == null) {
            string = "" + " surface";
        }
        if ((List)this.second == null) {
            string = string + " sharedSurfaces";
        }
        if ((Integer)this.fourth == null) {
            string = string + " surfaceGroupId";
        }
        if ((z_2)this.fifth == null) {
            string = string + " dynamicRange";
        }
        if (string.isEmpty()) return new x.f_2((i0_2)this.first, (List)this.second, (String)this.third, (Integer)this.fourth, (z_2)this.fifth);
        {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
    }

    /**
     * Needs a graph in third and at least one destination in fourth, and each missing piece fails
     * with its own IllegalStateException. For each destination it takes the int array from
     * destination.j(previous) and appends every id in it, pairing each id with that destination's
     * arguments. This keeps the id and argument lists the same length; an array of two ids, for
     * example, adds the same arguments twice.
     */
    public final k0_2 buildDeepLinkTask() {
        if ((b0_2)this.third == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        if (!((List)this.fourth).isEmpty()) {
            ArrayList<Integer> destinationIds = new ArrayList<Integer>();
            ArrayList destinationArgs = new ArrayList();
            Iterator iterator = ((List)this.fourth).iterator();
            f5.z_2 previous = null;
            while (iterator.hasNext()) {
                v_2 request = (v_2)iterator.next();
                int destinationId = request.a;
                f5.z_2 destination = this.findDestination(destinationId);
                if (destination == null) {
                    int ignored = f5.z_2.q0;
                    String displayName = v2.b0_2.d((Context)this.first, destinationId);
                    throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + (b0_2)this.third);
                }
                int[] path = destination.j(previous);
                int length = path.length;
                int index = 0;
                while (index < length) {
                    destinationIds.add(path[index]);
                    destinationArgs.add(request.b);
                    ++index;
                }
                previous = destination;
            }
            // Both lists are written into the stored Intent before it is copied into the launch
            // Intent, so the copy carries them.
            int[] ids = fc.o_2.E0(destinationIds);
            ((Intent)this.second).putExtra("android-support-nav:controller:deepLinkIds", ids);
            ((Intent)this.second).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", destinationArgs);
            Context context = (Context)this.first;
            k0_2 builder = new k0_2(context);
            Intent launchIntent = new Intent((Intent)this.second);
            ComponentName componentName = launchIntent.getComponent();
            // With no explicit component, the component is resolved through the package manager.
            // If that also yields null, builder.d is skipped.
            if (componentName == null) {
                componentName = launchIntent.resolveActivity(builder.Y.getPackageManager());
            }
            if (componentName != null) {
                builder.d(componentName);
            }
            // Each non-null intent in the builder's list, including the launch Intent just added,
            // gets the stored Intent as an extra.
            ArrayList intents = builder.X;
            intents.add(launchIntent);
            int size = intents.size();
            int position = 0;
            while (position < size) {
                Intent intent = (Intent)intents.get(position);
                if (intent != null) {
                    intent.putExtra("android-support-nav:controller:deepLinkIntent", (Intent)this.second);
                }
                ++position;
            }
            return builder;
        } else {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }
    }

    // breadth-first search through the graph and its nested graphs
    public final f5.z_2 findDestination(int id) {
        fc.j_2 queue = new fc.j_2();
        b0_2 graph = (b0_2)this.third;
        ic.f_2.j(graph);
        queue.o(graph);
        while (!queue.isEmpty()) {
            f5.z_2 destination = (f5.z_2)queue.E();
            // The first match in visiting order is returned, so a destination at a shallower
            // nesting level wins over a deeper one with the same id. If nothing matches, the
            // result is null.
            if (destination.o0 == id) return destination;
            if (!(destination instanceof b0_2)) continue;
            a0_2 children = new a0_2((b0_2)destination);
            while (children.hasNext()) {
                queue.o((f5.z_2)children.next());
            }
        }
        return null;
    }

    /**
     * Requires an image reader in third. Under the reader's lock it returns reader.k0.r() minus
     * reader.Y, so both values are read together.
     */
    public final int getAvailableImages() {
        sa_2.i();
        e1.i1_2.k("The ImageReader is not initialized.", (i1_2)this.third != null);
        i1_2 reader = (i1_2)this.third;
        synchronized (reader.X) {
            return reader.k0.r() - reader.Y;
        }
    }

    /**
     * Null is rejected here, so buildSurfaceConfig reports a missing dynamicRange only if nothing
     * was ever stored in fifth.
     */
    public final void setDynamicRange(z_2 dynamicRange) {
        if (dynamicRange == null) throw new NullPointerException("Null dynamicRange");
        this.fifth = dynamicRange;
    }

    /**
     * Replaces third only when state is non-null, then runs action on the two states in first and
     * second while holding the lock. The finally block releases the lock even if action throws.
     */
    public final void updateLocked(j4_2 state, rc.e_2 action) {
        ((ReentrantLock)this.fourth).lock();
        try {
            if (state != null) {
                this.third = state;
            }
            action.E((n0_2)this.first, (n0_2)this.second);
        } finally {
            ((ReentrantLock)this.fourth).unlock();
        }
    }
}
