/*
 * Exposes the library's pinned-section list under this app's package, passing the XML
 * constructor's arguments straight through.
 */
package com.cyvevel.jquery.adapters;

import android.content.Context;
import android.util.AttributeSet;

public class PinnedSectionListView extends
		de.halfbit.pinnedsection.PinnedSectionListView {

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
