/*
 * Storage port taking a folder path to index; failures raise RepositoryException.
 */
package alvenia.usecase.index.interfaces.repository;

import alvenia.exceptions.RepositoryException;

public interface IIndexTestObjectsUseCaseRepository {

	public void indexTestObjectsToFolder(String pathToFolder) throws RepositoryException;
	
}
