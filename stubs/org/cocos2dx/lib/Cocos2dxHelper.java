// Stand-in for the Cocos2d-x engine's helper: the writable path its activity records.
package org.cocos2dx.lib;

public class Cocos2dxHelper
{
	static String sWritablePath;

	public static String getCocos2dxWritablePath()
	{
		return sWritablePath;
	}
}
