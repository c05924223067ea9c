// Stand-in for the bootstrap of the Titanium module ti.playservices (Play services): a class to load by name, with no logic.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
