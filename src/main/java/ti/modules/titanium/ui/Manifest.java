/*
 * Repeats the app's permission constant inside the Titanium UI package.
 */
package ti.modules.titanium.ui;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.lorrizo.seatalerts.permission.C2D_MESSAGE";
    }
}
