/*
 * Generic validation contract for a test-object search, covering the query and the index folder
 * path.
 */
package alvenia.usecase.search.interfaces.validator;

import alvenia.exceptions.ConstraintViolatedException;

public interface ISearchTestObjectsUseCaseValidator<T> {

	void validateQuery(T query) throws ConstraintViolatedException;

	/**
	 * A failed check is signalled by throwing ConstraintViolatedException.
	 */
	void validatePathToFolderContainingIndicesExist(String pathToFolderContainingIndices) throws ConstraintViolatedException;
	
}
