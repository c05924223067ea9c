/*
 * Supplies fixed app metadata to the Titanium runtime; every getter returns a constant, so values
 * change only by editing this class.
 */
package com.lorrizo.seatalerts;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SeatAlertsAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public SeatAlertsAppInfo(TiApplication app)
	{
	}
	
	@Override
	public String getDeployType()
	{
		// Hard-coded, so every build reports a production deploy type whatever it was built for.
		return "production";
	}
	
	@Override
	public String getId()
	{
		return "com.lorrizo.seatalerts";
	}
	
	@Override
	public String getName()
	{
		return "Seat Alerts";
	}
	
	@Override
	public String getVersion()
	{
		return "1.93.0";
	}
	
	@Override
	public String getPublisher()
	{
		return "Example Corp";
	}
	
	@Override
	public String getUrl()
	{
		return "http://www.publisher.example";
	}
	
	@Override
	public String getCopyright()
	{
		return "2018 Example Corp";
	}
	
	@Override
	public String getDescription()
	{
		return "Seat Alerts - Airplane Seat Monitoring and Alerting";
	}
	
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}
	
	@Override
	public boolean isAnalyticsEnabled()
	{
		// Returns true unconditionally, so analytics stays enabled in every build.
		return true;
	}
	
	@Override
	public String getGUID()
	{
		return "<APP_GUID>";
	}
	
	@Override
	public boolean isFullscreen()
	{
		return false;
	}
	
	@Override
	public String getBuildType()
	{
		return "";
	}
}
