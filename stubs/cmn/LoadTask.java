/*
 * Stand-in for the AppBrain SDK's cmn.LoadTask: runs doInBackground() off the main thread and
 * then onPostExecute() on the main thread, through android.os.AsyncTask.
 */
package cmn;

import android.os.AsyncTask;

public abstract class LoadTask extends AsyncTask<Void, Void, Object> {

	protected abstract Object doInBackground();

	@Override
	protected final Object doInBackground(Void... params) {
		return doInBackground();
	}

	public final LoadTask execute() {
		super.execute();
		return this;
	}

}
