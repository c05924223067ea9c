// Stand-in for the bootstrap of the Titanium module ti.inappbilling (in-app billing): a class to load by name, with no logic.
package ti.inappbilling;

public final class InappbillingBootstrap
{
}
