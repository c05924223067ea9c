/*
 * Plugs into the Titanium asset helper as its AssetCrypt, the hook the SDK asks for an asset's
 * decoded contents by path.
 */
package com.lorrizo.seatalerts;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's encrypted assets are not part of this project, so this crypt holds no asset and decodes
 * nothing: every path reads as absent.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
