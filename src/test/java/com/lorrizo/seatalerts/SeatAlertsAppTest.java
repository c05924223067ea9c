/*
 * Launches the app's launcher activity under Robolectric and checks what start-up left behind: the
 * entry activity and application, the app info, the asset crypt, the external bootstraps on the V8
 * runtime, the module infos with their onAppCreate hooks, and the push permission. launch() runs
 * before every test, but the SDK classes keep their state in static fields, so the checks read the
 * newest values instead of assuming a clean slate. The bootstrap and module checks compare ordered
 * lists, so registration order is part of what is tested.
 */
package com.lorrizo.seatalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatAlertsAppTest
{
	private static final String PACKAGE = "com.lorrizo.seatalerts";

	private PackageManager packageManager;
	private Intent launcher;
	private Activity activity;

	@Before
	public void launch()
	{
		packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		// Resolves the launcher intent from the manifest; the first test reads its component to
		// prove which activity is the entry point.
		launcher = packageManager.getLaunchIntentForPackage(PACKAGE);
		// setup() takes the activity through create, start and resume, so all start-up work in the
		// application and activity has run before any assertion.
		activity = Robolectric.buildActivity(SeatAlertsActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherStartsSeatAlertsActivityInSeatAlertsApplication()
	{
		assertEquals(SeatAlertsActivity.class.getName(), launcher.getComponent().getClassName());
		assertFalse(activity.isFinishing());
		assertTrue(activity.getApplication() instanceof SeatAlertsApplication);
	}

	@Test
	public void appInfoIsSeatAlertsAppInfoWithThePackageAsId()
	{
		ITiAppInfo appInfo = ((TiApplication) activity.getApplication()).getAppInfo();
		assertTrue(appInfo instanceof SeatAlertsAppInfo);
		assertEquals(activity.getPackageName(), appInfo.getId());
	}

	@Test
	public void assetCryptIsInstalled()
	{
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
	}

	@Test
	public void startedRuntimeHoldsTheFiveBootstrapsInOrder()
	{
		// The cast throws ClassCastException if the started runtime is not a V8Runtime; the
		// instance is whichever runtime KrollRuntime.init received last.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Comparing entry lists rather than maps makes insertion order count, since the
		// LinkedHashMap keeps the order of the addExternalModule calls.
		assertEquals(List.of(
			Map.entry("ti.inappbilling", ti.inappbilling.InappbillingBootstrap.class),
			Map.entry("ti.flurry", ti.flurry.FlurryAndroidBootstrap.class),
			Map.entry("facebook", facebook.FacebookBootstrap.class),
			Map.entry("ti.goosh", ti.goosh.TiGooshBootstrap.class),
			Map.entry("ti.playservices", ti.playservices.PlayServicesBootstrap.class)
		), new ArrayList<>(runtime.getExternalModules().entrySet()));
	}

	@Test
	public void moduleInfosAreRegisteredAndHooksGetTheApplication()
	{
		// The list is static and grows with each launch, so only this launch's last five are read.
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
		List<String> registered = new ArrayList<>();
		// With fewer than five infos the start index goes negative and subList throws, which fails
		// the test.
		for (KrollModuleInfo info : infos.subList(infos.size() - 5, infos.size())) {
			// Id and version are joined by one space, so ti.goosh at 4.1.1 gives "ti.goosh 4.1.1".
			registered.add(info.getId() + " " + info.getVersion());
		}
		assertEquals(List.of("ti.inappbilling 5.0.0", "ti.flurry 3.0.0", "facebook 7.1.0", "ti.goosh 4.1.1",
			"ti.playservices 11.0.40"), registered);
		// assertSame checks identity: the hook must have received this very application object,
		// not just one of the same class.
		assertSame(activity.getApplication(), ti.flurry.FlurryAndroidModule.getCreatedApp());
		assertSame(activity.getApplication(), facebook.TiFacebookModule.getCreatedApp());
	}

	@Test
	public void pushPermissionIsDeclaredAtSignatureLevelAndUsed() throws Exception
	{
		// getPermissionInfo throws NameNotFoundException when the permission is not declared, and
		// the throws clause turns that into a test error.
		PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PACKAGE, permission.packageName);
		// getProtection strips the flag bits from protectionLevel, leaving only the base level to
		// compare.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		assertTrue(Arrays.asList(packageManager.getPackageInfo(PACKAGE, PackageManager.GET_PERMISSIONS)
			.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
		// The Manifest in this package and the UI module's Manifest must give the same permission
		// string.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
	}
}
