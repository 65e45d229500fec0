package launcher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.free.fast.vpn.unblock.secure.proxy.app.App;
import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;
import com.flurry.android.FlurryAgent;
import com.unlimited.vpn.logic.VpnStateService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.server.ServerCache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import prefs.AppPreferences;
import server.ApiServer;

/**
 * Plays Android's part for the app under Robolectric, as a device would: the stand-in API server
 * on 127.0.0.1 with the app's requests sent to it, the bound VPN service, the launcher
 * activity, each activity the app starts (results handed back), the main looper and the app's
 * background work, taps on what the screen shows, and a text dump of the screen.
 */
public final class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The HTTP client the app made for itself.
     */
    private final OkHttpClient appClient = App.httpClient;
    public final ApiServer server;
    public final VpnStateService vpn;
    public final List<Entry> stack = new ArrayList<>();
    /**
     * Intents the app started for other apps (share, email, store, VPN consent...).
     */
    public final List<Intent> external = new ArrayList<>();
    private CharSequence lastToast;

    public static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean resumed = true;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    public Host(String dataDir) throws Exception {
        // The app's singletons outlive a test's application; each test starts from none.
        ServerCache.instance = null;
        AdManager.instance = null;
        AppPreferences.instance = null;
        AppOpenManager.showingAd = false;
        FlurryAgent.events.clear();
        server = new ApiServer(new File(dataDir), 0);
        redirect(server.url());
        vpn = Robolectric.buildService(VpnStateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnStateService.class), vpn.onBind(null));
    }

    /**
     * Sends every request of the app to the server at base (e.g. http://127.0.0.1:8080) instead of
     * the host in its url, with the same path and query.
     */
    public void redirect(String base) {
        HttpUrl target = HttpUrl.get(base);
        App.httpClient = appClient.newBuilder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
    }

    /**
     * Starts the activity the manifest names as launcher, as a user opening the app.
     */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, -1, null);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * Runs the main looper and lets background work finish until the screen stays the same.
     */
    public void settle() {
        String last = null;
        for (int i = 0, stable = 0; i < 1200 && stable < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            String now = screen(false);
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
    }

    /**
     * A tap on the view showing the text or having the id name, "back", or "relaunch" (every
     * activity closed, then the launcher started again, preferences kept).
     */
    public void tap(String what) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (what.equals("back")) {
            if (dialogShown) dialog.cancel();
            else top().onBackPressed();
        } else if (what.equals("relaunch")) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                close(stack.remove(i));
            }
            launch();
            return;
        } else {
            View view = dialogShown ? find(dialog.getWindow().getDecorView(), what) : null;
            if (view == null) view = find(top().getWindow().getDecorView(), what);
            if (view == null) throw new IllegalArgumentException("nothing shows \"" + what + "\"");
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
    }

    /**
     * The foreground activity and what it shows; with detail, the ticking chronometer too.
     */
    public String screen(boolean detail) {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("foreground: ").append(top == null ? "none" : top.getClass().getSimpleName()).append('\n');
        if (top != null) dump(top.getWindow().getDecorView(), sb, detail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("dialog:\n");
            dump(dialog.getWindow().getDecorView(), sb, detail);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (detail && toast != null && !toast.equals(lastToast)) {
            sb.append("toast: ").append(toast).append('\n');
        }
        return sb.toString();
    }

    public void print(String step) {
        System.out.println("== " + step + " ==\n" + screen(true));
        lastToast = ShadowToast.getTextOfLatestToast();
    }

    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            close(stack.remove(i));
        }
        server.stop();
    }

    private void start(Intent intent, int requestCode, Activity caller) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            System.out.println("started for another app: " + intent);
            if (requestCode >= 0) {
                // The other app's screen (here only the system's VPN consent) is accepted.
                shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
            }
            return;
        }
        for (Entry entry : stack) {
            if (entry.controller.get() == caller && entry.resumed && !caller.isFinishing()) {
                entry.controller.pause().stop();
                entry.resumed = false;
                caller.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.GONE);
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(new Entry(controller, intent, requestCode, caller));
            // The device shows the window of the activity in front.
            controller.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts what the app asked to start, closes what it finished and hands results back.
     */
    private void follow() {
        // Robolectric hands the most recent start first; they are started in the app's order.
        List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
        for (ShadowActivity.IntentForResult started; !stack.isEmpty()
                && (started = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            shadowOf(app).getNextStartedActivity();
            starts.add(0, started);
        }
        for (ShadowActivity.IntentForResult started : starts) {
            start(started.intent, started.requestCode, top());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (!activity.isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            close(entry);
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isFinishing()) {
                ShadowActivity finished = shadowOf(activity);
                shadowOf(entry.caller).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
            }
            Entry uncovered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (wasTop && uncovered != null && !uncovered.resumed && !uncovered.controller.get().isFinishing()) {
                uncovered.controller.restart().resume();
                uncovered.resumed = true;
                uncovered.controller.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
            }
        }
    }

    private static void close(Entry entry) {
        Activity activity = entry.controller.get();
        if (!activity.isDestroyed()) {
            if (entry.resumed) entry.controller.pause();
            entry.controller.stop().destroy();
        }
    }

    private static View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && what.contentEquals(((TextView) view).getText())) return view;
        if (view.getId() > 0 && what.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static void dump(View view, StringBuilder sb, boolean detail) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? idName(view) : null;
        String line = null;
        if (view instanceof TextView && ((TextView) view).length() > 0 && (detail || !(view instanceof Chronometer))) {
            line = "\"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof LottieAnimationView && ((LottieAnimationView) view).isAnimating()) {
            line = "animation playing";
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable drawable = ((ImageView) view).getDrawable();
            int res = shadowOf(drawable).getCreatedFromResId();
            line = "image " + (res > 0 ? view.getResources().getResourceEntryName(res) : "");
        }
        if (line != null) sb.append("  ").append(line).append(id != null ? " [" + id + "]" : "").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), sb, detail);
            }
        }
    }
}
