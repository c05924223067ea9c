// Stand-in for the bootstrap of the Titanium module ti.goosh (GCM push): a class to load by name, with no logic.
package ti.goosh;

public final class TiGooshBootstrap
{
}
