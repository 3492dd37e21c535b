/*
 * Applies one asset font to a span of text, both when the text is measured and when it is drawn.
 */
package com.cyvevel.jquery.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Dibuja el texto con la fuente fonts/<typefaceName> de los assets.
 */
public class TypefaceSpan extends MetricAffectingSpan {

	private final Typeface mTypeface;

	/**
	 * The font is loaded once, when the span is built, so every measure and draw pass reuses the
	 * same Typeface.
	 */
	public TypefaceSpan(Context context, String typefaceName) {
		mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/"
				+ typefaceName);
	}

	/**
	 * Setting the typeface while measuring as well as drawing keeps line widths in step with the
	 * glyphs drawn.
	 */
	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(mTypeface);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(mTypeface);
	}

}
