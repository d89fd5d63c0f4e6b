/*
 * Opens an app's store page by sending a market details URI, built from the given id, through the
 * game's current activity.
 */
package com.JavaClasses.AdsClasses;

import android.content.Intent;
import android.net.Uri;

import com.mirimex.pimplepopper.seasons.adfree.PimplePopperSeason;

public class OpenUrl
{
	//=============================================================================================
	public static void openEAN(String pEAN)
	{
		PimplePopperSeason.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pEAN)));
	}
}
