// Stand-in for Firebase's installations registrar: makes the installations component over a container.
package com.google.firebase.installations;

import androidx.appcompat.widget.m4_2;

public class FirebaseInstallationsRegistrar {

    public static Installations a(m4_2 container) {
        return new Installations(container);
    }

    /** The installations component: works over the container it was made from. */
    public static final class Installations {
        public final m4_2 container;

        Installations(m4_2 container) {
            this.container = container;
        }
    }
}
