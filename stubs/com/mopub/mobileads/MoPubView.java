// Stand-in for the MoPub ad SDK's banner: a plain view that reaches no network.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout
{
	public MoPubView(Context context)
	{
		super(context);
	}

	public void loadAd()
	{
	}
}
