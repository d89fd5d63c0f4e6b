package com.mirimex.pimplepopper.seasons.adfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PimplePopperSeasonTest
{
	/**
	 * Each test gets a new activity that setup() takes through create, start and resume.
	 */
	private final PimplePopperSeason m_activity = Robolectric.buildActivity(PimplePopperSeason.class).setup().get();

	@Test
	public void startsWithBannerThatCustomEventRefreshes()
	{
		assertSame(m_activity, PimplePopperSeason.getActivity());
		ViewGroup content = m_activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MoPubView);
		m_activity.gsBannerCustomEvent((MoPubView) content.getChildAt(0));
		// Only the first message logged under the GS Mopub tag is compared, so any earlier log
		// there would fail this test.
		assertEquals("GS Mopub: refreshGreystripeAd", ShadowLog.getLogsForTag("GS Mopub").get(0).msg);
	}

	@Test
	public void openEANViewsProductPage()
	{
		m_activity.openEAN("42");
		Intent intent = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=42", intent.getDataString());
	}
}
