/*
 * Tracks whether a touch stays within 10 pixels of where it went down, watching every event on its
 * way to the children without consuming any of them.
 */
package com.user.telocure.views.calllingclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.call.ui.CallEvents;

import java.util.Objects;

public class VideoFrameLayout extends FrameLayout
{
	public boolean tapCandidate;

	public float startX;

	public float startY;

	public CallEvents callEvents;

	/**
	 * @see View#View(Context, AttributeSet)
	 */
	public VideoFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Masking drops the pointer index bits, so actions from a second finger still match the
		// plain constants.
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				tapCandidate = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// Moving more than 10 pixels on either axis ends the tap candidate. For example,
				// going from x=100 to x=111 clears the flag, and it stays false until the next
				// ACTION_DOWN.
				if (tapCandidate && (Math.abs(startX - event.getX()) > 10 || Math.abs(startY - event.getY()) > 10))
					tapCandidate = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				tapCandidate = false;
				break;
			case MotionEvent.ACTION_UP:
				// a tap only requires the listener to be the CallActivity
				if (tapCandidate)
					Objects.requireNonNull((CallActivity) callEvents);
				break;
		}
		return super.dispatchTouchEvent(event);
	}
}
