/*
 * Holds one captured video frame, either as a raw byte buffer with a caller-given format string or
 * as a camera2 Image. For an Image, the size, format string and timestamp are read from the image
 * at construction. Orientation, mirroring, timestamp and an attached object can be set afterwards.
 * Both orientation setters accept only whole degrees from 0 to 359.
 */
package com.mibevo.LmiDeviceManager;

import android.media.Image;

/**
 * Represents a captured video frame, held either as a byte buffer or as a camera2 Image,
 * together with its format, size, timestamp and orientation.
 *
 */
public class LmiVideoFrame
{

	private byte[] buffer;
	private String format;
	private int width;
	private int height;
	/**
	 * Long.MAX_VALUE remains for a buffer-based frame whose timestamp was never set; the Image
	 * constructor overwrites it.
	 */
	private long timestamp = Long.MAX_VALUE;
	private int orientation = 0;
	private int orientationRelativeToInterface = 0;
	private boolean mirrored = false;
	private Object object = null;
	private Image image;

	public LmiVideoFrame(String format, byte[] buffer, int width, int height)
	{
		this.format = format;
		this.buffer = buffer;
		this.width = width;
		this.height = height;
	}

	/**
	 * Only image is set here, so getBuffer returns null for frames built this way. The buffer
	 * constructor likewise leaves image null.
	 */
	public LmiVideoFrame(Image image)
	{
		this.image = image;
		this.width = image.getWidth();
		this.height = image.getHeight();
		this.format = LmiVideoCapturerCamera2.pixelFormatToString(image.getFormat());
		this.timestamp = image.getTimestamp();
	}

	public byte[] getBuffer()
	{
		return buffer;
	}

	public String getFormat()
	{
		return format;
	}

	public int getHeight()
	{
		return height;
	}

	public Image getImage()
	{
		return image;
	}

	public boolean getMirrored()
	{
		return mirrored;
	}

	public Object getObject()
	{
		return object;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public int getOrientationRelativeToInterface()
	{
		return orientationRelativeToInterface;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public int getWidth()
	{
		return width;
	}

	public void setMirrored(boolean mirrored)
	{
		this.mirrored = mirrored;
	}

	public void setObject(Object object)
	{
		this.object = object;
	}

	public void setOrientation(int orientationDegrees)
	{
		// For example, 90 is stored, while 360 or -90 throws instead of being wrapped into range.
		if (orientationDegrees < 0 || orientationDegrees >= 360)
			throw new IllegalArgumentException("Invalid orientation " + orientationDegrees);
		this.orientation = orientationDegrees;
	}

	public void setOrientationRelativeToInterface(int orientationDegrees)
	{
		if (orientationDegrees < 0 || orientationDegrees >= 360)
			throw new IllegalArgumentException("Invalid orientation " + orientationDegrees + " relative to app.");
		this.orientationRelativeToInterface = orientationDegrees;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

}
