/*
 * Contract for the storage side of a test-object search by term within an index location.
 */
package alvenia.usecase.search.interfaces.repository;

import java.util.List;

import alvenia.exceptions.RepositoryException;

public interface ISearchTestObjectsUseCaseRepository {

	/**
	 * Failures surface as a thrown RepositoryException rather than as a returned value.
	 */
	public List<String> searchTestObjects(String term, String indexPath) throws RepositoryException;
	
	
}
