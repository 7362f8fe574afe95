/*
 * Test helpers that drive the app under Robolectric with a paused main looper. Each step advances
 * the looper's clock and also sleeps in real time, so work on the app's background threads can
 * finish and post back. Screens change only by hand: next turns the latest started intent into a
 * live activity. The other helpers tap views, hand back results, wait on conditions and read what
 * is shown.
 */
package com.zenmefen.witpark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Moves through the app as Android would: runs the main looper while the app's own threads work, and creates the
 * activity that the current one starts.
 */
public final class Screens {

    /** Creates and shows the activity the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Requires an explicit component; the class is loaded by name and must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks its startup posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The app screen the app starts next (within 10 s), created and shown; null if it starts none. Intents for other
     * apps (the system's permission dialog, settings) are passed over.
     */
    public static Activity next() throws Exception {
        // Each of the 200 rounds adds 50 ms of looper time and 50 ms of real sleep, which bounds
        // the wait.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each intent read is taken off the queue, so an implicit one with no component is
            // dropped, not retried.
            if (intent != null && intent.getComponent() != null) {
                return launch(intent);
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper while the app's own threads work until done holds (within 10 s); false if it never does. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Lets ButtonUtils' one-second guard against a double tap pass before the next screen change, as a person does. */
    public static void pace() throws InterruptedException {
        Thread.sleep(1000);
        // Sleeps in real time and then advances the looper's clock, so a one-second window has
        // passed on either clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view and returns the text of the toast the app answers with (within 10 s; null if none). */
    public static String tap(View view) throws InterruptedException {
        // Clearing first keeps an earlier toast from being returned as this tap's answer.
        ShadowToast.reset();
        view.performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            // idle runs only the tasks already due and leaves the clock where it is.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Hands the result the finished child set back to the parent that started it for a result, and returns the text
     * of the toast the app answers with (within 10 s; null if none).
     */
    public static String result(Activity parent, Activity child) throws InterruptedException {
        ShadowToast.reset();
        // The child's starting intent lets the parent match it with the request it made.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of that id (NO_ID: the row itself) in the list's row at that adapter position (a header is 0), once the list shows that row (within 10 s). */
    public static View row(RecyclerView list, int position, int id) throws InterruptedException {
        until(() -> {
            // A fixed 1080×4000 px measure and layout make the list bind rows even without a
            // window; this repeats because the data may arrive later.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == View.NO_ID ? row : row.findViewById(id);
    }

    /** The texts of every text view shown under the view, one a line. */
    public static String texts(View view) {
        // A hidden view and everything beneath it add nothing.
        if (!view.isShown()) return "";
        // Buttons and edit texts count too, since they are text views.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Presses the keys of an on-screen keyboard (buttons labelled with one character each), one per character. */
    public static void typeKeys(Activity activity, String text) {
        for (char c : text.toCharArray()) {
            key(activity.findViewById(android.R.id.content), String.valueOf(c)).performClick();
        }
    }

    private static Button key(View view, String text) {
        // Only a shown Button whose whole text equals the character matches.
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            // The last child is searched first, so of two matches the one drawn on top wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                Button key = key(((ViewGroup) view).getChildAt(i), text);
                if (key != null) return key;
            }
        }
        return null;
    }
}
