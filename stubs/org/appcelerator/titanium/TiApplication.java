// Stand-in for the Titanium SDK's application class: it keeps the app info and does nothing else.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication
	extends Application
{
	protected ITiAppInfo appInfo;

	protected void postAppInfo()
	{
	}

	protected void postOnCreate()
	{
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
