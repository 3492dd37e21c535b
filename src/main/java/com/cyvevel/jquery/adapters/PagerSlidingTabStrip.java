/*
 * Exposes the library's tab strip under this app's package, passing the XML constructor's
 * arguments straight through.
 */
package com.cyvevel.jquery.adapters;

import android.content.Context;
import android.util.AttributeSet;

public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
