/*
 * Stand-in for appcompat-v7's ActionBarActivity, which no reachable registry serves: a
 * support-v4 FragmentActivity whose support action bar is the platform's action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

	public ActionBar getSupportActionBar() {
		return getActionBar();
	}

}
