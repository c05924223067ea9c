/*
 * Boots the Titanium application: after base setup and posting app info, it installs an asset
 * decryptor, registers five native module bootstraps with a new V8 runtime, then starts that
 * runtime. It then records descriptive info for each module and calls two modules' static
 * onAppCreate hooks by reflection. Any failure in registration or a hook is logged and rethrown as
 * a RuntimeException, so creation stops instead of going on with a partial module set.
 */
package com.lorrizo.seatalerts;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class SeatAlertsApplication
	extends TiApplication
{
	private static final String TAG = "SeatAlertsApplication";
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		// appInfo is inherited from TiApplication and is set before postAppInfo runs, so that call
		// has this app's metadata.
		appInfo = new SeatAlertsAppInfo(this);
		postAppInfo();
		
		// The decryptor is installed before the runtime is created and initialised below.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		
		// Register the native module bootstraps with the V8 runtime before it starts
		V8Runtime v8Runtime = new V8Runtime();
		try {
			// Class.forName loads the bootstrap by name, so a module missing from the build fails
			// here with ClassNotFoundException. That checked exception is wrapped in a
			// RuntimeException, while a RuntimeException is rethrown as is. The same pattern
			// repeats for each module.
			v8Runtime.addExternalModule("ti.inappbilling", (Class) Class.forName("ti.inappbilling.InappbillingBootstrap"));
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Failed to add external module: " + "ti.inappbilling" + "." + "InappbillingBootstrap");
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		try {
			v8Runtime.addExternalModule("ti.flurry", (Class) Class.forName("ti.flurry.FlurryAndroidBootstrap"));
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Failed to add external module: " + "ti.flurry" + "." + "FlurryAndroidBootstrap");
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		try {
			v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Failed to add external module: " + "facebook" + "." + "FacebookBootstrap");
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		try {
			v8Runtime.addExternalModule("ti.goosh", (Class) Class.forName("ti.goosh.TiGooshBootstrap"));
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Failed to add external module: " + "ti.goosh" + "." + "TiGooshBootstrap");
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Failed to add external module: " + "ti.playservices" + "." + "PlayServicesBootstrap");
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		// Init runs only after all five bootstraps are registered with this runtime.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"inappbilling",
			"ti.inappbilling",
			"3bdb4cb3-765b-41cc-8268-d8deb35ece07",
			"5.0.0",
			"In-App Billing Module",
			"Sam Doe (Example Studio) and Alex Roe",
			"Apache License, Version 2.0",
			"Copyright (c) 2010-2016 by Appcelerator,  Inc."
		));
		// Modules may hook application creation through a static onAppCreate(TiApplication)
		try {
			// The hook is a static method taking TiApplication, so invoke gets a null receiver. A
			// missing class, a missing method or an exception inside the hook all land in the
			// catch.
			Class<?> clazz = Class.forName("ti.flurry.FlurryAndroidModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Error invoking: " + "ti.flurry.FlurryAndroidModule" + "." + "onAppCreate" + "()");
			// Reflection wraps the hook's own exception in InvocationTargetException. Unwrapping
			// it rethrows the module's original RuntimeException unchanged, while a checked cause
			// is wrapped again.
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"flurry_android",
			"ti.flurry",
			"cb18a7d2-baa4-4c0d-a0b1-b07b8676f2ec",
			"3.0.0",
			"Flurry event reporting module",
			"Chris Poe",
			"Apache License, Version 2.0",
			"Copyright (c) 2010-2014 by Appcelerator, Inc."
		));
		try {
			// A failure in this hook skips every registration after it, because the rethrow ends
			// onCreate.
			Class<?> clazz = Class.forName("facebook.TiFacebookModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable ex) {
			Throwable cause = ex;
			Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
			if (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			if (!(cause instanceof RuntimeException)) cause = new RuntimeException(cause);
			throw (RuntimeException) cause;
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Facebook",
			"facebook",
			"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
			"7.1.0",
			"facebook",
			"Pat Moe and Lee Q. R. (Appcelerator)",
			"Apache License Version 2.0",
			"Copyright (c) 2014 by Pat Moe, Copyright (c) 2009-present by Appcelerator"
		));
		// The last two modules get metadata only; no onAppCreate hook is called for them.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"ti.goosh",
			"ti.goosh",
			"5ad17cbc-1fed-4f20-8f27-6d1baa49ea9f",
			"4.1.1",
			"ti.goosh",
			"Dana Loe",
			"MIT",
			"Copyright (c) 2016 by Caffeina"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"11.0.40",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017 by Axway Appcelerator"
		));
	}
	
	/**
	 * Empty body, so no custom-module check runs against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
