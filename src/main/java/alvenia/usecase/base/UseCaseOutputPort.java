/*
 * Presenter contract: a use case passes its response to present, and callers read getViewModel
 * afterwards.
 */
package alvenia.usecase.base;

public interface UseCaseOutputPort <T, V> {

	public V getViewModel();
	
	public void present(T response);
	
}
