/*
 * Starts the app's ads by setting up the bottom banner through BannerAdManager.
 */
package com.JavaClasses.AdsClasses;

import android.app.Activity;

public class AdManager
{
	//=============================================================================================
	public static void initialize(Activity pActivity)
	{
		BannerAdManager.initialize(pActivity);
	}
}
