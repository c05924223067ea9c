// Stand-in for the Titanium module ti.flurry (Flurry analytics): its onAppCreate hook keeps the application it is given.
package ti.flurry;

import org.appcelerator.titanium.TiApplication;

public final class FlurryAndroidModule
{
	private static TiApplication createdApp;

	public static void onAppCreate(TiApplication app)
	{
		createdApp = app;
	}

	public static TiApplication getCreatedApp()
	{
		return createdApp;
	}
}
