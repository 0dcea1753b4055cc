/*
 * Exercises the events package's helpers and small runnable tasks under Robolectric. Each task is
 * run directly with run() or reached through a listener callback. The shared got list collects
 * every callback, receiver call and result string, so each test can assert the exact order of
 * effects. Work posted to the paused main looper is advanced with later, and state is read through
 * the tested classes' fields and static accessors.
 */
package com.ironsource.adqualitysdk.sdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad-quality SDK's event code and tasks over its core's stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class EventTasksTest {
    /**
     * The Robolectric application context, handed to every class below that needs a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * idleFor moves the main looper's clock forward and runs each task due by then, so later(0)
     * runs only tasks that are already due.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void regexUtils() throws Exception {
        // With a capture group, the test expects group 1 of the first match: "id=42;id=7" gives
        // "42", not "7".
        assertEquals("42", RegexUtils.findFirst("id=42;id=7", "id=(\\d+)", false));
        // Without a group, the whole match comes back.
        assertEquals("id=42", RegexUtils.findFirst("id=42", "id=\\d+", false));
        assertNull(RegexUtils.findFirst("none", "id=\\d+", false));
        JSONArray patterns = new JSONArray(Arrays.asList("x=(\\d+)", "id=(\\d+)"));
        // "x=(\\d+)" finds nothing, so the second pattern answers with "42".
        assertEquals("42", RegexUtils.findFirst("id=42", patterns, false));
        assertNull(RegexUtils.findFirst("none", patterns, false));
        assertEquals(Arrays.asList("42", "7"), RegexUtils.findAll("id=42;id=7", "id=(\\d+)"));
        // The expected order "1", "42", "7" shows results are gathered pattern by pattern (all x=
        // matches, then all id= matches), not in text order.
        assertEquals(Arrays.asList("1", "42", "7"), RegexUtils.findAll("id=42;x=1;id=7", patterns));
        assertTrue(RegexUtils.isWithinLength("abc", 3));
        assertFalse(RegexUtils.isWithinLength("abcd", 3));
        // An empty string fails even though its length is under the limit; a length of 1 to 3
        // passes.
        assertFalse(RegexUtils.isWithinLength("", 3));
        assertEquals("file", RegexUtils.removeSuffix("file.txt", ".txt"));
    }

    @Test
    public void requestTrackerAndItsTasks() {
        RequestTracker tracker = new RequestTracker();
        tracker.addTask("a");
        tracker.addTask("b");
        // $1 registers a result callback for task "a" and $5 a finish callback for "b"; each
        // should fire only for its own task.
        new RequestTracker$1(tracker, "a", result -> got.add("result " + result.value)).run();
        new RequestTracker$5(tracker, "b", name -> got.add("finished " + name)).run();
        // $4 delivers a finished result for "a", which reaches the result callback as "result ok".
        new RequestTracker$4(tracker, "a", new CallResult("ok", null), false).run();
        assertEquals("ok", tracker.getResult("a"));
        assertNull(tracker.getResult("b"));
        // "b" has no result yet, so the tracker is not all finished.
        assertFalse(tracker.allFinished());
        new RequestTracker$4(tracker, "b", new CallResult("fine", null), false).run();
        assertTrue(tracker.allFinished());
        assertEquals(Arrays.asList("result ok", "finished b"), got);
        // $2 shuts the tracker down: its task map becomes null and stored results are gone.
        new RequestTracker$2(tracker).run();
        assertNull(RequestTracker.getTasks(tracker));
        assertNull(tracker.getResult("a"));
        // A result arriving after shutdown must not throw.
        new RequestTracker$4(tracker, "a", new CallResult("late", null), false).run();
        // Once shut down, a new task is not kept and nothing is left running.
        tracker.addTask("c");
        assertNull(tracker.getResult("c"));
        assertTrue(tracker.allFinished());
    }

    @Test
    public void eventTasksAndListeners() throws Exception {
        JSONObject event = new JSONObject().put("k", 1);
        // Every receiver gets the same event object, in list order.
        new EventDispatchTask(Arrays.<EventReceiver>asList(got::add, got::add), event).run();
        assertEquals(Arrays.asList(event, event), got);

        ActivityEventDispatcher dispatcher = new ActivityEventDispatcher(context);
        new EventForwarder(dispatcher).onEventReceived("tap", Collections.singletonList("v"));
        // Two entries are sent at once; the test expects a third to be posted to the main looper.
        assertEquals(Arrays.asList("tap:true:false:[v]", "tap:false:false:[v]"), dispatcher.sent);
        // later(0) runs that posted send.
        later(0);
        assertEquals("tap:false:true:[v]", dispatcher.sent.get(2));
        // A long click runs the action built for its view, with the dispatcher's context.
        View view = new View(context);
        // The factory gets the context, the dispatcher and the clicked view in a list, and returns
        // the Runnable to run; onViewClick must return true.
        assertTrue(new ViewLongClickListener(dispatcher, (actionContext, actionDispatcher, views) -> () -> got.add(
                Arrays.asList(actionContext, actionDispatcher, views))).onViewClick(view));
        // Index 2, because got already holds the two events from the dispatch above.
        assertEquals(Arrays.asList(context, dispatcher, Collections.singletonList(view)), got.get(2));

        // Stored, handed to the receivers, then the reload flushes the store.
        AdEventManager manager = new AdEventManager();
        manager.receivers.add(got::add);
        got.clear();
        new EventGeneratedListener(manager).onEventGenerated(event);
        assertEquals(Collections.singletonList(event), got);
        assertTrue(manager.events.isEmpty());

        // Stored and posted to the events URL; with none set the answer is an error, on the main looper.
        AppConfig.getInstance().eventsUrl = null;
        ResponseListener listener = new ResponseListener() {
            public void onResult(Response response) {
                got.add("result " + response.getStatus().getCode());
            }

            public void onError(Response response, String message) {
                got.add("error " + response);
            }
        };
        EventChainListener chain = new EventChainListener(manager, new JSONArray(), new ArrayList(), listener);
        chain.onEventGenerated(event);
        assertEquals(Collections.singletonList(event), manager.events);
        // The error answer is posted to the main looper, so it arrives only here, with a null
        // response.
        later(0);
        // ResultTask hands the 200 response through the chain task to the listener's onResult.
        new ResultTask(new EventChainTask(chain), new Response(200, "")).run();
        new FinishTask(() -> got.add("finished")).run();
        assertEquals(Arrays.asList(event, "error null", "result 200", "finished"), got);

        List<String> calls = new ArrayList<>();
        JSONObject json = new JSONObject();
        // The proxy records, for each call, the method name, whether the first argument is the
        // very same json object, and the remaining arguments; it always returns null.
        Listener handler = (Listener) Proxy.newProxyInstance(Listener.class.getClassLoader(),
                new Class<?>[]{Listener.class}, (proxy, method, args) -> calls.add(method.getName() + (args[0] == json) + Arrays.asList(args).subList(1, args.length)) ? null : null);
        for (Runnable call : new Runnable[]{new JsonCallA(handler, json, 1, 2), new JsonCallB(handler, json, 1, 2, 3),
                new JsonCallC(handler, json, 1, 2), new JsonCallD(handler, json, 1, 2), new JsonCallE(handler, json, 1, 2, 3),
                new JsonCallG(handler, json, 1, 2, 3), new JsonCallI(handler, json, 1, 2), new JsonCallJ(handler, json, 1, 2)}) {
            call.run();
        }
        // Each JsonCall letter is expected to call the handle method of the same letter with its
        // own arguments.
        assertEquals(Arrays.asList("handleAtrue[1, 2]", "handleBtrue[1, 2, 3]", "handleCtrue[1, 2]", "handleDtrue[1, 2]",
                "handleEtrue[1, 2, 3]", "handleGtrue[1, 2, 3]", "handleItrue[1, 2]", "handleJtrue[1, 2]"), calls);
    }

    @Test
    public void connectionManagerTasks() {
        ConnectionManager manager = new ConnectionManager(context);
        // Two pending runnables are queued before the connection is ready.
        ConnectionManager.getPending(manager).add(() -> got.add("first"));
        ConnectionManager.getPending(manager).add(() -> got.add("second"));
        // onReady runs the queued work in order and empties the queue.
        new ConnectionManager$3(manager).onReady();
        assertTrue(ConnectionManager.getPending(manager).isEmpty());
        // $5$2 passes only the JSON string to its consumer; the key is not recorded.
        new ConnectionManager$5$2(got::add, "key", "{\"a\":1}").run();
        assertEquals(Arrays.asList("first", "second", "{\"a\":1}"), got);
    }

    @Test
    public void screenStateHandlerAndTask() {
        AdEventManager manager = new AdEventManager();
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        manager.monitor = monitor;
        // Here state 1 is allowed and restarts the monitor at once, while state 2 on the
        // background handler waits for screenDelay.
        manager.allowedStates.add(1);
        manager.screenDelay = 5000;
        ScreenStateHandler background = new ScreenStateHandler(manager, false);
        background.onStateChanged(1);
        later(0);
        assertEquals(1, monitor.restarts);
        background.onStateChanged(2);
        // 3000 ms into the first 5000 ms wait.
        later(3000);
        // A new state replaces the one still waiting: only the new one's delay counts.
        background.onStateChanged(2);
        // 7999 ms after the first post, well past its 5000 ms, yet there is no restart, so the
        // first post was cancelled.
        later(4999);
        assertEquals(1, monitor.restarts);
        // Exactly 5000 ms after the second post, the restart runs.
        later(1);
        assertEquals(2, monitor.restarts);
        // The foreground handler restarts for state 2 without waiting.
        new ScreenStateHandler(manager, true).onStateChanged(2);
        later(0);
        assertEquals(3, monitor.restarts);

        // A failed restart is logged and retried after the screen delay.
        manager.monitor = null;
        background.onStateChanged(1);
        later(0);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof NullPointerException));
        manager.monitor = monitor;
        // The retry 5000 ms later finds the monitor again and counts the fourth restart.
        later(5000);
        assertEquals(4, monitor.restarts);
    }

    @Test
    public void sdkCoreTasks() throws Exception {
        AppConfig config = AppConfig.getInstance();
        // The 1000 ms delay that each later(1000) below matches.
        config.delay = 1000;
        // Cleared so that the single listener added by $16 can be counted at the end.
        config.listeners.clear();
        SdkCore core = new SdkCore(null);
        // The "net" section that $3 copies into the settings cache.
        core.config = new JSONObject("{\"net\":{\"v\":2}}");
        Map<String, Object> settings = new HashMap<>();
        Runnable callback = () -> got.add("callback");

        // Not cached yet: the settings are filled and cached, and loaded after the delay.
        new SdkCore$3(core, "net", context, "Net", null, settings, callback).run();
        assertEquals(2, SdkCore.getSettingsCache(core).get("net").getInt("v"));
        assertNull(core.settings);
        later(1000);
        // assertSame: the loaded settings are the very map that was passed in, not a copy.
        assertSame(settings, core.settings);
        // Cached: the setting is sent; only while the loop runs do the settings load again after the delay.
        SdkCore$3 cached = new SdkCore$3(core, "net", context, "Net", null, settings, callback);
        core.settings = null;
        // Without a running loop, nothing loads even after the delay.
        new SdkCore$3$5(cached).run();
        later(1000);
        assertNull(core.settings);
        SdkCore.startLoop(core);
        cached.run();
        later(1000);
        assertSame(settings, core.settings);
        assertEquals(Arrays.asList("callback", "callback"), got);

        new SdkCore$7(new CallResult("result", got::add)).run();
        new SdkCore$8(() -> got.add("ran")).run();
        new SdkCore$9(core, () -> got.add("ready"), context).run();
        assertTrue(core.ready);
        new SdkCore$10(core, context, "net", null, "Other", "url", null, new SdkCore$8(() -> got.add("sent"))).run();
        new SdkCore$14(core, context, Arrays.asList("A", "B"), Arrays.asList("net", "x"),
                new SdkCore$8(() -> got.add("all sent"))).run();
        assertEquals(Arrays.asList("Net", "Other"), core.sent);
        later(1000);
        new SdkCore$15(core, "NetX", context, new Request("u"), new SdkCore$8(() -> got.add("netx sent"))).run();
        // The tracker key is "netx" for the name "NetX", and the task is still running until the
        // looper idles.
        assertTrue(RequestTracker.getTask(SdkCore.getTracker(core), "netx").isRunning());
        later(0);
        // A and B from $14 appear only after the delay; netx appears after the posted step.
        assertEquals(Arrays.asList("Net", "Other", "A", "B", "netx"), core.sent);
        assertEquals(Arrays.asList("callback", "callback", "result", "ran", "ready", "sent", "all sent", "netx sent"), got);

        // $12 toggles the loop; $16 applies the config, loads the settings, restarts a running loop, listens.
        new SdkCore$12(core).run();
        assertFalse(SdkCore.isRunning(core));
        new SdkCore$12(core).run();
        assertTrue(SdkCore.isRunning(core));
        // Taken before $16 so that its single restart of the running loop can be counted.
        int starts = core.loopStarts;
        core.settings = null;
        new SdkCore$16(core, context, settings).run();
        assertSame(config.getConfig(), core.config);
        assertSame(settings, core.settings);
        assertEquals(starts + 1, core.loopStarts);
        assertEquals(1, config.listeners.size());
    }
}
