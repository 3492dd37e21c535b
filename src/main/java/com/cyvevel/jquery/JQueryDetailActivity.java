/*
 * Shows the pages of one category as swipeable tabs. It reads the category name, the category
 * position and the starting page position, taking them from saved state if present and from the
 * launch intent otherwise. It then loads that category's page list through AssetsManagerUtils and
 * hands it to the inner FragmentAdapter, which backs the ViewPager and its tab strip. Each page
 * becomes a JQueryDetailedFragment that receives the category name and a file name. The three
 * values are written back on save, so a recreated activity rebuilds the same category.
 */
package com.cyvevel.jquery;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;

import com.cyvevel.jquery.adapters.PagerSlidingTabStrip;
import com.cyvevel.jquery.fragments.JQueryDetailedFragment;
import com.cyvevel.jquery.models.JQuerySubItem;
import com.cyvevel.jquery.utils.AssetsManagerUtils;
import com.cyvevel.jquery.utils.TypefaceSpan;

import java.util.List;

public class JQueryDetailActivity extends ActionBarActivity {
	static final String ITEM_POSITION = "itemPosition";
	public static final String ITEM = "item";
	public static final String ITEM_NAME = "itemName";
	static final String ITEM_SUB_POSITION = "itemSubPosition";
	String[] fileList;
	private List<JQuerySubItem> assetContents;
	private String mItem;
	private ViewPager mViewPager;

	int mItemSubPosition, mItemPosition;

	/**
	 * The tab colour is chosen by category position modulo the six entries, the same list and rule
	 * SimpleAdapter uses for its headers; for example, position 7 gives index 1, which is
	 * color_two.
	 */
	private final static int COLORS[] = { R.color.color_one,
			R.color.color_two, R.color.color_three,
			R.color.color_four, R.color.color_five,
			R.color.color_six };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jquery_detailed);
		getSupportActionBar().setIcon(R.drawable.ic_action_icon);

		Bundle mBundle = getIntent().getExtras();

		// Saved state wins over the extras; a fresh launch needs the intent to carry extras,
		// because mBundle is read without a null check.
		if (savedInstanceState != null) {
			mItem = savedInstanceState.getString(ITEM);
			mItemPosition = savedInstanceState.getInt(ITEM_POSITION);
			mItemSubPosition = savedInstanceState.getInt(ITEM_SUB_POSITION);
		} else {
			mItem = mBundle.getString(ITEM);
			mItemPosition = mBundle.getInt(ITEM_POSITION);
			mItemSubPosition = mBundle.getInt(ITEM_SUB_POSITION);
		}
		AssetsManagerUtils assetsManagerUtils = new AssetsManagerUtils(this);

		System.out.println("mItemPosition: " + mItemPosition);
		System.out.println("mItemSubPosition: " + mItemSubPosition);

		SpannableString mSpannableString = new SpannableString(mItem);
		mSpannableString.setSpan(new TypefaceSpan(this, "LEGASNM_.TTF"), 0,
				mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(mSpannableString);
		System.out.println("mItem : " + mItem);
		// assetContents must be filled before the adapter is attached, because getCount,
		// getPageTitle and getItem all read it.
		assetContents = assetsManagerUtils.getSubItems(mItem);

		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		FragmentAdapter  titleAdapter = new FragmentAdapter(
				getSupportFragmentManager());
		mViewPager.setAdapter(titleAdapter);

		// This runs after setAdapter so that the requested page index is checked against the
		// adapter's count.
		mViewPager.setCurrentItem(mItemSubPosition);

		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setBackgroundColor(this.getResources().getColor(
				COLORS[mItemPosition % COLORS.length]));
		tabs.setIndicatorColor(Color.parseColor("#f5f5dc"));
		tabs.setViewPager(mViewPager);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(ITEM, mItem);
		outState.putInt(ITEM_SUB_POSITION, mItemSubPosition);
		outState.putInt(ITEM_POSITION, mItemPosition);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handle = true;
		// The up button only finishes this activity, which returns to whatever screen launched it.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			handle = super.onOptionsItemSelected(item);
			break;
		}
		return handle;
	}

	/**
	 * The class is inner, not static, so it reads the activity's assetContents and mItem directly;
	 * the state-saving base class lets pages far from the visible one be destroyed and rebuilt.
	 */
	public class FragmentAdapter extends FragmentStatePagerAdapter {

		

		public FragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		

		@Override
		public CharSequence getPageTitle(int position) {
			// A tab title drops the first two characters and the ".html" suffix; for example,
			// "XYselectors.html" becomes "selectors".
			return assetContents.get(position).name.substring(2).replace(".html", "");
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			// ITEM_NAME carries the category name and ITEM the page's file name; the fragment
			// joins them into its asset path.
			bundle.putString(ITEM_NAME, mItem);
			bundle.putString(ITEM, assetContents.get(position).name);
			JQueryDetailedFragment detailedFragment = new JQueryDetailedFragment();
			detailedFragment.setArguments(bundle);
			return detailedFragment;
		}

		@Override
		public int getCount() {
			return assetContents.size();
		}

	}

}
