/*
 * Checks Screenshoot against real files under /sdcard. Each call is expected to save a numbered
 * photo from the screenshot.png in the writable path and record the last number used in a counter
 * file. It then starts a chooser around an image/png share. When the photo or the counter can't be
 * written, nothing is started. A second test checks that the counter reads as an integer and falls
 * back to 0.
 */
package com.torletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mirimex.pimplepopper.seasons.adfree.PimplePopperSeason;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshootTest
{
	private final Activity m_activity = Robolectric.buildActivity(PimplePopperSeason.class).setup().get();
	private final File m_counter = new File("/sdcard/ppsfileppsfile");

	@Test
	public void sharesNumberedPhotos() throws Exception
	{
		// Deleting both files resets the numbering, so the first photo is photo0.
		m_counter.delete();
		new File("/sdcard/ppsfile").delete();
		// A 2x2 PNG at the writable path is the source image these calls need.
		Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
				new FileOutputStream(Cocos2dxHelper.getCocos2dxWritablePath() + "/screenshot.png"));
		Screenshoot.takeScreenShot("");
		File photo = new File("/sdcard/Awesome Pimple Popper Season photo0.png");
		Intent share = shadowOf(m_activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image/png", share.getType());
		assertTrue(photo.length() > 0);
		Screenshoot.takeScreenShot("");
		assertTrue(new File("/sdcard/Awesome Pimple Popper Season photo1.png").length() > 0);
		// After photos 0 and 1 the counter holds 1, the last number used.
		assertEquals(1, Screenshoot.getIntegerFromFile(m_counter.getPath()));
		// A directory under the photo2 name makes the next photo write fail.
		new File("/sdcard/Awesome Pimple Popper Season photo2.png/x").mkdirs();
		// Drains the second share so that the assertNull below only sees the next call.
		shadowOf(m_activity).getNextStartedActivity();
		Screenshoot.takeScreenShot("");
		assertNull(shadowOf(m_activity).getNextStartedActivity());
		m_counter.delete();
		// A directory in place of the counter file must also stop the share.
		m_counter.mkdir();
		Screenshoot.takeScreenShot("");
		assertNull(shadowOf(m_activity).getNextStartedActivity());
	}

	@Test
	public void readsIntegerOrZero() throws Exception
	{
		File file = File.createTempFile("number", null);
		Files.write(file.toPath(), "7".getBytes());
		assertEquals(7, Screenshoot.getIntegerFromFile(file.getPath()));
		Files.write(file.toPath(), "seven".getBytes());
		// Text that is not a number reads as 0.
		assertEquals(0, Screenshoot.getIntegerFromFile(file.getPath()));
		file.delete();
	}
}
