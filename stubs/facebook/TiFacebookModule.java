// Stand-in for the Titanium module facebook (Facebook sign-in): its onAppCreate hook keeps the application it is given.
package facebook;

import org.appcelerator.titanium.TiApplication;

public final class TiFacebookModule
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
