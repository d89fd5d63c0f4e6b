/*
 * Shares the game's last saved screenshot. takeScreenShot decodes screenshot.png from the
 * Cocos2d-x writable path and advances a photo counter kept in a text file on external storage. It
 * then writes the image as a numbered PNG under /sdcard and opens a share chooser on the activity
 * from PimplePopperSeason.getActivity, so that activity must already be created.
 * getIntegerFromFile parses the counter, so the counter decides the output name. Any I/O failure
 * while updating the counter or writing the PNG ends the call silently, with no chooser shown.
 */
package com.torletor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.mirimex.pimplepopper.seasons.adfree.PimplePopperSeason;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Screenshoot
{
	/**
	 * p_st is not read; the image always comes from screenshot.png in the writable path.
	 */
	public static void takeScreenShot(String p_st)
	{	
		PimplePopperSeason.getActivity().getApplication().getPackageName();
		String imageLocation = Cocos2dxHelper.getCocos2dxWritablePath() + "/" + "screenshot.png";
		Bitmap imageBitmap = BitmapFactory.decodeFile(imageLocation);
		
		// Counter of saved photos, kept in a file on the SD card
		String fileHolder = "ppsfile";
		int number = 0;
		File filepathData = new File("/sdcard/" + fileHolder);
		try
		{
			// On the first run the counter is written as 0 and number stays 0, so the photo is
			// named "Awesome Pimple Popper Season photo0.png".
			if(!filepathData.exists())
			{
				filepathData.mkdirs();
				filepathData.createNewFile();
				// The counter text is written to the path formed by appending the name again,
				// giving /sdcard/ppsfileppsfile.
				FileWriter fw = new FileWriter(filepathData + fileHolder);
				BufferedWriter out = new BufferedWriter(fw);
				String toSave = String.valueOf(0);
				out.write(toSave);
				out.close();
			}
			else
			{
				// Example: a counter holding 3 gives number 4, the file is rewritten to 4 and the
				// photo becomes photo4.png; an unreadable counter reads as 0, giving 1.
				number = getIntegerFromFile(filepathData.getPath() + fileHolder) + 1;
				FileWriter fw = new FileWriter(filepathData + fileHolder);
				BufferedWriter out = new BufferedWriter(fw);
				String toSave = String.valueOf(number);
				out.write(toSave);
				out.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		
		String filename = "Awesome Pimple Popper Season photo"  + number + ".png";
        File file = new File("/sdcard/" + filename);
        // A photo left over with the same number is replaced by the new one.
        if (file.exists())
        {
        	file.delete();
        }
        try
        {
            file.createNewFile();
            try (FileOutputStream ostream = new FileOutputStream(file))
            {
                // A null bitmap throws here and a failed write returns false; then nothing is shared.
                if (!imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream))
                    return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }      
       
        //For share function
        Uri photoUri = Uri.fromFile(file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Let's play Pimple Popper Seasons ");                     
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Pimple Popper Season");
        shareIntent.setType("image/png");
        
        PimplePopperSeason.getActivity().startActivity(Intent.createChooser(shareIntent, "Use this for sharing"));		
	}
	
	/**
	 * Reads as many bytes as available() reports and parses them as an int. On any exception it
	 * repeats the same read once and returns 0 if that fails too, so a missing or non-numeric file
	 * counts as 0.
	 */
	public static int getIntegerFromFile(String p_path)
	{
		try 
		{	
			FileInputStream is = new FileInputStream(p_path);
			byte[] byteArray = new byte[is.available()];
			is.read(byteArray,0,byteArray.length);
			String t_result = new String(byteArray);
			int t_retorno = Integer.parseInt(t_result);
			is.close();
			return t_retorno;
		}
		catch (Exception e)
		{
			try
			{
				Environment.getExternalStorageDirectory();
				FileInputStream is = new FileInputStream(p_path);
				byte[] byteArray = new byte[is.available()];
				is.read(byteArray,0,byteArray.length);
				String t_result = new String(byteArray);
				int t_retorno = Integer.parseInt(t_result);
				is.close();
				return t_retorno; 
			}
			catch(Exception d)
			{
				return 0; 
			}
		}
	}
}
