/*
 * Keeps one MoPub banner for the activity: initialize creates it, pins it full width to the bottom
 * of the screen and loads an ad, and refreshGreystripeAd later reloads that same banner.
 */
package com.JavaClasses.AdsClasses;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubView;

public class BannerAdManager
{
	//=============================================================================================
	public static void initialize(Activity pActivity)
	{
		m_banner = new MoPubView(pActivity);
		pActivity.addContentView(m_banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		m_banner.loadAd();
	}

	//=============================================================================================
	public static void refreshGreystripeAd()
	{
		// Must run after initialize, because m_banner stays null until then.
		m_banner.loadAd();
	}

	//=============================================================================================
	private static MoPubView m_banner = null;
}
