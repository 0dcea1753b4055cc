/*
 * Supplies objects for several component-registry and SDK callback interfaces from one class, with
 * the int given to the constructor choosing what createComponent builds. getComponents hands back
 * whatever the registrar lists, invokeCallback queues the invocation in SharedInstances, and
 * onReady stores the token in InMemoryTokenStorage. The only shared state it touches is the static
 * VersionRegistrar.instance, which createComponent fills lazily on first use.
 */
package app.helpers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.List;
import java.util.Set;

public final class ComponentFactory implements ComponentCallback, platform.VersionProvider, components.InstanceFactory, INativeTokenGeneratorListener, IInvocationCallbackInvoker, components.RegistrarProcessor {

    /**
     * Fixed at construction; read only by createComponent, where 0 to 4 pick a branch and any
     * other value, negative ones included, takes the default branch.
     */
    public final int componentType;

    public ComponentFactory(int componentType) {
        this.componentType = componentType;
    }

    @Override
    public List getComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.addPending(invocation);
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.setToken(token);
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // The mapping is not in field order: type 1 reads ExecutorsRegistrar.c and type 2 reads
        // ExecutorsRegistrar.b, so renumbering cases changes which object each registration gets.
        switch (this.componentType) {
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return ExecutorsRegistrar.c.get();
            case 2:
                return ExecutorsRegistrar.b.get();
            case 3:
                return executors.MainThreadExecutor.INSTANCE;
            case 4:
                return FirebaseInstallationsRegistrar.createInstallations(container);
            default:
                // Collects every LibraryVersion registered in the container; the set is passed on
                // as is, so an empty set still yields a publisher.
                Set versions = container.setOf(platform.LibraryVersion.class);
                platform.VersionRegistrar versionRegistrar = platform.VersionRegistrar.instance;
                // Double-checked creation: the unlocked read skips the lock once an instance
                // exists, and the second read under the class lock keeps two racing threads from
                // each building one, so all callers share the first instance.
                if (versionRegistrar == null) {
                    synchronized (platform.VersionRegistrar.class) {
                        versionRegistrar = platform.VersionRegistrar.instance;
                        if (versionRegistrar == null) {
                            versionRegistrar = new platform.VersionRegistrar(0);
                            platform.VersionRegistrar.instance = versionRegistrar;
                        }
                    }
                }
                // A new publisher is built on every call in this branch, but each one wraps the
                // same shared registrar.
                return new platform.UserAgentPublisher(versions, versionRegistrar);
        }
    }
}
