/*
 * Flattens the asset categories into one list for a pinned-section list view: each category adds a
 * header row of type 1, followed by one row of type 0 per page. getView styles every row with the
 * asset font and colours headers by section. Only type 1 is reported as pinnable.
 */
package com.cyvevel.jquery.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvevel.jquery.R;
import com.cyvevel.jquery.models.HomeItemModel;
import com.cyvevel.jquery.utils.AssetsManagerUtils;

public class SimpleAdapter extends ArrayAdapter<HomeItemModel> implements
		PinnedSectionListView.PinnedSectionListAdapter {
	String[] fileList;

	private final static int COLORS[] = { R.color.color_one, R.color.color_two,
			R.color.color_three, R.color.color_four, R.color.color_five,
			R.color.color_six };

	public SimpleAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);

		// Obteniendo la información de los assets
		AssetsManagerUtils assetsManagerUtils = new AssetsManagerUtils(context);

		// loadAssets must run before getData() and categories are read.
		assetsManagerUtils.loadAssets();
		final int sectionsNumber = assetsManagerUtils.getData().size();

		prepareSections(sectionsNumber);

		// listPosition counts across every row, headers included. For example, categories with 2
		// and 3 pages give a header at 0, pages at 1 and 2, a header at 3 and pages at 4 to 6.
		// position is the page's index within its own category.
		int sectionPosition = 0, listPosition = 0;
		for (int i = 0; i < sectionsNumber; i++) {
			// type 1: section header
			HomeItemModel section = new HomeItemModel(
					1,
					assetsManagerUtils.categories.get(i).name);
			section.sectionPosition = sectionPosition;
			section.listPosition = listPosition++;
			onSectionAdded(section, sectionPosition);
			this.add(section);

			for (int j = 0; j < assetsManagerUtils.categories.get(i).items
					.size(); j++) {
				// type 0: regular item
				HomeItemModel item = new HomeItemModel(
						0,
						assetsManagerUtils.categories.get(i).items.get(j).name
								.substring(2).replace(".html", ""));
				item.sectionPosition = sectionPosition;
				item.listPosition = listPosition++;
				item.position = j;
				this.add(item);
			}

			sectionPosition++;
		}

	}

	/**
	 * Both hooks are empty here and are meant to be overridden. prepareSections runs once before
	 * any rows are added, and onSectionAdded runs for each header just before it is added.
	 */
	protected void prepareSections(int sectionsNumber) {
	}

	protected void onSectionAdded(HomeItemModel section, int sectionPosition) {
	}

	@SuppressLint("DefaultLocale")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView view = (TextView) super.getView(position, convertView, parent);
		// The font file is loaded again on every getView call.
		Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/LEGASNM_.TTF");
		view.setTypeface(mTypeface);
		view.setTextColor(Color.DKGRAY);
		view.setTag("" + position);

		HomeItemModel item = this.getItem(position);
		// Headers become bold white text on the palette colour chosen by sectionPosition modulo 6.
		// Because headers and pages have separate view types, a recycled view never carries a
		// header's background into a page row.
		if (item.type == 1) {
			view.setTypeface(mTypeface, Typeface.BOLD);
			view.setTextColor(Color.WHITE);
			view.setBackgroundColor(parent.getResources().getColor(
					COLORS[item.sectionPosition % COLORS.length]));
		}

		return view;
	}

	@Override
	public int getViewTypeCount() {
		// Type values 0 and 1 must stay below this count.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return this.getItem(position).type;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == 1;
	}

}
