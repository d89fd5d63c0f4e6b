// Starts the game on Robolectric, doing the parts of Android, the ad SDK and the native game.
package com.mirimex.pimplepopper.seasons.adfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;
import com.torletor.Screenshoot;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs as a test so that Robolectric supplies the Android framework. The optional system
 * properties screenshot and ean choose which extra steps run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void start() throws Exception
	{
		// Sends the log to the console so that the run can be followed.
		ShadowLog.stream = System.out;
		PimplePopperSeason activity = Robolectric.buildActivity(PimplePopperSeason.class).setup().get();
		// Takes the first child of the content view as the banner, which is where
		// PimplePopperSeasonTest expects it.
		MoPubView banner = (MoPubView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Started " + PimplePopperSeason.getActivity() + " with banner " + banner);
		// Hands the banner to the activity's custom-event hook, which the other test expects to
		// log a refresh.
		activity.gsBannerCustomEvent(banner);
		String screenshot = System.getProperty("screenshot");
		if (screenshot != null)
		{
			// Places the given image at screenshot.png in the writable path, the same file
			// ScreenshootTest writes before it calls takeScreenShot.
			Files.copy(Paths.get(screenshot), Paths.get(Cocos2dxHelper.getCocos2dxWritablePath(), "screenshot.png"),
					StandardCopyOption.REPLACE_EXISTING);
			Screenshoot.takeScreenShot("");
			// The started activity carries the share intent under EXTRA_INTENT, so it is unwrapped
			// before printing.
			Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("Shared " + share.getType() + " " + share.getExtras());
		}
		String ean = System.getProperty("ean");
		if (ean != null)
		{
			activity.openEAN(ean);
			// Robolectric queues each started intent, and this takes the one that openEAN
			// produced.
			Intent view = shadowOf(activity).getNextStartedActivity();
			System.out.println("Started " + view.getAction() + " " + view.getData());
		}
	}
}
