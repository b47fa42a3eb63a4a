/*
 * Grabs one video frame in the background. doInBackground opens the first parameter as a data
 * source, takes the frame nearest timeMs and returns it, and onPostExecute hands the bitmap to the
 * listener. Any error is logged and yields a null bitmap, which the listener still receives.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import util.Logger;

import java.util.HashMap;

public class VideoFrameTask extends AsyncTask 
{
	public long timeMs = 0;
	public DismissClickListener listener;
	
	public VideoFrameTask(DismissClickListener listener, long timeMs)
	{
		this.listener = listener;
		this.timeMs = timeMs;
	}
	
	@Override
	public Object doInBackground(Object[] params)
	{
		String[] sources = (String[]) params;
		Bitmap bitmap = null;
		try
		{
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			try
			{
			String source = sources[0];
			// The "http" prefix also covers https, and such sources go through the overload that
			// takes a header map, here empty.
			if (source.startsWith("http"))
			{
				retriever.setDataSource(source, new HashMap());
			}
			else
			{
				retriever.setDataSource(source);
			}
			// getFrameAtTime expects microseconds
			bitmap = retriever.getFrameAtTime(this.timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
			}
			finally
			{
				// Released in finally, so a failed setDataSource or frame grab still frees the
				// retriever.
				retriever.release();
			}
		}
		catch (Throwable throwable)
		{
			Logger.logError("MediaUtils", "MediaUtils doInBackground : ", throwable);
		}
		return bitmap;
    }
	
	@Override
	public void onPostExecute(Object result)
	{
		Bitmap bitmap = (Bitmap) result;
		super.onPostExecute(bitmap);
		if (this.listener != null)
		{
			this.listener.onFrameLoaded(bitmap);
		}
	}
}
