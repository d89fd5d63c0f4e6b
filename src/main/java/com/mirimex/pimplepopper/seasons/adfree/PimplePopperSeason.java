/*
 * Hosts the Cocos2d-x game: loading the class loads the native "game" library, and onCreate
 * records the instance in a static field before initializing ad management with it. Static
 * getActivity hands that recorded instance to code outside the activity, such as the screenshot
 * sharing helper. It returns null until onCreate has run once. The two instance methods forward a
 * banner refresh and an EAN-opening request to ad helper classes.
 */
package com.mirimex.pimplepopper.seasons.adfree;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.JavaClasses.AdsClasses.AdManager;
import com.JavaClasses.AdsClasses.BannerAdManager;
import com.JavaClasses.AdsClasses.OpenUrl;
import com.mopub.mobileads.MoPubView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PimplePopperSeason extends Cocos2dxActivity 
{
	//=============================================================================================
	static 
	{
		// Runs once when the class is first loaded, before any onCreate, so the native library is
		// in place before the game's native code is called.
		System.loadLibrary("game");
	}
	
	//=============================================================================================
	@Override
	protected void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		m_mainActivity = this;

		AdManager.initialize(m_mainActivity);
	}

	//=============================================================================================
	public static Activity getActivity()
	{
		return m_mainActivity;
	}
	
	//=============================================================================================
	public void gsBannerCustomEvent(MoPubView pView)
	{
	    BannerAdManager.refreshGreystripeAd();
	    Log.i("GS Mopub", "GS Mopub: refreshGreystripeAd");
	}
	
	//=============================================================================================
	public void openEAN(final String pEAN)
	{
		OpenUrl.openEAN(pEAN);
	}

	//=============================================================================================
	private static Activity m_mainActivity = null;
}
