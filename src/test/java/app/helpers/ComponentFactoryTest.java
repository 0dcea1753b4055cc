/*
 * Drives ComponentFactory through its kinds against one container. Kind 0 must give the same
 * instance each time, and kinds 1 and 2 something else. Kind 3 must be an Executor whose tasks run
 * on the main looper. Kind 4 must wrap the container, and kinds 5 and 7 must share a registrar.
 * The test then checks the pass-through methods getComponents, invokeCallback and onReady.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.LibraryVersion;
import platform.UserAgentPublisher;

/** ComponentFactory makes components by type and passes registrar, invocation and token on. */
@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {

    @Test
    public void componentsByTypeRegistrarInvocationAndToken() {
        // Library "fire-core" version "20.1" should come back as the user agent "fire-core/20.1".
        ComponentContainer container = new ComponentContainer(new LibraryVersion("fire-core", "20.1"), "other");
        Object background = new ComponentFactory(0).createComponent(container);
        // Separate factory objects still return the same kind-0 instance.
        assertSame(background, new ComponentFactory(0).createComponent(container));
        assertNotSame(background, new ComponentFactory(1).createComponent(container));
        assertNotSame(background, new ComponentFactory(2).createComponent(container));
        assertNotSame(new ComponentFactory(1).createComponent(container), new ComponentFactory(2).createComponent(container));

        AtomicBoolean ran = new AtomicBoolean();
        ((Executor) new ComponentFactory(3).createComponent(container)).execute(() -> ran.set(Looper.myLooper() == Looper.getMainLooper()));
        // Runs the posted task; without this idle, ran would still be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());

        assertSame(container, ((FirebaseInstallationsRegistrar.Installations) new ComponentFactory(4).createComponent(container)).container);
        UserAgentPublisher publisher = (UserAgentPublisher) new ComponentFactory(7).createComponent(container);
        assertEquals("fire-core/20.1", publisher.getUserAgent());
        // Kinds 5 and 7 must hold the same registrar object.
        assertSame(publisher.registrar, ((UserAgentPublisher) new ComponentFactory(5).createComponent(container)).registrar);

        List list = Collections.singletonList("component");
        assertSame(list, new ComponentFactory(0).getComponents(() -> list));
        Invocation invocation = new Invocation();
        new ComponentFactory(0).invokeCallback(invocation);
        // The invocation must be queued in the shared pending set.
        assertTrue(SharedInstances.pending.contains(invocation));
        new ComponentFactory(0).onReady("token-1");
        // The token must reach the static in-memory storage.
        assertEquals("token-1", InMemoryTokenStorage.token);
    }
}
