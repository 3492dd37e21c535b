/*
 * Stand-in for the AppBrain SDK's cmn.ResultListener: receives the result of a load.
 */
package cmn;

public interface ResultListener<T> {

	void onResult(T result);

}
