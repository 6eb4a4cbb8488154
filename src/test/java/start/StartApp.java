package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;

import app.api2.BackendSetting;
import stubserver.StoreServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric is the app's host. Starts the server stand-in (stubs/) on 127.0.0.1 and
 * points the app's backend setting at it, boots the Application that the manifest names,
 * launches the launcher activity, and after each step prints what the screen shows and writes a
 * PNG screenshot. Run with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE] [-Dout=DIR]}.
 * Steps, one a line: {@code tap ID_OR_TEXT}, {@code type ID TEXT}, {@code enter ID}, {@code back},
 * {@code tab N_OR_TITLE}, {@code wait}, {@code open URI}, {@code fingerprint} (with {@code -Dfingerprint=true}, a device with an enrolled finger), {@code allow} / {@code deny} (the answer to the screen's permission request),
 * {@code scan VALUE} (the camera reads a code that holds the value, for the scanner that the screen has open).
 * {@code pay} (or {@code pay cancel}: the payment page's part). {@code tap} takes a link word inside a text too. {@code tap} and
 * {@code type} reach a showing drop-down, dialog or bottom sheet of the screen first, and a
 * Compose screen's nodes by their text, content description or test tag. {@code tap} is a finger's touch through the
 * window; {@code tap}, {@code type} and {@code swipe} scroll to what they name first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone's screen (the tests keep Robolectric's default).
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    private Activity current;
    private ActivityController<? extends Activity> controller;
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> shown = new java.util.ArrayDeque<>();
    /** How each screen under the current one started the screen above it (for a result or not). */
    private final java.util.ArrayDeque<org.robolectric.shadows.ShadowActivity.IntentForResult> asked = new java.util.ArrayDeque<>();
    /** The view that holds each Compose node found by its words. */
    private final java.util.Map<Object, View> composeHosts = new java.util.HashMap<>();
    private int shot;
    /** The data of the last intent handed to another app (the Vipps app's payment link). */
    private android.net.Uri otherApp;
    private android.widget.Toast lastToast;
    private int logsShown;
    private StoreServer server;

    @Test
    public void start() throws Exception {
        support.DeviceKeyStore.install();
        server = StoreServer.start(Integer.getInteger("admission", 600), 60_000);
        server.setMaintenance(Boolean.getBoolean("maintenance"));
        if (System.getProperty("minimumVersion") != null) {
            server.setMinimumVersion(System.getProperty("minimumVersion"));
        }
        System.setProperty(BackendSetting.PROPERTY, server.host());
        if (Boolean.getBoolean("fingerprint")) {
            // A device with a fingerprint reader and an enrolled finger.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
            org.robolectric.shadows.ShadowFingerprintManager reader = org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
            reader.setIsHardwareDetected(true);
            reader.setHasEnrolledFingerprints(true);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT, android.Manifest.permission.USE_BIOMETRIC);
        }
        if (Boolean.getBoolean("vipps")) {
            support.CartScreens.installVipps();
        }
        File out = new File(System.getProperty("out", "start-out"));
        out.mkdirs();
        // Android creates the manifest's content providers before the first screen; Robolectric leaves it to the host.
        android.content.pm.ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            @SuppressWarnings("unchecked")
            Class<? extends android.content.ContentProvider> providerType = (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(providerType, provider.authority);
        }
        support.Camera.install();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        String launcher = found.get(0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
        controller = Robolectric.buildActivity(type, launch);
        current = support.ShownWindow.of(controller.setup()).get();
        show(out, "start");
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(steps).toPath());
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
            show(out, line);
        }
    }

    private void step(String line) {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                Object target = find(arg);
                if (target == null && tapLink(arg)) {
                    break;
                }
                target = reach(arg, target);
                if (target instanceof SemanticsNode) {
                    // A finger on a Compose label hits the clickable node that holds it.
                    SemanticsNode node = (SemanticsNode) target;
                    while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getParent() != null) {
                        node = node.getParent();
                    }
                    AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                        // A disabled button takes no tap.
                        System.out.println("--- disabled: " + arg);
                        break;
                    }
                    if (click != null) {
                        click.getAction().invoke();
                        break;
                    }
                    // No clickable node holds it: the finger hits the view that holds the Compose screen (a list row), where the label lies.
                    androidx.compose.ui.geometry.Rect label = ((SemanticsNode) target).getBoundsInWindow();
                    View host = composeHosts.get(target);
                    if (!host.isEnabled()) {
                        System.out.println("--- disabled: " + arg);
                        break;
                    }
                    touch(host, (label.getLeft() + label.getRight()) / 2, (label.getTop() + label.getBottom()) / 2);
                    break;
                }
                View view = (View) target;
                if (view == null) {
                    throw new AssertionError("nothing to tap: " + arg);
                }
                // A finger on a list's row (a drop-down's suggestion) picks that row.
                for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                    if (row.getParent() instanceof android.widget.AdapterView) {
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                        int position = list.getPositionForView(row);
                        list.performItemClick(row, position, list.getItemIdAtPosition(position));
                        return;
                    }
                }
                // A finger on a label hits the row that holds it.
                View row = view;
                while (!row.isClickable() && row.getParent() instanceof View) {
                    row = (View) row.getParent();
                }
                if (!row.isEnabled()) {
                    System.out.println("--- disabled: " + arg);
                    break;
                }
                int[] at = new int[2];
                view.getLocationInWindow(at);
                touch(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                break;
            case "type":
                String[] idText = arg.split("\\s+", 2);
                String text = idText.length > 1 ? idText[1] : "";
                Object into = reach(idText[0], find(idText[0]));
                if (into instanceof SemanticsNode) {
                    SemanticsConfiguration config = ((SemanticsNode) into).getConfig();
                    SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    AccessibilityAction<Function0<Boolean>> ime = SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getOnImeAction());
                    if (ime != null) {
                        ime.getAction().invoke();
                    }
                    break;
                }
                if (into instanceof android.widget.RatingBar) {
                    // A finger on the star that gives the rating.
                    android.widget.RatingBar bar = (android.widget.RatingBar) into;
                    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                            * (Float.parseFloat(text) - 0.5f) / bar.getNumStars();
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0);
                        bar.dispatchTouchEvent(touch);
                        touch.recycle();
                    }
                    break;
                }
                TextView field = (TextView) into;
                // A finger puts the cursor in the field before typing.
                field.requestFocus();
                field.setText(text);
                // A field with a drop-down of suggestions waits for a pick or the action key (`enter`).
                if (field instanceof EditText && !(field instanceof android.widget.AutoCompleteTextView)) {
                    field.onEditorAction(0);
                }
                break;
            case "swipe":
                Object swipedHit = reach(arg, find(arg));
                if (swipedHit instanceof SemanticsNode) {
                    // A finger drags the Compose row that holds the node leftwards through its window, past its dismiss threshold.
                    androidx.compose.ui.geometry.Rect label = ((SemanticsNode) swipedHit).getBoundsInWindow();
                    support.Screens.dragLeft(composeHosts.get(swipedHit), (label.getTop() + label.getBottom()) / 2);
                    break;
                }
                // A finger swipes the list row that holds the view aside.
                View swiped = (View) swipedHit;
                if (swiped == null) {
                    throw new AssertionError("nothing to swipe: " + arg);
                }
                support.Screens.swipeRow(swiped);
                break;
            case "back":
                // A showing dialog of the screen takes Back first.
                android.app.Dialog top = topDialog();
                if (top != null) {
                    top.onBackPressed();
                    break;
                }
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "tab":
                BottomNavigationView bar = findBar(current.getWindow().getDecorView());
                for (int i = 0; i < bar.getMenu().size(); i++) {
                    if (arg.equals(String.valueOf(i)) || arg.equals(String.valueOf(bar.getMenu().getItem(i).getTitle()))) {
                        bar.setSelectedItemId(bar.getMenu().getItem(i).getItemId());
                    }
                }
                break;
            case "fingerprint":
                // The enrolled finger on the reader: the showing biometric prompt (or the fingerprint sheet's reader) reports a match.
                if (org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null) {
                    org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else {
                    org.robolectric.shadows.ShadowFingerprintManager reader = org.robolectric.shadow.api.Shadow.extract(current.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
                    reader.authenticationSucceeds();
                }
                break;
            case "open":
                // The system hands a link to the app's activity whose intent filter takes it, and the new task that
                // the app then starts replaces the screens (support.Tasks, as the tests' links); else the browser takes it.
                ActivityController<? extends Activity> taken = support.Tasks.open(controller, arg, shown);
                if (taken == null) {
                    browse(arg);
                } else if (taken != controller) {
                    if (shown.isEmpty()) {
                        asked.clear();
                    }
                    controller = taken;
                    current = taken.get();
                }
                break;
            case "mail":
                // The user's mail app: the link in the last mail that the stand-in sent is opened as a link.
                step("open " + server.mailLink);
                break;
            case "wait":
                // Calls to the stand-in finish on their own threads; their answers are posted to the main looper.
                for (int i = 0; i < 40; i++) {
                    idle();
                    sleep(50);
                    // The screen's clock moves on too, so animations (a list's new rows fading in) finish.
                    support.StandIn.idleFor(50);
                }
                break;
            case "pay":
                pay(arg);
                break;
            case "enter":
                // The keyboard's action key on the field: the action that the field asks for (search, done …).
                TextView keyed = (TextView) find(arg);
                keyed.onEditorAction(keyed.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            case "allow":
            case "deny":
                // The system's permission dialog: the user's answer to the screen's pending request.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(current).getLastRequestedPermission();
                int[] answers = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(answers, parts[0].equals("allow")
                        ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
                if (parts[0].equals("allow")) {
                    Shadows.shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                }
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
                break;
            case "scan":
                // The device's camera and decoder: the scanner that the screen has open reads a code that holds the value.
                if (!com.google.mlkit.vision.codescanner.GmsBarcodeScanner.read(arg) && !support.Camera.read(current, arg)) {
                    throw new AssertionError("no scanner is open to read " + arg);
                }
                break;
            default:
                throw new AssertionError("unknown step: " + line);
        }
        idle();
    }

    /**
     * The payment page's part (a browser's, or the Vipps app's): the page that the app loaded in its
     * WebView, else the one the Vipps intent names, is fetched, its "Betal" link ("Avbryt" with
     * {@code pay cancel}) followed to the return URL, and that handed to the WebView's client.
     */
    private void pay(String how) {
        android.webkit.WebView web = null;
        for (Object view : views(current.getWindow().getDecorView())) {
            web = view instanceof android.webkit.WebView ? (android.webkit.WebView) view : web;
        }
        String page = web == null ? null : Shadows.shadowOf(web).getLastLoadedUrl();
        if (page == null && otherApp != null) {
            page = otherApp.getQueryParameter("url");
        }
        try {
            String html = new String(new java.net.URL(page).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a href=\"([^\"]*)\">" + (how.equals("cancel") ? "Avbryt" : "Betal") + "<").matcher(html);
            if (!link.find()) {
                throw new AssertionError("no payment link on " + page + ": " + html);
            }
            java.net.HttpURLConnection answer = (java.net.HttpURLConnection) new java.net.URL(link.group(1)).openConnection();
            answer.setInstanceFollowRedirects(false);
            String back = answer.getHeaderField("Location");
            System.out.println("--- payment page: " + answer.getResponseCode() + " to " + back);
            if (!Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back)) {
                web.loadUrl(back);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>(List.of(root));
        for (int i = 0; i < all.size(); i++) {
            for (int j = 0; all.get(i) instanceof ViewGroup && j < ((ViewGroup) all.get(i)).getChildCount(); j++) {
                all.add(((ViewGroup) all.get(i)).getChildAt(j));
            }
        }
        return all;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void idle() {
        for (int i = 0; i < 20; i++) {
            support.StandIn.idle();
        }
        // A finished screen gives the one under it back.
        while (current.isFinishing() && !shown.isEmpty()) {
            Activity finished = current;
            controller.pause().stop().destroy();
            controller = shown.pop();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = asked.pop();
            if (started.requestCode >= 0) {
                // Started for a result: the screen under it gets the finished one's result.
                Shadows.shadowOf(controller.get()).receiveResult(started.intent,
                        Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
            }
            current = controller.restart().start().resume().get();
        }
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(current).getNextStartedActivityForResult();
        if (next != null && next.getComponent() == null) {
            // An implicit intent: the system hands it to the app's own activity that takes it, else to another app.
            ResolveInfo own = current.getPackageManager().resolveActivity(next, 0);
            if (own != null && own.activityInfo.packageName.equals(current.getPackageName())) {
                next.setClassName(own.activityInfo.packageName, own.activityInfo.name);
            }
        }
        if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(current.getPackageName()))) {
            // Another app's part: the start shows what the app hands it.
            Intent shown = Intent.ACTION_CHOOSER.equals(next.getAction()) && next.getParcelableExtra(Intent.EXTRA_INTENT) != null
                    ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
            otherApp = shown.getData();
            System.out.println("--- intent for another app: " + next.getAction() + (shown == next ? "" : " of " + shown.getAction())
                    + " data=" + shown.getData() + " type=" + shown.getType()
                    + " extras=" + (shown.getExtras() == null ? "{}" : bundle(shown.getExtras())));
        } else if (next != null) {
            // The system's part (support.Tasks): a new task replaces the screens of the old one; a single-top
            // activity on top takes the intent itself; else the new screen lies over the current one.
            ActivityController<? extends Activity> handed = support.Tasks.hand(controller, next, shown);
            if (handed != null) {
                if (shown.isEmpty()) {
                    asked.clear();
                }
                controller = handed;
                current = controller.get();
                return;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown.push(controller.pause().stop());
                asked.push(started);
                controller = Robolectric.buildActivity(type, next);
                current = support.ShownWindow.of(controller.setup()).get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A user scrolls to what a step names: where nothing shows it, the top window's list or scroll view (a Compose
     * list through its scroll action) is scrolled on a page at a time until it shows; a found view or node that lies
     * outside the screen is scrolled into it by its scrolling parents. Returns what was found, or null.
     */
    private Object reach(String idOrText, Object hit) {
        for (int page = 0; hit == null && page < 30 && scrollOn(windows().get(0)); page++) {
            hit = find(idOrText);
        }
        if (hit instanceof SemanticsNode) {
            SemanticsNode node = (SemanticsNode) hit;
            // As a Compose test's scroll-to: each scrolling node above it scrolls by what the node lies outside it.
            for (SemanticsNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll = SemanticsConfigurationKt.getOrNull(parent.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                if (scroll != null) {
                    androidx.compose.ui.geometry.Rect inner = node.getBoundsInRoot(), outer = parent.getBoundsInRoot();
                    float dx = inner.getLeft() < outer.getLeft() ? inner.getLeft() - outer.getLeft() : Math.max(0, inner.getRight() - outer.getRight());
                    float dy = inner.getTop() < outer.getTop() ? inner.getTop() - outer.getTop() : Math.max(0, inner.getBottom() - outer.getBottom());
                    if (dx != 0 || dy != 0) {
                        scroll.getAction().invoke(dx, dy);
                        support.StandIn.idleFor(50);
                    }
                }
            }
            View host = composeHosts.get(hit);
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
            int[] at = new int[2];
            host.getLocationInWindow(at);
            intoView(host, new android.graphics.Rect((int) bounds.getLeft() - at[0], (int) bounds.getTop() - at[1], (int) bounds.getRight() - at[0], (int) bounds.getBottom() - at[1]));
        } else if (hit instanceof View) {
            View view = (View) hit;
            intoView(view, new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
        }
        return hit;
    }

    /** Where the part of the view that a finger goes for (its centre) lies outside the screen, its scrolling parents scroll it in. */
    private void intoView(View view, android.graphics.Rect part) {
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.getLocalVisibleRect(seen) || !seen.contains(part.centerX(), part.centerY())) {
            view.requestRectangleOnScreen(part, true);
            support.StandIn.idleFor(50);
        }
    }

    /** Scrolls the first list or scroll view under root that can go further down on by most of its height; false where none can. */
    private boolean scrollOn(View root) {
        for (View view : views(root)) {
            if (view.isShown() && view instanceof ViewGroup && view.canScrollVertically(1)) {
                if (view instanceof android.widget.AbsListView) {
                    ((android.widget.AbsListView) view).scrollListBy(view.getHeight() * 2 / 3);
                } else {
                    view.scrollBy(0, view.getHeight() * 2 / 3);
                }
                support.StandIn.idleFor(50);
                return true;
            }
            if (view instanceof RootForTest && view.isShown()) {
                for (SemanticsNode node : nodes((RootForTest) view)) {
                    androidx.compose.ui.semantics.ScrollAxisRange range = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                    AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                    if (range != null && scroll != null && range.getValue().invoke() < range.getMaxValue().invoke()) {
                        scroll.getAction().invoke(0f, node.getBoundsInRoot().getHeight() * 2 / 3);
                        support.StandIn.idleFor(50);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A finger on the window at (x, y) in the view's window: down and up, dispatched through that window as a device
     * hands them, so touch listeners run; a click follows from them.
     */
    private void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The device's browser takes a web link that no activity of the app takes: it fetches the page, printed in short. */
    private static void browse(String url) {
        try {
            java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            int code = page.getResponseCode();
            java.io.InputStream body = code < 400 ? page.getInputStream() : page.getErrorStream();
            String text = body == null ? "" : new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            System.out.println("--- browser: " + code + " " + url + ": " + (text.length() > 200 ? text.substring(0, 200) + " …" : text));
        } catch (java.io.IOException e) {
            System.out.println("--- browser: " + url + ": " + e);
        }
    }

    /** A finger on a link word inside a text (a ClickableSpan) taps that link. */
    private boolean tapLink(String word) {
        for (View root : windows()) {
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(root));
            while (!views.isEmpty()) {
                View view = views.pop();
                if (view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
                    android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
                    for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                        if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) {
                            span.onClick(view);
                            return true;
                        }
                    }
                }
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    private static String bundle(android.os.Bundle extras) {
        StringBuilder text = new StringBuilder("{");
        for (String key : extras.keySet()) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=')
                    .append(extras.get(key) instanceof Object[] ? java.util.Arrays.toString((Object[]) extras.get(key)) : extras.get(key));
        }
        return text.append('}').toString();
    }

    /** The current screen's showing dialog or bottom sheet that lies on top, or null. */
    private android.app.Dialog topDialog() {
        android.app.Dialog top = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && windows().contains(dialog.getWindow().getDecorView())) {
                top = dialog;
            }
        }
        return top;
    }

    /** The windows a finger reaches, the top one first: the current screen's showing dialogs and bottom sheets, then the screen. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == current) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        // A popup over the screen (an autocomplete field's drop-down) lies on top of it all.
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            android.view.ViewGroup.LayoutParams params = window.getLayoutParams();
            if (params instanceof android.view.WindowManager.LayoutParams && window.isShown()
                    && ((android.view.WindowManager.LayoutParams) params).type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && ((android.view.WindowManager.LayoutParams) params).type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && window.getApplicationWindowToken() == current.getWindow().getDecorView().getWindowToken()) {
                roots.add(0, window);
            }
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** The view or Compose node with that id name or text, in the top window that has one. */
    private Object find(String idOrText) {
        int id = current.getResources().getIdentifier(idOrText, "id", current.getPackageName());
        if (id == 0) {
            id = current.getResources().getIdentifier(idOrText, "id", "no.syvavex");
        }
        for (View root : windows()) {
            if (id != 0 && root.findViewById(id) != null && root.findViewById(id).isShown()) {
                return root.findViewById(id);
            }
            List<Object> hits = new ArrayList<>();
            findText(root, idOrText, hits);
            // A finger goes for the word that takes a tap (a button) before a title with the same word.
            for (Object hit : hits) {
                if (tappable(hit)) {
                    return hit;
                }
            }
            if (!hits.isEmpty()) {
                return hits.get(0);
            }
        }
        return null;
    }

    private static boolean tappable(Object hit) {
        if (hit instanceof SemanticsNode) {
            for (SemanticsNode node = (SemanticsNode) hit; node != null; node = node.getParent()) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return true;
                }
            }
            return false;
        }
        for (View view = (View) hit; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable()) {
                return true;
            }
        }
        return false;
    }

    private void findText(View view, String text, List<Object> hits) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())) || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
            hits.add(view);
        }
        if (view instanceof RootForTest) {
            for (SemanticsNode node : nodes((RootForTest) view)) {
                if (words(node).contains(text)) {
                    hits.add(node);
                    composeHosts.put(node, view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findText(group.getChildAt(i), text, hits);
            }
        }
    }

    /** A Compose screen's nodes as its semantics tree gives them, each with its children's text merged in. */
    private static List<SemanticsNode> nodes(RootForTest root) {
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    /** A node's text, field text, content description and test tag, as a reader or a finger finds it. */
    private static List<String> words(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> words = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            texts.forEach(text -> words.add(text.getText()));
        }
        AnnotatedString field = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (field != null) {
            words.add(field.getText());
        }
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            words.addAll(descriptions);
        }
        String tag = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getTestTag());
        if (tag != null) {
            words.add(tag);
        }
        words.removeIf(String::isEmpty);
        return words;
    }

    private BottomNavigationView findBar(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BottomNavigationView bar = findBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    private void show(File out, String step) throws Exception {
        idle();
        View root = current.getWindow().getDecorView();
        // The screen is drawn before it is read: a Compose list lays out its rows as it draws.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        System.out.println("=== " + step + " (" + current.getClass().getSimpleName() + ")");
        print(root, "");
        // The showing dialogs of this screen lie over it: their views are printed, and drawn over the screen's middle.
        List<View> windows = windows();
        for (int i = windows.size() - 2; i >= 0; i--) {
            View top = windows.get(i);
            System.out.println("--- dialog");
            print(top, "");
            canvas.save();
            canvas.translate(Math.max(0, (root.getWidth() - top.getWidth()) / 2f), Math.max(0, (root.getHeight() - top.getHeight()) / 2f));
            top.draw(canvas);
            canvas.restore();
        }
        android.hardware.biometrics.BiometricPrompt prompt = org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt != null) {
            // The system's biometric prompt over the screen, waiting for a finger.
            System.out.println("--- biometric prompt \"" + prompt.getTitle() + "\" \"" + prompt.getSubtitle() + "\" \""
                    + prompt.getDescription() + "\" [" + prompt.getNegativeButtonText() + "]");
        }
        // A toast lies over the screen a moment; the system draws it, apart from the screen's windows.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("--- toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // The device log's lines from the Firebase stand-ins (analytics events, recorded exceptions).
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        for (org.robolectric.shadows.ShadowLog.LogItem item : logs.subList(logsShown, logs.size())) {
            if (item.tag.startsWith("Firebase")) {
                System.out.println("--- log " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
            }
        }
        logsShown = logs.size();
        File png = new File(out, String.format("%02d.png", shot++));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + text);
        }
        if (view instanceof RootForTest) {
            // A Compose screen: each node that has words or takes a tap.
            for (SemanticsNode node : nodes((RootForTest) view)) {
                List<String> words = words(node);
                boolean click = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
                if (!words.isEmpty() || click) {
                    System.out.println(indent + "  compose" + (click ? " (tap)" : "") + " \"" + String.join(" | ", words) + "\"");
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
