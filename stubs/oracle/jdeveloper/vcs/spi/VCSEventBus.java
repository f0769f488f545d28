// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSEventBus: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** Hands IDE events to the components on the bus; the stand-in host has none to hand (no editor saves files). */
public final class VCSEventBus
{
  public static void addToBus(VCSEBComponent component)
  {
  }

  public static void removeFromBus(VCSEBComponent component)
  {
  }
}
