package com.cyvevel.jquery.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvevel.jquery.JQueryDetailActivity;

@SuppressLint("ValidFragment")
public class JQueryDetailedFragment extends Fragment {

	WebView mWebView;
	String[] fileList;

	private String mItemName;

	String mItem;

	public JQueryDetailedFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getArguments();

		// Without saved state, the arguments must be set; FragmentAdapter.getItem supplies both
		// keys.
		if (savedInstanceState != null) {
			mItem = savedInstanceState
					.getString(JQueryDetailActivity.ITEM);
			mItemName = savedInstanceState.getString(JQueryDetailActivity.ITEM_NAME);
		} else {
			mItem = bundle.getString(JQueryDetailActivity.ITEM);
			mItemName = bundle.getString(JQueryDetailActivity.ITEM_NAME);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A new WebView is built and the page is loaded again each time the fragment's view is
		// recreated.
		mWebView = new WebView(getActivity());

		mWebView.loadUrl("file:///android_asset/Data/" + mItemName + "/"
				+ mItem);

		return mWebView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(JQueryDetailActivity.ITEM, mItem);
		outState.putString(JQueryDetailActivity.ITEM_NAME, mItemName);

	}

}
