// Stand-in for Firebase's installations registrar: makes the installations component over a container.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {

    public static Installations createInstallations(ComponentContainer container) {
        return new Installations(container);
    }

    /** The installations component: works over the container it was made from. */
    public static final class Installations {
        public final ComponentContainer container;

        Installations(ComponentContainer container) {
            this.container = container;
        }
    }
}
