// Replaces the B4A runtime's CanvasWrapper, of which this game uses the bitmap only.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

/**
 * Unlike B4A's Canvas, this stub has no drawing methods, so nothing can be drawn through it.
 */
public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) throws IOException {
			InputStream in = Common.File.OpenInput(dir, file);
			try {
				Bitmap bmp = BitmapFactory.decodeStream(in);
				if (bmp == null)
					throw new IOException("Error loading bitmap: " + file);
				setObject(bmp);
			} finally {
				in.close();
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}
}
