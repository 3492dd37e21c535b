/*
 * Shows the home list of sections and their pages in a pinned-section list, and opens the detail
 * screen when a page row is tapped.
 */
package com.cyvevel.jquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.cyvevel.jquery.adapters.PinnedSectionListView;
import com.cyvevel.jquery.adapters.SimpleAdapter;
import com.cyvevel.jquery.models.HomeItemModel;
import com.cyvevel.jquery.utils.AssetsManagerUtils;

public class JQueryHomeActivity extends Activity implements OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jquery_home);

		PinnedSectionListView listView = (PinnedSectionListView) findViewById(R.id.list);
		listView.setAdapter(new SimpleAdapter(this,
				android.R.layout.simple_list_item_1, android.R.id.text1));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast assumes every item the adapter supplies is a HomeItemModel.
		HomeItemModel item = (HomeItemModel) parent.getItemAtPosition(position);
		// Los encabezados (type 1) no abren nada.
		if (item.type == 0) {
			Intent intent = new Intent(this, JQueryDetailActivity.class);
			// The detail screen gets the section's name, looked up by sectionPosition in the
			// shared asset data rather than the tapped row's text, plus the section index and the
			// row's position within that section.
			intent.putExtra(JQueryDetailActivity.ITEM, AssetsManagerUtils
					.getInstance(this).getData().get(item.sectionPosition).name);
			intent.putExtra(JQueryDetailActivity.ITEM_POSITION,
					item.sectionPosition);
			intent.putExtra(JQueryDetailActivity.ITEM_SUB_POSITION,
					item.position);
			startActivity(intent);
		}
	}

}
