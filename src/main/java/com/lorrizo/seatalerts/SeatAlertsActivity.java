/*
 * Root activity for the app; all its behaviour is inherited from TiRootActivity.
 */
package com.lorrizo.seatalerts;

import org.appcelerator.titanium.TiRootActivity;

public final class SeatAlertsActivity
	extends TiRootActivity
{
}
