/*
 * Holds the app's cloud-message permission name as a compile-time string constant.
 */
package com.lorrizo.seatalerts;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.lorrizo.seatalerts.permission.C2D_MESSAGE";
    }
}
