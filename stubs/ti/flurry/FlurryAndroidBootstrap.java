// Stand-in for the bootstrap of the Titanium module ti.flurry (Flurry analytics): a class to load by name, with no logic.
package ti.flurry;

public final class FlurryAndroidBootstrap
{
}
