// Stand-in for the bootstrap of the Titanium module facebook (Facebook sign-in): a class to load by name, with no logic.
package facebook;

public final class FacebookBootstrap
{
}
